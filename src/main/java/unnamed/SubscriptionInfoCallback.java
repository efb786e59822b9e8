/*
 * Links the subscription confirm dialog's actions to SubscriptionInfoActivity. It holds the
 * activity and calls its static toggleSubscription helper with it.
 */
package unnamed;

import com.fenvador.ecapp.activity.SubscriptionInfoActivity;

/**
 * Implements all three ActionCallback hooks, two of them as deliberate no-ops.
 */
public final class SubscriptionInfoCallback implements ActionCallback {
    final SubscriptionInfoActivity activity;

    public SubscriptionInfoCallback(SubscriptionInfoActivity subscriptionInfoActivity) {
        this.activity = subscriptionInfoActivity;
    }

    @Override
    public final void onShow() {
    }

    /**
     * Only the confirm button toggles the subscription; showing and cancelling are ignored.
     */
    @Override
    public final void onConfirm() {
        SubscriptionInfoActivity.toggleSubscription(this.activity);
    }

    @Override
    public final void onCancel() {
    }
}
