package unnamed;

import com.fenvador.ecapp.activity.ApplyRewardActivity;

/** The withdrawal history reached its end: load its next page. */
public final class ScrollBottomListener implements ChatEventCallback {
    final ApplyRewardActivity activity;

    public ScrollBottomListener(ApplyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.loadWithdraws(false, false);
    }
}
