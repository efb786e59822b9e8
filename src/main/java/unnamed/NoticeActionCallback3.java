/*
 * Action callback for a notice. Cancel and dismiss do nothing, while confirm marks the notice read
 * and opens a screen with is_show_my_jo set to true.
 */
package unnamed;

import android.os.Bundle;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.Notices;

public final class NoticeActionCallback3 implements ActionCallback {

    final BaseActivity activity;
    final Notices notice;

    public NoticeActionCallback3(BaseActivity activity, Notices notice) {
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
        int i = BaseActivity.ZERO_VALUE;
        // Marking the notice read comes first, so it has already happened even if starting the
        // screen then throws.
        activity.markNoticeRead(notice.getId());
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_show_my_jo", true);
        ActivityNavigator.start(activity, bundle);
    }
}
