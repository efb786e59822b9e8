/*
 * Toggles the tapped item, by index, in the activity's teaching adapter. This class holds no other
 * state.
 */
package com.fenvador.ecapp.activity;

import unnamed.TeachingItemListener;

public final class WomenSubscribeTeachingCallback implements TeachingItemListener {
    public WomenSubscribeTeachingCallback(WomenSubscribeActivity activity) {
        this.activity = activity;
    }

    final WomenSubscribeActivity activity;

    public final void onItemClick(int index) {
        activity.teachingAdapter.toggleItem(index);
    }
}
