/*
 * Serves as the reload callback that FindDetailImageListener attaches to the thumb viewer; each
 * reload sends a friend invite to the member the host is showing.
 */
package com.fenvador.ecapp.activity;

import unnamed.ReloadCallback;

public final class FindDetailRefreshCallback implements ReloadCallback {

    public FindDetailRefreshCallback(FindDetailActivity activity) {
        host = activity;
    }

    final FindDetailActivity host;

    public final void onReload() {
        host.sendFriendInvite(host.member.getMember_id());
    }
}
