/*
 * Chat event callback that, on confirm, tells the wall tag activity to load its tag feeds.
 */
package unnamed;

import com.fenvador.ecapp.activity.WallTagActivity;

public final class WallTagActivityListener implements ChatEventCallback {

    final WallTagActivity activity;

    public WallTagActivityListener(WallTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        int i = WallTagActivity.DEFAULT_POSITION;
        // Each confirm makes exactly one load call on the held activity.
        activity.loadTagFeeds();
    }
}
