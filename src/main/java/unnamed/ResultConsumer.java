/*
 * RxJava BiConsumer that takes a result and a Throwable and routes them by kind: kind 0 updates a
 * fans-count hint and notifies an index callback, kind 1 hands a message list result to
 * ChatDetailActivity, and any other kind hands a friend reply to SettingPrivacyUsersActivity. The
 * activity, extra and flag fields are read differently for each kind, so extra must be an
 * IndexCallback, Message or Friend and the activity must be the matching subclass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.activity.SettingPrivacyUsersActivity;
import com.fenvador.ecapp.api.data.Friend;
import com.fenvador.ecapp.api.data.Message;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.FansCountResult;
import com.fenvador.ecapp.api.result.MessageListResult;

import io.reactivex.functions.BiConsumer;

public final class ResultConsumer implements BiConsumer {
    // Selects which result is handled in accept().
    public final int kind;
    public final BaseActivity activity;
    public final Object extra;
    public final boolean flag;

    public ResultConsumer(BaseActivity baseActivity, Object obj, boolean z, int i) {
        this.kind = i;
        this.activity = baseActivity;
        this.extra = obj;
        this.flag = z;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        AppCompatActivity appCompatActivity = this.activity;
        boolean z = this.flag;
        Object obj3 = this.extra;

        switch (kind) {
            case 0:
                FansCountResult fansCountResult = (FansCountResult) obj;
                int initFlag = BaseActivity.ZERO_VALUE;
                // Kind 0 never looks at the Throwable; a null result or null data leaves both the
                // view and the callback untouched.
                if (fansCountResult != null && fansCountResult.getData() != null) {
                    int intValue = fansCountResult.getData().getCount();
                    View findViewById = appCompatActivity.findViewById(R.id.txt_fans_hint);
                    if (findViewById != null) {
                        int total = AppPreferences.getInstance(appCompatActivity).getFansCount();
                        // With flag set, the fetched count becomes the stored baseline and the
                        // hint keeps its visibility; otherwise the hint shows only when the count
                        // exceeds the baseline, so a stored 5 with a fetched 7 shows it and a
                        // fetched 5 hides it.
                        if (z) {
                            AppPreferences.getInstance(appCompatActivity).setFansCount(intValue);
                        } else if (intValue > total) {
                            findViewById.setVisibility(View.VISIBLE);
                        } else {
                            findViewById.setVisibility(View.GONE);
                        }
                    }
                    // The callback still gets the count when the hint view is absent from the
                    // layout.
                    IndexCallback indexCallback = (IndexCallback) obj3;
                    if (indexCallback != null) {
                        indexCallback.onIndexChanged(intValue);
                    }
                }
                return;
            case 1:
                ChatDetailActivity.onMessagesListResult((ChatDetailActivity) appCompatActivity, (Message) obj3, z, (MessageListResult) obj, (Throwable) obj2);
                return;
            default:
                SettingPrivacyUsersActivity.onFriendReplied((SettingPrivacyUsersActivity) appCompatActivity, (Friend) obj3, z, (EmptyDataResult) obj, (Throwable) obj2);
                return;
        }
    }

    /**
     * Shortcut for kind 0 with an IndexCallback as extra; a null callback just skips the
     * notification.
     */
    public ResultConsumer(BaseActivity baseActivity, boolean z, IndexCallback indexCallback) {
        this.kind = 0;
        this.activity = baseActivity;
        this.flag = z;
        this.extra = indexCallback;
    }
}
