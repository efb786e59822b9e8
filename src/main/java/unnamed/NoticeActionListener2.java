/*
 * Dialog callback for a notice: confirming marks the notice read by its id on the activity and
 * then opens PersonalEditActivity; cancelling or dismissing does nothing.
 */
package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.PersonalEditActivity;
import com.fenvador.ecapp.api.data.Notices;

public final class NoticeActionListener2 implements ActionCallback {
    final BaseActivity activity;
    final Notices notice;

    public NoticeActionListener2(BaseActivity activity, Notices notice) {
        this.activity = activity;
        this.notice = notice;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onConfirm() {
        int zeroValue = BaseActivity.ZERO_VALUE;
        // The id is read from the notice when the user confirms, not when the listener is built.
        this.activity.markNoticeRead(notice.getId());
        ActivityNavigator.launch(this.activity, PersonalEditActivity.class);
    }
}
