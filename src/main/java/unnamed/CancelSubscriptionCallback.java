package unnamed;

import com.fenvador.ecapp.activity.SubscriptionInfoActivity;

/** Asks before cancelling the renewal: the left button (certain cancel) cancels, the right one keeps it. */
public final class CancelSubscriptionCallback implements ActionCallback {
    final SubscriptionInfoActivity activity;

    public CancelSubscriptionCallback(SubscriptionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
        SubscriptionInfoActivity.toggleSubscription(activity);
    }

    @Override
    public final void onDismiss() {
    }
}
