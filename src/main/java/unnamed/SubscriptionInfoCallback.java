package unnamed;

import com.fenvador.ecapp.activity.SubscriptionInfoActivity;

public final class SubscriptionInfoCallback implements ActionCallback {
    final SubscriptionInfoActivity activity;

    public SubscriptionInfoCallback(SubscriptionInfoActivity subscriptionInfoActivity) {
        this.activity = subscriptionInfoActivity;
    }

    @Override
    public final void onStart() {
    }

    /**
     * Only a completed subscription toggles the activity; start and cancel are ignored.
     */
    @Override
    public final void onSubscribed() {
        SubscriptionInfoActivity.toggleSubscription(this.activity);
    }

    @Override
    public final void onCancel() {
    }
}
