package com.fenvador.ecapp.api.data;

/**
 * A fans-count milestone, its reward and whether it was already claimed (1).
 */
public class FansReward {

    private int reward_fans_count;

    private int reward_money;

    private int is_receive;

    public int getReward_fans_count() {
        return reward_fans_count;
    }

    public int getReward_money() {
        return reward_money;
    }

    public int getIs_receive() {
        return is_receive;
    }
}
