/*
 * On refresh, resets the host's page, empties feedMessages and notifies the adapter before
 * reloading. The RecyclerView therefore never keeps showing rows that were removed, and the load
 * begins from the reset page.
 */
package com.fenvador.ecapp.activity;

import unnamed.RefreshCallback;

public final class WallNotificationClearCallback implements RefreshCallback {
    public WallNotificationClearCallback(WallNotificationActivity activity) {
        host = activity;
    }

    final WallNotificationActivity host;

    @Override
    public final void onRefresh() {
        WallNotificationActivity.resetPage(host);
        host.feedMessages.clear();
        WallNotificationActivity.getAdapter(host).notifyDataSetChanged();
        host.loadFeedMessages();
    }
}
