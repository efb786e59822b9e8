package unnamed;

import com.fenvador.ecapp.activity.SubscriptionInfoActivity;

/** A non-VIP member confirms that subscribing costs Jo stars: the subscription is sent. */
public final class NonVipSubscribeCallback implements ActionCallback {
    final SubscriptionInfoActivity activity;

    public NonVipSubscribeCallback(SubscriptionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        SubscriptionInfoActivity.toggleSubscription(activity);
    }
}
