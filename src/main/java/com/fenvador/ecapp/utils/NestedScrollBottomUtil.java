/*
 * Fires a one-shot "reached bottom" callback when a NestedScrollView is scrolled downward to
 * within two viewport heights of the end of its last child. The constructor installs the scroll
 * listener and setCallback supplies the receiver. After a notification the flag stays set, so no
 * further notice fires until the caller passes false to updateButtomStatus, typically once more
 * content has loaded.
 */
package com.fenvador.ecapp.utils;

import androidx.core.widget.NestedScrollView;

/**
 * 利用 NestedScrollView 实现滚动到底的监听
 */
public class NestedScrollBottomUtil {
    Callback mCallback;
    NestedScrollView nestedScrollView;
    /**
     * Latch that blocks repeat notifications; it is set when the callback fires and cleared only
     * through updateButtomStatus.
     */
    boolean mIsBeenButtom;

    public NestedScrollBottomUtil(NestedScrollView scrollView) {

        nestedScrollView = scrollView;
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The last child's height bounds the scrollable content; with no children
                // getChildAt returns null and nothing fires.
                if (v.getChildAt(v.getChildCount() - 1) != null) {

                    // The threshold is content height minus twice the view height, so the notice
                    // comes early: a 3000px child in an 800px view triggers at scrollY ≥ 1400, and
                    // only while scrolling down.
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() * 2) &&
                            scrollY > oldScrollY) {
                        // Without a callback the latch is left unset, so a callback registered
                        // later can still be notified.
                        if (mCallback != null && !mIsBeenButtom) {
                            mIsBeenButtom = true;
                            mCallback.onBottom();
                        }
                    }
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void updateButtomStatus(boolean isBeenButtom) {
        mIsBeenButtom = isBeenButtom;
    }

    public interface Callback {
        void onBottom();
    }
}
