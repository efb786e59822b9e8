package unnamed;

/**
 * Callback of ChatBonusDialog. Its button calls onConfirm, then onComplete, then closes the
 * dialog. A reward notice (RewardNoticeCallback) answers these as opening the reward page and
 * marking the notice read; other users override onConfirm/onComplete directly.
 */
public interface DialogCallback {
    default void onConfirm() {
        openRewardPage();
    }

    default void onComplete() {
        removeNotice();
    }

    default void openRewardPage() {
    }

    default void removeNotice() {
    }
}
