/*
 * Remembers which notice its dialog shows. Confirming passes that notice's id to the activity's
 * markNoticeRead and does nothing else.
 */
package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.Notices;

/** A community-rules notice: "I understand the rules" marks it read. */
public final class RulesNoticeListener implements ActionCallback {
    final BaseActivity activity;
    final Notices notice;

    public RulesNoticeListener(BaseActivity activity, Notices notice) {
        this.activity = activity;
        this.notice = notice;
    }

    @Override
    public final void onConfirm() {
        activity.markNoticeRead(notice.getId());
    }
}
