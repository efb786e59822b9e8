/*
 * Toggles a subscribe tag when it is selected, but only while the activity allows subscribing.
 */
package com.fenvador.ecapp.activity;

import unnamed.SubscribeTagListener;

public final class WomenSubscribeTagListener implements SubscribeTagListener {
    public WomenSubscribeTagListener(WomenSubscribeActivity activity) {
        this.activity = activity;
    }
 
    final WomenSubscribeActivity activity;

    @Override
    public final void onTagSelected(int position) {
        // Position 0 is never toggled, even when subscribing is allowed.
        if (activity.canSubscription && position != 0) {
            activity.tagAdapter.toggleTag(position);
        }
    }
}
