/*
 * Loads subscription info only when host.isShowLeft is false, then always calls showTab(true), so
 * a click while isShowLeft is already true changes tabs without reloading.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

public final class WomenSubscribeClickListener2 implements View.OnClickListener {
    public WomenSubscribeClickListener2(WomenSubscribeActivity woman) {
        host = woman;
    }

    final WomenSubscribeActivity host;

    @Override
    public final void onClick(View v) {
        if (!host.isShowLeft) {
            host.loadSubscriptionInfo();
        }
        host.showTab(true);
    }
}
