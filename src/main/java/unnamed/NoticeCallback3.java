/*
 * Notice dialog callback: showing and dismissing are ignored, and confirming marks the captured
 * notice as read through the captured activity.
 */
package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.Notices;

public final class NoticeCallback3 implements ActionCallback {
    final BaseActivity activity;
    final Notices notice;

    public NoticeCallback3(BaseActivity baseActivity, Notices notices) {
        this.activity = baseActivity;
        this.notice = notices;
    }

    @Override // unnamed.ActionCallback
    public final void onDismiss() {
    }

    @Override // unnamed.ActionCallback
    public final void onShow() {
    }

    @Override // unnamed.ActionCallback
    public final void onConfirm() {
        // The notice id is read when confirm fires, not at construction, so it reflects the
        // Notices object's state at that moment.
        BaseActivity baseActivity = this.activity;
        int id = this.notice.getId();
        int zeroValue = BaseActivity.ZERO_VALUE;
        baseActivity.markNoticeRead(id);
    }
}
