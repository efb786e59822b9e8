/*
 * Fills WomenSubscribeActivity's empty post text with the default auto-unlock message when the
 * watched view's bottom edge moves down.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.appv2.R;

public final class WomenSubscribeLayoutListener implements View.OnLayoutChangeListener {
    final WomenSubscribeActivity activity;

    public WomenSubscribeLayoutListener(WomenSubscribeActivity womenSubscribeActivity) {
        this.activity = womenSubscribeActivity;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // i4 is the new bottom and i8 the old one. A bottom that moves from 800 to 1200 while the
        // text is empty fills it, and any text already typed is kept.
        if (i4 > i8 && this.activity.editContent.getText().toString().isEmpty()) {
            WomenSubscribeActivity womenSubscribeActivity = this.activity;
            womenSubscribeActivity.editContent.setText(womenSubscribeActivity.getString(R.string.auto_unlock_my_subscription_post));
        }
    }
}
