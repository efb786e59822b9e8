/*
 * Dialog action callback for a notice: confirming marks the notice read through the activity by
 * its id, while cancel and dismiss do nothing.
 */
package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.Notices;

public final class NoticeCallback implements ActionCallback {
    final BaseActivity activity;
    final Notices notice;

    public NoticeCallback(BaseActivity baseActivity, Notices notices) {
        this.activity = baseActivity;
        this.notice = notices;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onConfirm() {
        this.activity.markNoticeRead(this.notice.getId());
    }
}
