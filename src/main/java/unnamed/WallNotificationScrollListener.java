package unnamed;

import com.fenvador.ecapp.activity.WallNotificationActivity;

/** The wall notifications reached their end: load the next page. */
public final class WallNotificationScrollListener implements ChatEventCallback {
    final WallNotificationActivity activity;

    public WallNotificationScrollListener(WallNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.loadFeedMessages();
    }
}
