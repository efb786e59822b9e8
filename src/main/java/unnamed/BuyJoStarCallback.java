/*
 * An ActionCallback tied to the subscription screen. Only the confirm button acts, by opening the
 * top-up screen through ActivityNavigator; cancel and dismiss do nothing here.
 */
package unnamed;

import com.fenvador.ecapp.activity.SubscriptionInfoActivity;
import com.fenvador.ecapp.activity.AddValueActivity;

/** Not enough Jo stars to subscribe: confirming opens the top-up screen. */
public final class BuyJoStarCallback implements ActionCallback {
    final SubscriptionInfoActivity activity;

    public BuyJoStarCallback(SubscriptionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        ActivityNavigator.startActivity(activity, AddValueActivity.class);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }
}
