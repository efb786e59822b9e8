package unnamed;

import com.fenvador.ecapp.activity.SubscriptionInfoActivity;

/** Confirming the Jo-star cost subscribes. */
public final class ConfirmSubscribeAction implements ActionCallback {
    final SubscriptionInfoActivity activity;

    public ConfirmSubscribeAction(SubscriptionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        SubscriptionInfoActivity.toggleSubscription(activity);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }
}
