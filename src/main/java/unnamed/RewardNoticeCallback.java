/*
 * DialogCallback for a reward notice: openRewardPage starts ApplyRewardActivity from the held
 * activity, and removeNotice marks this notice's id as read through the activity.
 */
package unnamed;

import com.fenvador.ecapp.activity.ApplyRewardActivity;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.Notices;

public final class RewardNoticeCallback implements DialogCallback {
    final Notices notice;
    final BaseActivity activity;

    public RewardNoticeCallback(BaseActivity activity, Notices notice) {
        this.activity = activity;
        this.notice = notice;
    }


    @Override
    public void openRewardPage() {
        AppUtils.startActivity(activity, ApplyRewardActivity.class);
    }

    @Override
    public void removeNotice() {
        activity.markNoticeRead(notice.getId());
    }
}
