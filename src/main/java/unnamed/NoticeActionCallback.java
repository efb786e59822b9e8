/*
 * Reacts to the three ways a notice dialog can end (confirm, cancel or dismiss) by marking its
 * notice read through BaseActivity.markNoticeRead. Confirm then also opens the fans rewards
 * screen.
 */
package unnamed;

import android.content.Context;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.IncreasingFansRewardsActivity;
import com.fenvador.ecapp.api.data.Notices;

/**
 * Button handler for one notice. Every action marks that notice read by its id.
 */
public final class NoticeActionCallback
implements ActionCallback {

    final BaseActivity activity;
    final Notices notice;

    public NoticeActionCallback(BaseActivity activity, Notices notices) {
        this.activity = activity;
        this.notice = notices;
    }

    @Override
    public final void onCancel() {
        BaseActivity baseActivity = this.activity;
        // The id is read from the notice given at construction, so that notice alone decides which
        // one is marked read.
        int n = this.notice.getId();
        int n2 = BaseActivity.ZERO_VALUE;
        baseActivity.markNoticeRead(n);
    }

    @Override
    public final void onConfirm() {
        // The notice is marked read before the rewards screen starts, with the same call the other
        // two handlers make.
        BaseActivity baseActivity = this.activity;
        int n = this.notice.getId();
        int n2 = BaseActivity.ZERO_VALUE;
        baseActivity.markNoticeRead(n);
        // Only confirm navigates; cancel and dismiss just mark the notice read.
        ActivityNavigator.startActivity((Context)baseActivity, IncreasingFansRewardsActivity.class);
    }

    @Override
    public final void onDismiss() {
        // Dismiss needs no button press, yet it marks the notice read just the same.
        BaseActivity baseActivity = this.activity;
        int n = this.notice.getId();
        int n2 = BaseActivity.ZERO_VALUE;
        baseActivity.markNoticeRead(n);
    }
}
