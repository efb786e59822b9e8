package unnamed;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.IncreasingFansRewardsActivity;
import com.fenvador.ecapp.activity.ReachFansBonusActivity;
import com.fenvador.ecapp.activity.WomenSubscribeActivity;

/**
 * Start button of a reward card on the fans rewards screen. Only two cards show the button: the
 * fan mileage card opens the fan-count bonus screen, the subscribe card the subscription
 * settings. Cards are told apart by their title, as set in IncreasingFansRewardsActivity.
 */
public final class RewardCardStartListener implements RewardLevelAdapter.OnItemClickListener {
    final IncreasingFansRewardsActivity activity;

    public RewardCardStartListener(IncreasingFansRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(LevelCardData item) {
        if (activity.getString(R.string.reward_fan_mileage).equals(item.title)) {
            ActivityNavigator.startActivity(activity, ReachFansBonusActivity.class);
        } else if (activity.getString(R.string.reward_subscribe).equals(item.title)) {
            ActivityNavigator.startActivity(activity, WomenSubscribeActivity.class);
        }
    }
}
