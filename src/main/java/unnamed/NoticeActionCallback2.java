/*
 * On confirm, marks the notice read on the activity by its id and then navigates home with
 * is_show_my_jo set to true.
 */
package unnamed;

import android.os.Bundle;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.Notices;

/**
 * Notice dialog listener. Only confirm acts; close and cancel do nothing.
 */
public final class NoticeActionCallback2 implements ActionCallback {
    final BaseActivity activity;
    final Notices notice;

    public NoticeActionCallback2(BaseActivity baseActivity, Notices notices) {
        this.activity = baseActivity;
        this.notice = notices;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onConfirm() {
        BaseActivity baseActivity = this.activity;
        // The notice is used without a null check, so a null notice makes confirm throw
        // NullPointerException.
        int id = this.notice.getId();
        int initFlag = BaseActivity.ZERO_VALUE;
        baseActivity.markNoticeRead(id);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_show_my_jo", true);
        DateUtils.navigateToHome(this.activity, bundle);
    }

    @Override
    public void onCancel() {
    }
}
