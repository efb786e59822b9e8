package unnamed;

/**
 * Told by ApplyRewardDialog when the user goes on to apply for the reward.
 */
public interface ApplyRewardCallback {
    void onApplyReward();
}
