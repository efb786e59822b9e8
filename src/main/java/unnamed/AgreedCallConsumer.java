package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.CallActivatedUserActivity;
import com.fenvador.ecapp.activity.CallActivity;
import com.fenvador.ecapp.activity.ChatRoomSearchResultActivity;
import com.fenvador.ecapp.activity.DeleteAccountActivity;
import com.fenvador.ecapp.activity.JoDetailActivity;
import com.fenvador.ecapp.activity.PersonalProfileEditActivity;
import com.fenvador.ecapp.activity.RecommandActivity;
import com.fenvador.ecapp.activity.SettingPrivacyUsersActivity;
import com.fenvador.ecapp.activity.SettingQaActivity;
import com.fenvador.ecapp.activity.SettingRadarActivity;
import com.fenvador.ecapp.activity.SettingRadarCustomActivity;
import com.fenvador.ecapp.activity.WallActivity;
import com.fenvador.ecapp.api.result.AgreedCallListResult;
import com.fenvador.ecapp.api.result.BaseResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.FaqListResult;
import com.fenvador.ecapp.api.result.JoInfoResult;
import com.fenvador.ecapp.api.result.MemberResult;
import com.fenvador.ecapp.api.result.RatarListResult;
import com.fenvador.ecapp.api.result.SearchChatListResult;
import com.fenvador.ecapp.api.result.UploadImageResult;
import com.google.gson.Gson;

import io.reactivex.functions.BiConsumer;

/**
 * Receives the reply of one request of a screen, chosen by kind; the screen is target. It also
 * serves as the pull-to-refresh callback of the wall (kind 26) and as the row callback of the
 * preferential list (kind 14), where PreferentialAdapter reads target itself.
 */
public class AgreedCallConsumer implements BiConsumer, RefreshCallback, PreferentialCallback {
    public final Object target;
    public final int kind;

    public AgreedCallConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        if (kind == 26) {
            WallActivity.refreshIfIdle((WallActivity) target);
        }
    }

    @Override
    public final void accept(Object response, Object error) {
        Throwable throwable = (Throwable) error;
        switch (kind) {
            case 1:
                CallActivatedUserActivity.handleAgreedCallList((CallActivatedUserActivity) target,
                        (AgreedCallListResult) response, throwable);
                return;
            case 2: {
                // The creator confirmed the call; endCall no longer sends a reject.
                CallActivity activity = (CallActivity) target;
                activity.setLoadingVisible(false);
                if (activity.handleRequestError(throwable, (EmptyDataResult) response)) {
                    CallActivity.markCallConnected(activity);
                }
                return;
            }
            case 3:
                ChatRoomSearchResultActivity.onSearchResult((ChatRoomSearchResultActivity) target,
                        (SearchChatListResult) response, throwable);
                return;
            case 4: {
                // The account is gone: the member is logged out as by the log-out button (the
                // device registration stays for the next log-in) and the log-in screen opens.
                DeleteAccountActivity activity = (DeleteAccountActivity) target;
                activity.setLoadingVisible(false);
                if (!activity.handleRequestError(throwable, (EmptyDataResult) response)) {
                    return;
                }
                ActivityNavigator.logout(activity);
                activity.finish();
                return;
            }
            case 6:
                JoDetailActivity.onJoInfoLoaded((JoDetailActivity) target, (JoInfoResult) response, throwable);
                return;
            case 8: {
                // The edited profile is stored and the personal page is told it changed.
                PersonalProfileEditActivity activity = (PersonalProfileEditActivity) target;
                MemberResult result = (MemberResult) response;
                activity.setLoadingVisible(false);
                if (!activity.handleRequestError(throwable, result)) {
                    return;
                }
                if (result.getData() != null && result.getData().getMember() != null) {
                    AppPreferences.getInstance(activity).setMemberInfo(result.getData().getMember());
                }
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
            case 10: {
                RecommandActivity activity = (RecommandActivity) target;
                JoInfoResult result = (JoInfoResult) response;
                activity.setLoadingVisible(false);
                if (activity.handleRequestError(throwable, result)) {
                    RecommandActivity.handleJoInfo(activity, result);
                }
                return;
            }
            case 15: {
                // The member info after an approved article: stored so the rewards show.
                BaseActivity activity = (BaseActivity) target;
                MemberResult result = (MemberResult) response;
                activity.setLoadingVisible(false);
                if (activity.handleRequestError(throwable, result)
                        && result.getData() != null && result.getData().getMember() != null) {
                    AppPreferences.getInstance(activity).setMemberInfo(result.getData().getMember());
                }
                return;
            }
            case 9:
            case 11:
            case 16:
            case 17: {
                // A photo upload, a join review, a score or an article sent from a form: on
                // success the form closes and tells its opener to reload. The uploaded photo goes
                // back as JSON under Constant.IMAGE_DATA.
                BaseActivity activity = (BaseActivity) target;
                activity.setLoadingVisible(false);
                if (!activity.handleRequestError(throwable, (BaseResult) response)) {
                    return;
                }
                activity.setResult(Activity.RESULT_OK, kind != 9 ? null : new Intent().putExtra(Constant.IMAGE_DATA,
                        new Gson().toJson(((UploadImageResult) response).getData())));
                activity.finish();
                return;
            }
            case 18:
                SettingPrivacyUsersActivity.onAllFriendsDeleted((SettingPrivacyUsersActivity) target,
                        (EmptyDataResult) response, throwable);
                return;
            case 19:
                SettingQaActivity.onFaqLoaded((SettingQaActivity) target, (FaqListResult) response, throwable);
                return;
            case 20:
                SettingRadarActivity.onCustomRatarsLoaded((SettingRadarActivity) target,
                        (RatarListResult) response, throwable);
                return;
            case 21:
                SettingRadarCustomActivity.onRatarsLoaded((SettingRadarCustomActivity) target,
                        (RatarListResult) response, throwable);
                return;
            default:
        }
    }
}
