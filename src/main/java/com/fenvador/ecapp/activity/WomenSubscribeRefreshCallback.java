package com.fenvador.ecapp.activity;

import unnamed.RefreshListener;

public final class WomenSubscribeRefreshCallback implements RefreshListener {
    public WomenSubscribeRefreshCallback(WomenSubscribeClickListener3 listener) {
        this.listener = listener;
    }

    final WomenSubscribeClickListener3 listener;

    @Override
    public final void onRefresh() {
        // Members reload only after the subscription group is initialised; showTab(false) runs
        // either way.
        if (listener.host.isInitSubscriptionGroup) listener.host.loadMemberList();
        listener.host.showTab(false);
    }
}
