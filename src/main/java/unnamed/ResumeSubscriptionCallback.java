package unnamed;

import com.fenvador.ecapp.activity.SubscriptionInfoActivity;

/** Confirming "resume subscription" turns the monthly renewal back on. */
public final class ResumeSubscriptionCallback implements ActionCallback {
    final SubscriptionInfoActivity activity;

    public ResumeSubscriptionCallback(SubscriptionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        SubscriptionInfoActivity.toggleSubscription(activity);
    }
}
