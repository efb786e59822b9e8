/*
 * Binds one notice to the activity that showed it. Cancel and dismiss do nothing here, so the
 * notice is marked read, by its id, only when the user confirms.
 */
package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;

import com.fenvador.ecapp.api.data.Notices;

/** A plain notice: confirming marks it read. */
public final class CertainNoticeListener implements ActionCallback {
    final BaseActivity activity;
    final Notices notice;

    public CertainNoticeListener(BaseActivity activity, Notices notice) {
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
        this.activity.markNoticeRead(notice.getId());
    }
}
