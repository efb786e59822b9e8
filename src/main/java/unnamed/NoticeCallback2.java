/*
 * On confirm, marks the notice as read through the activity and then opens the main screen with
 * is_show_my_jo set to true; dismiss and cancel do nothing.
 */
package unnamed;

import android.os.Bundle;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.Notices;

public final class NoticeCallback2 implements ActionCallback {
    final BaseActivity activity;
    final Notices notice;

    public NoticeCallback2(BaseActivity activity, Notices notices) {
        this.activity = activity;
        this.notice = notices;
    }

    @Override
    public final void onConfirm() {
        BaseActivity baseActivity = this.activity;
        int id = this.notice.getId();
        int i = BaseActivity.ZERO_VALUE;
        // Only the notice id is passed on, and the notice is marked read before navigation begins.
        baseActivity.markNoticeRead(id);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_show_my_jo", true);
        ActivityNavigator.openMain(this.activity, bundle);
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onCancel() {
    }
}
