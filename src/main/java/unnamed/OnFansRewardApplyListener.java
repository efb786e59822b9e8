package unnamed;

import com.fenvador.ecapp.api.data.FansReward;

/**
 * Asked to apply for a fans reward.
 */
public interface OnFansRewardApplyListener {
    void applyReward(FansReward reward);
}
