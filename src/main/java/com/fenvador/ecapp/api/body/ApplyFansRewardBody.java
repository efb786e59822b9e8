package com.fenvador.ecapp.api.body;

/**
 * The fans-count level whose reward is claimed.
 */
public class ApplyFansRewardBody {

    private int reward_fans_count;

    public void setReward_fans_count(int reward_fans_count) {
        this.reward_fans_count = reward_fans_count;
    }
}
