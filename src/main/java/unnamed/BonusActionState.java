package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.Notices;

/**
 * Ties a bonus notice to the dialog that shows it: once the user confirms, the notice is marked
 * read on the activity. kind tells the dialog: 0 points back, 1 popular woman, 2 and 3 the reward
 * applications, 4 the post comment bonus.
 */
public final class BonusActionState implements PointsBackCallback, PopularWomanCallback, ApplyRewardCallback {
    public final BaseActivity activity;
    public final Notices notice;
    final int kind;

    public BonusActionState(BaseActivity activity, Notices notice, int kind) {
        this.activity = activity;
        this.notice = notice;
        this.kind = kind;
    }

    @Override
    public final void onConfirm() {
        activity.markNoticeRead(notice.getId());
    }

    @Override
    public final void onApplyReward() {
        activity.markNoticeRead(notice.getId());
    }
}
