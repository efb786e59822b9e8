/*
 * Stores the app's settings, account data, filters and per-conversation flags in the private
 * SharedPreferences file "data", behind a process-wide singleton. Each value has a string key
 * constant and a typed getter and setter; objects and lists are stored as Gson JSON strings and
 * rebuilt on read. Member data and daily sign-in info are also cached in memory after the first
 * read. Setting member data also updates the member token, and setting the device registration
 * also updates the authorize token. Writes use apply(), so the in-memory map updates at once and
 * the disk write happens later.
 */
package com.fenvador.ecapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvador.ecapp.api.data.DeviceRegister;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.DailySignInResult;
import com.fenvador.ecapp.model.bean.ChatFilterBean;
import com.fenvador.ecapp.model.bean.FindFilterBean;
import com.fenvador.ecapp.model.bean.JoFilterBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SharedPreferenceUtil {
    /**
     * The only storage handle; the Context passed in is not kept.
     */
    private SharedPreferences sharedPreferences;

    /* 基本设定 */
    private final String VERSION = "version";
    private final String PASSWORD = "app_password";
    private final String TEMP_PASSWORD = "app_password_temp";
    private final String LAST_OPEN_APP_TIME = "last_open_app_time";

    /* 基本账户 */
    private final String MEMBER_DATA = "member_data";
    private final String DEVICE_REGISTER_RESULT = "device_register_result";
    private final String AUTHORIZE = "authorize";

    private final String PUSH_TOKEN = "push_token";
    private final String MEMBER_TOKEN = "member_token";

    /* --------------------------------- 功能相关 ---------------------------------- */
    /* 本地保存联系人相关 */
    private final String LAST_ADD_FIND_MEMBER_TIME = "last_add_find_member_time"; // 最后存储 member 的时间
    private final String FETCH_FIND_MEMBER_TIME = "last_find_member_time"; // 最后请求的时间
    private final String LOCAL_FIND_MEMBER = "local_find_member"; // 本地缓存用户列表
    private final String LOCAL_FIND_MEMBER_PAGE = "local_find_member_page"; // 本地缓存用户页数

    /* 发信相关 */
    private final String LIKE_MEMBER_NUM = "like_member_num"; // 成员喜欢数
    private final String CHAT_CONVERSATION_FILTER = "chat_conversation_filter";

    private final String UUID = "uuid";
    private final String UNREAD_COUNT = "unread_count";

    private final String FANS_COUNT = "fans_count"; // fans 数
    private final String RESET_FANS = "last_open_fans_time"; // 打开 fans 页面的时间

    /* 过滤等功能 */
    private final String ACCOUNT_MOBILE = "account_mobile";
    private final String FIND_FILTER = "find_filter";
    private final String JO_FILTER = "jo_filter";
    private final String FIRST_DENY = "first_deny";

    /* 签到 */
    private final String DAILY_SIGN_IN_DATE = "daily_sign_in_date";
    private final String DAILY_SIGN_IN_INFO = "daily_sign_in_info";
    /**
     * Unlike the other keys this one is static, but it is used the same way.
     */
    private static final String LAST_STRIKE_UP_DATE = "last_strike_up_date";

    /**
     * Key of one JSON object that maps conversation ids, as strings, to booleans.
     */
    private final String MESSAGE_HAS_CALL_API = "message_has_call_api"; // 各对话是否已调用过 API

    private final String HAS_CHAT_LIST_LOAD_FINISH = "has_chat_list_load_finish"; // 好友列表是否载入完毕

    private final String IS_NEED_PASSWORD_PROTECT = "is_need_password_protect";

    /* FCM 遷移相關 */
    private final String HAS_UPDATE_FCM_TOKEN = "has_update_fcm_token_new_fcm_v1";

    /**
     * volatile, so the double-checked read in getInstance never sees a partly built instance.
     */
    static volatile SharedPreferenceUtil instance;

    private SharedPreferenceUtil(Context context) {
        sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking builds the instance once; the context passed on later calls is
     * ignored.
     */
    public static SharedPreferenceUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPreferenceUtil.class) {
                if (instance == null) {
                    instance = new SharedPreferenceUtil(context);
                }
            }
        }
        return instance;
    }

    public void setVersion(String version) {
        sharedPreferences.edit().putString(VERSION, version).apply();
    }

    public String getVersion() {
        return sharedPreferences.getString(VERSION, "2.1.2");
    }

    public void setAccountMobile(String accountMobile) {
        sharedPreferences.edit().putString(ACCOUNT_MOBILE, accountMobile).apply();
    }

    public String getAccountMobile() {
        return sharedPreferences.getString(ACCOUNT_MOBILE, "");
    }

    public void setTempPassword(String password) {
        sharedPreferences.edit().putString(TEMP_PASSWORD, password).apply();
    }

    public String getTempPassword() {
        return sharedPreferences.getString(TEMP_PASSWORD, "");
    }

    public void setPassword(String password) {
        sharedPreferences.edit().putString(PASSWORD, password).apply();
    }

    public String getPassword() {
        return sharedPreferences.getString(PASSWORD, "");
    }

    public void setLastOpenAppTime(String lastOpenAppTime) {
        sharedPreferences.edit().putString(LAST_OPEN_APP_TIME, lastOpenAppTime).apply();
    }

    public String getLastOpenAppTime() {
        return sharedPreferences.getString(LAST_OPEN_APP_TIME, "");
    }

    public void setFansCount(int fansCount) {
        sharedPreferences.edit().putInt(FANS_COUNT, fansCount).apply();
    }

    public int getFansCount() {
        return sharedPreferences.getInt(FANS_COUNT, 0);
    }

    public void setLocalFindMemberPage(int localFindMemberPage) {
        sharedPreferences.edit().putInt(LOCAL_FIND_MEMBER_PAGE, localFindMemberPage).apply();
    }

    public int getLocalFindMemberPage() {
        // Defaults to 1, so paging starts at the first page when nothing is stored.
        return sharedPreferences.getInt(LOCAL_FIND_MEMBER_PAGE, 1);
    }

    public void setLikeMemberNum(int likeMemberNum) {
        sharedPreferences.edit().putInt(LIKE_MEMBER_NUM, likeMemberNum).apply();
    }

    public int getLikeMemberNum() {
        return sharedPreferences.getInt(LIKE_MEMBER_NUM, 0);
    }

    public void setUuid(String uuid) {
        sharedPreferences.edit().putString(UUID, uuid).apply();
    }

    public String getUuid() {
        return sharedPreferences.getString(UUID, "");
    }

    public void setLastAddFindMemberTime(String lastAddFindMemberTime) {
        sharedPreferences.edit().putString(LAST_ADD_FIND_MEMBER_TIME, lastAddFindMemberTime).apply();
    }

    public String getLastAddFindMemberTime() {
        return sharedPreferences.getString(LAST_ADD_FIND_MEMBER_TIME, "");
    }

    public void setFetchFindMemberTime(String lastAddFindMemberTime) {
        sharedPreferences.edit().putString(FETCH_FIND_MEMBER_TIME, lastAddFindMemberTime).apply();
    }

    public String getFetchFindMemberTime() {
        return sharedPreferences.getString(FETCH_FIND_MEMBER_TIME, "");
    }

    public void setLocalFindMember(ArrayList<Member> members) {
        // The whole list is rewritten each time; a null list is stored as the JSON text "null",
        // which reads back as an empty list.
        sharedPreferences.edit().putString(LOCAL_FIND_MEMBER, new Gson().toJson(members)).apply();
    }

    public ArrayList<Member> getLocalFindMember() {
        String content = sharedPreferences.getString(LOCAL_FIND_MEMBER, "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Member
        // objects instead of maps.
        Type type = new TypeToken<ArrayList<Member>>() {
        }.getType();
        // Gson returns null for an empty string, which covers the case where nothing was stored.
        ArrayList<Member> members = new Gson().fromJson(content, type);
        if (members == null) {
            members = new ArrayList<>();
        }
        return members;
    }

    public void setMemberToken(String data) {
        sharedPreferences.edit().putString(MEMBER_TOKEN, data).apply();
    }

    public String getMemberToken() {
        return sharedPreferences.getString(MEMBER_TOKEN, "");
    }

    /**
     * In-memory copy of the stored member, filled by setMemberData or on the first getMemberData.
     */
    private Member memberInfo;

    public void setMemberData(Member data) {
        // Keeps MEMBER_TOKEN in step with the member object; a null member blanks the token.
        if (data == null) {
            setMemberToken("");
        } else {
            setMemberToken(data.getMember_token());
        }
        // The cache is updated before the disk write, so getMemberData returns this same object
        // right away.
        memberInfo = data;
        sharedPreferences.edit().putString(MEMBER_DATA, new Gson().toJson(data)).apply();
    }

    public Member getMemberData() {
        // Lazy, double-checked load that parses the stored JSON once; a missing value or one that
        // parses to null gives a blank Member, so this never returns null.
        if (memberInfo == null) {
            synchronized (this) {
                if (memberInfo == null) {
                    String content = sharedPreferences.getString(MEMBER_DATA, "");
                    if (content.isEmpty()) {
                        memberInfo = new Member();
                    } else {
                        memberInfo = new Gson().fromJson(content, Member.class);
                    }
                    if (memberInfo == null) {
                        memberInfo = new Member();
                    }
                }
            }
        }
        return memberInfo;
    }

    public void setChatfilter(ChatFilterBean data) {
        sharedPreferences.edit().putString(CHAT_CONVERSATION_FILTER, new Gson().toJson(data)).apply();
    }

    public ChatFilterBean getChatfilter() {
        String content = sharedPreferences.getString(CHAT_CONVERSATION_FILTER, "");
        // An empty or missing value parses to null and is replaced by a default bean.
        ChatFilterBean bean = new Gson().fromJson(content, ChatFilterBean.class);

        if (bean == null) {
            bean = new ChatFilterBean();
        }

        return bean;
    }

    public void setAuthorize(String authorize) {
        sharedPreferences.edit().putString(AUTHORIZE, authorize).apply();
    }

    public String getAuthorize() {
        return sharedPreferences.getString(AUTHORIZE, "");
    }

    public void setDeviceRegister(DeviceRegister data) {
        // Keeps AUTHORIZE in step with the registration result; a null result blanks it.
        if (data == null) {
            setAuthorize("");
        } else {
            setAuthorize(data.getToken());
        }
        sharedPreferences.edit().putString(DEVICE_REGISTER_RESULT, new Gson().toJson(data)).apply();
    }

    public DeviceRegister getDeviceRegister() {
        String content = sharedPreferences.getString(DEVICE_REGISTER_RESULT, "");
        // No default here: returns null when nothing is stored.
        return new Gson().fromJson(content, DeviceRegister.class);
    }

    public void setFindFilter(FindFilterBean data) {
        sharedPreferences.edit().putString(FIND_FILTER, new Gson().toJson(data)).apply();
    }

    public FindFilterBean getFindFilter() {
        String content = sharedPreferences.getString(FIND_FILTER, "");
        FindFilterBean bean = new Gson().fromJson(content, FindFilterBean.class);
        if (bean == null) {
            bean = new FindFilterBean();
        }
        return bean;
    }

    public void setPushToken(String account) {
        sharedPreferences.edit().putString(PUSH_TOKEN, account).apply();
    }

    public String getPushToken() {
        // Defaults to "_" rather than an empty string.
        return sharedPreferences.getString(PUSH_TOKEN, "_");
    }

    public void setJoFilter(JoFilterBean joFilterBean) {
        sharedPreferences.edit().putString(JO_FILTER, new Gson().toJson(joFilterBean)).apply();
    }

    public JoFilterBean getJoFilter() {
        String content = sharedPreferences.getString(JO_FILTER, "");
        // Returns null when no filter is stored, unlike the find and chat filter getters.
        return new Gson().fromJson(content, JoFilterBean.class);
    }

    public void setFirstDenyPermission(boolean isFirstTime) {
        sharedPreferences.edit().putBoolean(FIRST_DENY, isFirstTime).apply();
    }

    public boolean isFirstDenyPermission() {
        // Reads true until something is written.
        return sharedPreferences.getBoolean(FIRST_DENY, true);
    }

    public void setDailySignInDate(String date) {
        sharedPreferences.edit().putString(DAILY_SIGN_IN_DATE, date).apply();
    }

    public String getDailySignInDate() {
        return sharedPreferences.getString(DAILY_SIGN_IN_DATE, "");
    }

    /**
     * In-memory copy of the daily sign-in info, filled by the setter or on first read.
     */
    private DailySignInResult.DailySignInInfo dailySignInInfo;

    public void setDailySignInInfoData(DailySignInResult.DailySignInInfo data) {
        dailySignInInfo = data;
        sharedPreferences.edit().putString(DAILY_SIGN_IN_INFO, new Gson().toJson(data)).apply();
    }

    /**
     * An empty stored value gives a new blank info object, but a stored JSON "null", written when
     * null is set, parses to null and is returned as null.
     */
    public DailySignInResult.DailySignInInfo getDailySignInInfoData() {
        if (dailySignInInfo == null) {
            synchronized (this) {
                if (dailySignInInfo == null) {
                    String content = sharedPreferences.getString(DAILY_SIGN_IN_INFO, "");
                    if (content.isEmpty()) {
                        dailySignInInfo = new DailySignInResult.DailySignInInfo();
                    } else {
                        dailySignInInfo = new Gson().fromJson(content, DailySignInResult.DailySignInInfo.class);
                    }
                }
            }
        }
        return dailySignInInfo;
    }

    public void setLastStrikeUpDate(String date) {
        sharedPreferences.edit().putString(LAST_STRIKE_UP_DATE, date).apply();
    }

    public String getLastStrikeUpDate() {
        return sharedPreferences.getString(LAST_STRIKE_UP_DATE, "");
    }

    public void setMessageHasCallAPI(int conversationId, boolean is_from_api) {
        // Read, change, write of the whole map: existing flags are copied, then the one for this
        // conversation is added or replaced.
        Map<String, Boolean> data = new HashMap<>(getMessageHasCallAPILocalData());
        data.put(String.valueOf(conversationId), is_from_api);
        // The map becomes one JSON object, e.g. conversation 12 set to true gives {"12":true}.
        String JsonStr = new JSONObject(data).toString();
        sharedPreferences.edit().putString(MESSAGE_HAS_CALL_API, JsonStr).apply();
    }


    public boolean getMessageHasCallAPI(int conversationId) {
        Map<String, Boolean> data = new HashMap<>();

        try {
            if (sharedPreferences != null) {
                // Defaults to "{}", so a missing key gives an empty map and a false result.
                String mapString = sharedPreferences.getString(MESSAGE_HAS_CALL_API, new JSONObject().toString());
                if (mapString != null) {
                    JSONObject jsonObject = new JSONObject(mapString);
                    Iterator<String> keysItr = jsonObject.keys();
                    while (keysItr.hasNext()) {
                        String key = keysItr.next();
                        // getBoolean throws JSONException on a value that is not a boolean, and
                        // the whole lookup then returns false.
                        Boolean value = jsonObject.getBoolean(key);
                        data.put(key, value);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();

            return false;
        }

        // Linear scan with the same result as a map lookup; an absent id returns false.
        for (Map.Entry<String, Boolean> entry : data.entrySet()) {
            if (entry.getKey().equals(String.valueOf(conversationId))) {
                return entry.getValue();
            }
        }

        return false;
    }

    /**
     * Same parsing as getMessageHasCallAPI, but on a parse error it returns the entries read
     * before the error instead of failing.
     */
    private Map<String, Boolean> getMessageHasCallAPILocalData() {
        Map<String, Boolean> data = new HashMap<>();

        try {
            if (sharedPreferences != null) {
                String mapString = sharedPreferences.getString(MESSAGE_HAS_CALL_API, new JSONObject().toString());
                if (mapString != null) {
                    JSONObject jsonObject = new JSONObject(mapString);
                    Iterator<String> keysItr = jsonObject.keys();
                    while (keysItr.hasNext()) {
                        String key = keysItr.next();
                        Boolean value = jsonObject.getBoolean(key);
                        data.put(key, value);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    public void clearMessageHasCallAPI() {
        // An empty map serializes to "{}", which resets every conversation's flag.
        Map<String, Boolean> data = new HashMap<>();
        String JsonStr = new JSONObject(data).toString();
        sharedPreferences.edit().putString(MESSAGE_HAS_CALL_API, JsonStr).apply();
    }

    public void setIsNeedPasswordProtect(boolean isNeedPasswordProtect) {
        sharedPreferences.edit().putBoolean(IS_NEED_PASSWORD_PROTECT, isNeedPasswordProtect).apply();
    }

    public boolean getIsNeedPasswordProtect() {
        return sharedPreferences.getBoolean(IS_NEED_PASSWORD_PROTECT, false);
    }

    public void setHasUpdateFcmToken(boolean hasUpdateFcmToken) {
        sharedPreferences.edit().putBoolean(HAS_UPDATE_FCM_TOKEN, hasUpdateFcmToken).apply();
    }

    public boolean getHasUpdateFcmToken() {
        return sharedPreferences.getBoolean(HAS_UPDATE_FCM_TOKEN, false);
    }

    /**
     * 清除本地資料。
     */
    public void clearData() {
        // This removes every key in the file. The cached memberInfo and dailySignInInfo are
        // dropped as well, so they are reread from storage.
        synchronized (this) {
            memberInfo = null;
            dailySignInInfo = null;
        }
        // Clears every key, including uuid, tokens and the FCM flag, so each getter returns its
        // default afterwards.
        sharedPreferences.edit().clear().apply();
    }
}
