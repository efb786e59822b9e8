/*
 * A ConstraintLayout that feeds its touch events to a ViewDragHelper driven by DragHelperCallback,
 * which reads and writes this class's views and positions directly. onFinishInflate finds the
 * views by id. onLayout records the top view's resting position and an off-screen target for the
 * backup view. computeScroll advances each settle animation one frame at a time.
 */
package com.fenvador.ecapp.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.widget.ViewDragHelper;

import com.fenvador.appv2.R;

import unnamed.DragEventListener;

public class DragLayout extends ConstraintLayout {

    View layoutInfoTop;
    View viewHintRight;
    View viewHintLeft;
    View layoutInfoBottom;
    View layoutInfoBackup;

    int originLeft;
    int originTop;
    int backupLeft;
    int backupTop;

    boolean isInitBackup;

    DragEventListener mCallback;

    /**
     * A sensitivity of 100f divides the platform touch slop by 100, so a drag starts almost at
     * once.
     */
    ViewDragHelper dragHelper = ViewDragHelper.create(this, 100f, new DragHelperCallback(this));

    public DragLayout(Context context) {
        super(context);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void computeScroll() {
        // continueSettling stays true while a settleCapturedViewAt or smoothSlideViewTo animation
        // is moving, so each frame invalidates again until it stops.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        } else if (layoutInfoBackup.getTag() != null && mCallback != null){
            // This runs once the helper is idle, when the backup view has a tag and a listener is
            // set. The tag is cleared first, so the hide-and-slide runs once per tag set.
            layoutInfoBackup.setTag(null);
            layoutInfoBackup.setVisibility(GONE);

            dragHelper.smoothSlideViewTo(layoutInfoBackup, backupLeft, backupTop);

            invalidate();
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        layoutInfoBackup = findViewById(R.id.layout_info_backup_content);
        layoutInfoBottom = findViewById(R.id.layout_info_bottom_content);
        layoutInfoTop = findViewById(R.id.layout_info_top);
        viewHintRight = findViewById(R.id.view_hint_right);
        viewHintLeft = findViewById(R.id.view_hint_left);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        originLeft = layoutInfoTop.getLeft();
        originTop = layoutInfoTop.getTop();

        // The target is one layout width to the left and one height down, outside the visible
        // bounds.
        backupLeft = -getMeasuredWidth();
        backupTop = getMeasuredHeight();

        if (!isInitBackup) {
            isInitBackup = true;
            dragHelper.smoothSlideViewTo(layoutInfoBackup, backupLeft, backupTop);
            invalidate();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        dragHelper.processTouchEvent(e);
        // Returning true claims the whole gesture, so the MOVE and UP events keep reaching the
        // helper.
        return true;
    }

    public void setCallback(DragEventListener callback) {
        mCallback = callback;
    }
}
