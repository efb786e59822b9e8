/*
 * Confirm callback that reloads the tag feeds of the WallTagActivity it captured, once for each
 * confirm.
 */
package unnamed;

import com.fenvador.ecapp.activity.WallTagActivity;

public final class WallTagRefreshListener implements ChatEventCallback {
    final WallTagActivity activity;

    public WallTagRefreshListener(WallTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        WallTagActivity activity = this.activity;
        int position = WallTagActivity.DEFAULT_POSITION;
        activity.loadTagFeeds();
    }
}
