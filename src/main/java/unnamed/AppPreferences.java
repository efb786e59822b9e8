/*
 * Stores the app's settings and session data in one encrypted SharedPreferences file and exposes
 * them as typed getters and setters, shared as a process-wide singleton from getInstance. Plain
 * values are written under fixed string keys. Objects such as filters, the member profile, sign-in
 * info and device registration are stored as Gson JSON and parsed back on read. The member profile
 * and daily sign-in info are also cached in fields after their first read, so setMemberInfo,
 * setDailySignInInfo and clear2 keep those caches in step with storage. Every write uses apply, so
 * it reaches memory at once and disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenvador.ecapp.api.data.DeviceRegister;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.DailySignInResult;
import com.fenvador.ecapp.model.bean.FindFilterBean;
import com.fenvador.ecapp.utils.MemberTypeAdapter;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import org.json.JSONObject;

public final class AppPreferences {
    /**
     * Singleton slot, volatile so the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    static volatile AppPreferences instance;
    /**
     * In-memory copy of the sign-in info. Null means not yet loaded, so the next
     * getDailySignInInfo reads storage.
     */
    private DailySignInResult.DailySignInInfo dailySignInInfo;
    /**
     * Cached member profile. Null means getMemberInfo must parse member_data again.
     */
    private Member memberInfo;
    private final String VERSION = "version";
    private final String PASSWORD = "app_password";
    private final String TEMP_PASSWORD = "app_password_temp";
    private final String LAST_OPEN_APP_TIME = "last_open_app_time";
    private final String MEMBER_DATA = "member_data";
    private final String DEVICE_REGISTER_RESULT = "device_register_result";
    private final String AUTHORIZE = "authorize";
    private final String PUSH_TOKEN = "push_token";
    private final String MEMBER_TOKEN = "member_token";
    private final String LAST_ADD_FIND_MEMBER_TIME = "last_add_find_member_time";
    private final String FETCH_FIND_MEMBER_TIME = "last_find_member_time";
    private final String LOCAL_FIND_MEMBER = "local_find_member";
    private final String LOCAL_FIND_MEMBER_PAGE = "local_find_member_page";
    private final String LIKE_MEMBER_NUM = "like_member_num";
    private final String CHAT_CONVERSATION_FILTER = "chat_conversation_filter";
    private final String UUID = "uuid";
    private final String UNREAD_COUNT = "unread_count";
    private final String FANS_COUNT = "fans_count";
    private final String RESET_FANS = "last_open_fans_time";
    private final String ACCOUNT_MOBILE = "account_mobile";
    private final String FIND_FILTER = "find_filter";
    private final String JO_FILTER = "jo_filter";
    private final String FIRST_DENY = "first_deny";
    private final String DAILY_SIGN_IN_DATE = "daily_sign_in_date";
    private final String DAILY_SIGN_IN_INFO = "daily_sign_in_info";
    private final String MESSAGE_HAS_CALL_API = "message_has_call_api";
    private final String HAS_CHAT_LIST_LOAD_FINISH = "has_chat_list_load_finish";
    private final String IS_NEED_PASSWORD_PROTECT = "is_need_password_protect";
    private final String HAS_UPDATE_FCM_TOKEN = "has_update_fcm_token_new_fcm_v1";
    private final String DATABASE_KEY = "db_key";
    private final String LAST_NOTIFICATION_REMINDER_DATE = "last_notification_reminder_date";
    private final String PENDING_CALL = "pending_call";
    private final String LAST_ERROR_CALL_ID = "last_error_call_id";
    /**
     * Encrypted store behind every accessor, set once in the constructor.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Opens or creates the encrypted file secure_data with the master key from
     * MasterKeys.getOrCreate, using the AES-256-GCM spec and held in the Android Keystore. Key
     * names use AES-256-SIV, which is deterministic, so the same name maps to the same stored
     * entry; values use AES-256-GCM. Any key or file failure becomes an unchecked
     * RuntimeException, so getInstance throws instead of returning an instance without storage.
     */
    public AppPreferences(Context context) {
        try {
            this.sharedPreferences = EncryptedSharedPreferences.create("secure_data", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed to create EncryptedSharedPreferences", e);
        }
    }

    /**
     * Creates the shared instance on the first call, under a class lock with a second null check,
     * so concurrent first callers build only one. The application context is used instead of the
     * caller's, so an Activity passed in is not tied to the long-lived instance.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final String getPushToken() {
        // Falls back to "_" rather than the empty string that the other string getters use.
        return this.sharedPreferences.getString("push_token", "_");
    }

    public final String getTempPassword() {
        return this.sharedPreferences.getString("app_password_temp", "");
    }

    public final String getUuid() {
        return this.sharedPreferences.getString("uuid", "");
    }

    public final String getVersion() {
        return this.sharedPreferences.getString("version", "2.2.16");
    }

    public final boolean isFirstDeny() {
        // True until clearFirstDeny runs. clear2 makes it true again by removing the key.
        return this.sharedPreferences.getBoolean("first_deny", true);
    }

    public final void setAccountMobile(String str) {
        this.sharedPreferences.edit().putString("account_mobile", str).apply();
    }

    public final void setChatConversationFilter(FilterOptions filterOptions) {
        // Stored as Gson JSON. getChatConversationFilter parses it back and falls back to a new
        // FilterOptions.
        this.sharedPreferences.edit().putString("chat_conversation_filter", new Gson().toJson(filterOptions)).apply();
    }

    public final void setDailySignInDate(String str) {
        this.sharedPreferences.edit().putString("daily_sign_in_date", str).apply();
    }

    public final void setDailySignInInfo(DailySignInResult.DailySignInInfo dailySignInInfo) {
        // The cache is updated before the write, so getDailySignInInfo returns the new value at
        // once without parsing.
        this.dailySignInInfo = dailySignInInfo;
        this.sharedPreferences.edit().putString("daily_sign_in_info", new Gson().toJson(dailySignInInfo)).apply();
    }

    /**
     * Keeps two entries. authorize holds just the token, empty for a null argument, and is read by
     * getAuthorize. device_register_result holds the whole object as JSON, which is the text
     * "null" when the argument is null. The two edits are applied separately.
     */
    public final void setDeviceRegisterResult(DeviceRegister deviceRegister) {
        if (deviceRegister == null) {
            this.sharedPreferences.edit().putString("authorize", "").apply();
        } else {
            String registerToken = deviceRegister.getToken();
            this.sharedPreferences.edit().putString("authorize", registerToken).apply();
        }
        this.sharedPreferences.edit().putString("device_register_result", new Gson().toJson(deviceRegister)).apply();
    }

    public final void setFansCount(int count) {
        this.sharedPreferences.edit().putInt("fans_count", count).apply();
    }

    public final void setLastFindMemberTime(String str) {
        this.sharedPreferences.edit().putString("last_find_member_time", str).apply();
    }

    public final void setFindFilter(FindFilterBean findFilterBean) {
        this.sharedPreferences.edit().putString("find_filter", new Gson().toJson(findFilterBean)).apply();
    }

    public final void clearFirstDeny() {
        this.sharedPreferences.edit().putBoolean("first_deny", false).apply();
    }

    public final void setHasUpdateFcmToken() {
        // There is no setter for false, so the flag reads false again only after clear2 removes
        // the key.
        this.sharedPreferences.edit().putBoolean("has_update_fcm_token_new_fcm_v1", true).apply();
    }

    public final void setNeedPasswordProtect(boolean needProtect) {
        this.sharedPreferences.edit().putBoolean("is_need_password_protect", needProtect).apply();
    }

    public final void setJoFilter(JoFilter joFilter) {
        this.sharedPreferences.edit().putString("jo_filter", new Gson().toJson(joFilter)).apply();
    }

    public final void setLastAddFindMemberTime(String str) {
        this.sharedPreferences.edit().putString("last_add_find_member_time", str).apply();
    }

    public final void setLastErrorCallId(String str) {
        this.sharedPreferences.edit().putString("last_error_call_id", str).apply();
    }

    public final void setLastNotificationReminderDate(String str) {
        this.sharedPreferences.edit().putString("last_notification_reminder_date", str).apply();
    }

    public final void setLastOpenAppTime(String str) {
        this.sharedPreferences.edit().putString("last_open_app_time", str).apply();
    }

    public final void setLikeMemberNum(int num) {
        this.sharedPreferences.edit().putInt("like_member_num", num).apply();
    }

    public final void clearLocalFindMember() {
        // Stores the JSON text "null" produced by toJson(null) instead of removing the key.
        this.sharedPreferences.edit().putString("local_find_member", new Gson().toJson((Object) null)).apply();
    }

    public final void resetLocalFindMemberPage() {
        this.sharedPreferences.edit().putInt("local_find_member_page", 0).apply();
    }

    /**
     * Also writes member_token, empty when member is null, so getMemberToken works without parsing
     * the profile. It then caches the object and stores it as JSON. A null member is stored as
     * "null", which getMemberInfo turns into an empty Member.
     */
    public final void setMemberInfo(Member member) {
        if (member == null) {
            setMemberToken("");
        } else {
            setMemberToken(member.getMember_token());
        }
        this.memberInfo = member;
        this.sharedPreferences.edit().putString("member_data", new Gson().toJson(member)).apply();
    }

    /**
     * Ends in setMemberInfo, so the token, the cache and the stored JSON all end up reflecting
     * member.
     */
    public final void updateMemberInfo(Member member) {
        if (member == null) {
            setMemberToken("");
        } else {
            setMemberToken(member.getMember_token());
        }
        setMemberInfo(member);
    }

    public final void clear2() {
        // This removes every key, including db_key, so the next getDatabaseKey creates a new key.
        // The cached memberInfo and dailySignInInfo fields are reset so they reload from storage.
        this.sharedPreferences.edit().clear().apply();
        this.memberInfo = null;
        this.dailySignInInfo = null;
    }

    public final void setMemberToken(String str) {
        this.sharedPreferences.edit().putString("member_token", str).apply();
    }

    public final void clearLastErrorCallId() {
        this.sharedPreferences.edit().remove("last_error_call_id").apply();
    }

    public final void setPassword(String str) {
        this.sharedPreferences.edit().putString("app_password", str).apply();
    }

    public final void resetMessageHasCallApi() {
        // An empty map gives the JSON text {}, so the key holds an empty object rather than being
        // absent.
        String emptyJsonObjectString = new JSONObject(new HashMap()).toString();
        this.sharedPreferences.edit().putString("message_has_call_api", emptyJsonObjectString).apply();
    }

    public final void setPendingCall(String str) {
        this.sharedPreferences.edit().putString("pending_call", str).apply();
    }

    public final void clearPendingCall() {
        this.sharedPreferences.edit().remove("pending_call").apply();
    }

    public final void setPushToken(String str) {
        this.sharedPreferences.edit().putString("push_token", str).apply();
    }

    public final String getAccountMobile() {
        return this.sharedPreferences.getString("account_mobile", "");
    }

    public final void setTempPassword(String str) {
        this.sharedPreferences.edit().putString("app_password_temp", str).apply();
    }

    public final String getAuthorize() {
        return this.sharedPreferences.getString("authorize", "");
    }

    public final void setUuid(String str) {
        this.sharedPreferences.edit().putString("uuid", str).apply();
    }

    /**
     * Gson returns null for an empty or "null" string, and that case becomes a default
     * FilterOptions, so a missing value still yields an object.
     */
    public final FilterOptions getChatConversationFilter() {
        String filter = this.sharedPreferences.getString("chat_conversation_filter", "");
        FilterOptions options = new Gson().fromJson(filter, FilterOptions.class);
        return options == null ? new FilterOptions() : options;
    }

    public final void setVersion(String str) {
        this.sharedPreferences.edit().putString("version", str).apply();
    }

    public final String getDailySignInDate() {
        return this.sharedPreferences.getString("daily_sign_in_date", "");
    }

    /**
     * Loads once under the instance lock, with a second check inside, and caches the result. An
     * empty stored string gives a new default DailySignInInfo; anything else is parsed with plain
     * Gson. Later calls return the cached object, so changes made to it reach storage only through
     * setDailySignInInfo.
     */
    public final DailySignInResult.DailySignInInfo getDailySignInInfo() {
        if (this.dailySignInInfo == null) {
            synchronized (this) {
                if (this.dailySignInInfo == null) {
                    String dailySignInInfoStr = this.sharedPreferences.getString("daily_sign_in_info", "");
                    if (dailySignInInfoStr.isEmpty()) {
                        this.dailySignInInfo = new DailySignInResult.DailySignInInfo();
                    } else {
                        this.dailySignInInfo = new Gson().fromJson(dailySignInInfoStr, DailySignInResult.DailySignInInfo.class);
                    }
                }
            }
        }
        return this.dailySignInInfo;
    }

    /**
     * On first use, makes a random UUID string and stores it. Because apply updates memory at
     * once, later calls in the same process get the same key even before the disk write finishes.
     */
    public final String getDatabaseKey() {
        String dbKey = this.sharedPreferences.getString("db_key", null);
        if (dbKey == null) {
            dbKey = java.util.UUID.randomUUID().toString();
            this.sharedPreferences.edit().putString("db_key", dbKey).apply();
        }
        return dbKey;
    }

    public final int getFansCount() {
        return this.sharedPreferences.getInt("fans_count", 0);
    }

    public final String getLastFindMemberTime() {
        return this.sharedPreferences.getString("last_find_member_time", "");
    }

    /**
     * Same fallback as getChatConversationFilter: missing data gives a new FindFilterBean.
     */
    public final FindFilterBean getFindFilter() {
        String filter = this.sharedPreferences.getString("find_filter", "");
        FindFilterBean filterBean = new Gson().fromJson(filter, FindFilterBean.class);
        return filterBean == null ? new FindFilterBean() : filterBean;
    }

    public final boolean hasUpdateFcmToken() {
        return this.sharedPreferences.getBoolean("has_update_fcm_token_new_fcm_v1", false);
    }

    public final boolean isNeedPasswordProtect() {
        return this.sharedPreferences.getBoolean("is_need_password_protect", false);
    }

    /**
     * Unlike the other filter getters, this one has no fallback. With nothing stored, Gson returns
     * null and so does this method.
     */
    public final JoFilter getJoFilter() {
        String filter = this.sharedPreferences.getString("jo_filter", "");
        return new Gson().fromJson(filter, JoFilter.class);
    }

    public final String getLastAddFindMemberTime() {
        return this.sharedPreferences.getString("last_add_find_member_time", "");
    }

    public final String getLastErrorCallId() {
        return this.sharedPreferences.getString("last_error_call_id", "");
    }

    public final String getLastNotificationReminderDate() {
        return this.sharedPreferences.getString("last_notification_reminder_date", "");
    }

    public final String getLastOpenAppTime() {
        return this.sharedPreferences.getString("last_open_app_time", "");
    }

    public final int getLikeMemberNum() {
        return this.sharedPreferences.getInt("like_member_num", 0);
    }

    /**
     * Parses member_data once with a Gson that uses MemberTypeAdapter for Member, and caches the
     * result under the instance lock. Missing data or any parse exception gives an empty Member
     * instead of an error, so the returned value is never null.
     */
    public final Member getMemberInfo() {
        if (this.memberInfo == null) {
            synchronized (this) {
                if (this.memberInfo == null) {
                    String memberStr = this.sharedPreferences.getString("member_data", "");
                    if (memberStr.isEmpty()) {
                        this.memberInfo = new Member();
                    } else {
                        try {
                            Gson gson = new GsonBuilder().registerTypeAdapter(Member.class, new MemberTypeAdapter()).create();
                            this.memberInfo = gson.fromJson(memberStr, Member.class);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            this.memberInfo = new Member();
                        }
                        // A stored "null" parses to null and also gives an empty Member.
                        if (this.memberInfo == null) {
                            this.memberInfo = new Member();
                        }
                    }
                }
            }
        }
        return this.memberInfo;
    }

    public final String getMemberToken() {
        return this.sharedPreferences.getString("member_token", "");
    }

    public final String getPassword() {
        return this.sharedPreferences.getString("app_password", "");
    }

    public final String getPendingCall() {
        return this.sharedPreferences.getString("pending_call", "");
    }
}
