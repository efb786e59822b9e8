/*
 * On proceed, reloads the member list only when host.isInitSubscriptionGroup is true, and always
 * calls showTab(false) afterwards.
 */
package com.fenvador.ecapp.activity;

import unnamed.ContinueCallback;

public final class WomenSubscribeRefreshCallback implements ContinueCallback {
    public WomenSubscribeRefreshCallback(WomenSubscribeClickListener3 listener) {
        this.listener = listener;
    }

    final WomenSubscribeClickListener3 listener;

    @Override
    public final void proceed() {
        if (listener.activity.isInitSubscriptionGroup) listener.activity.loadMemberList();
        listener.activity.showTab(false);
    }
}
