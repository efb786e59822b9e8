package com.fenvador.ecapp.activity;

import android.view.MotionEvent;
import android.view.View;

public final class WomenSubscribeTouchListener implements android.view.View.OnTouchListener {
    final WomenSubscribeActivity activity;

    public WomenSubscribeTouchListener(WomenSubscribeActivity activity) {
        this.activity = activity;
    }

    /**
     * While editContent has focus, the parent may not intercept touches, so the field can scroll
     * itself. After masking with 255, ACTION_UP lets the parent intercept again; the view
     * still handles it. Returning false lets the view handle the event.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.activity.editContent.hasFocus()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((motionEvent.getAction() & 255) == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        }
        return false;
    }
}
