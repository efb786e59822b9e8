package unnamed;

import android.content.Context;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.IncreasingFansRewardsActivity;
import com.fenvador.ecapp.api.data.Notices;

/**
 * Button handler for one notice. Every action marks that notice read by its id.
 */
public final class NoticeActionCallback
implements NoticeActionListener {

    final BaseActivity activity;
    final Notices notice;

    public NoticeActionCallback(BaseActivity activity, Notices notices) {
        this.activity = activity;
        this.notice = notices;
    }

    @Override
    public final void onFirstAction() {
        BaseActivity baseActivity = this.activity;
        int n = this.notice.getId();
        int n2 = BaseActivity.ZERO_VALUE;
        baseActivity.markNoticeRead(n);
    }

    @Override
    public final void onRewardAction() {
        BaseActivity baseActivity = this.activity;
        int n = this.notice.getId();
        int n2 = BaseActivity.ZERO_VALUE;
        baseActivity.markNoticeRead(n);
        // Only the reward action navigates; the first and second actions just mark the notice
        // read.
        ActivityNavigator.startActivity((Context)baseActivity, IncreasingFansRewardsActivity.class);
    }

    @Override
    public final void onSecondAction() {
        BaseActivity baseActivity = this.activity;
        int n = this.notice.getId();
        int n2 = BaseActivity.ZERO_VALUE;
        baseActivity.markNoticeRead(n);
    }
}
