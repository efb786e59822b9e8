/*
 * Controls the swipe gesture of DragLayout. Only the layout_info_top child can be captured, and it
 * follows the finger on both axes. Its horizontal distance from the parent's centre sets the alpha
 * of the bottom layer and of one hint view. That distance is stored as the layout's tag and the
 * side as the child's Boolean tag. onViewReleased reads both to choose between a tap, a settle
 * back to the origin and a reported swipe.
 */
package com.fenvador.ecapp.layout;

import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.RecommandActionCallback;

public final class DragHelperCallback extends ViewDragHelper.Callback {
    final DragLayout dragLayout;

    public DragHelperCallback(DragLayout dragLayout) {
        this.dragLayout = dragLayout;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return child.getId() == R.id.layout_info_top;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Example: a parent 1080 wide gives centerParent 540. A 600-wide child at left 300 has its
        // centre at 600, so isLeft is false, offset is 60 and alpha is 60/540*0.7 ≈ 0.078, which
        // is applied to viewHintLeft.
        int centerParent = dragLayout.getMeasuredWidth() / 2;
        int centerView = left + child.getMeasuredWidth() / 2;

        boolean isLeft = centerView <= centerParent;
        int offset = Math.abs(centerParent - centerView);

        dragLayout.setTag(offset);
        float alphaVal = ((float) offset / centerParent) * 0.7f;
        child.setTag(isLeft);
        dragLayout.layoutInfoBottom.setAlpha(alphaVal);
        if (isLeft) {
            dragLayout.viewHintRight.setAlpha(alphaVal);
            dragLayout.viewHintLeft.setAlpha(0f);
        } else {
            dragLayout.viewHintRight.setAlpha(0f);
            dragLayout.viewHintLeft.setAlpha(alphaVal);
        }

        // Returning left unchanged leaves horizontal movement unlimited; the method is used for
        // its alpha side effects.
        return left;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return top;
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        if (releasedChild == dragLayout.layoutInfoTop) {
            dragLayout.layoutInfoBottom.setAlpha(0f);
            Integer offset = (Integer) dragLayout.getTag();
            // Moving less than 10 px from the origin recorded in DragLayout.onLayout, on both
            // axes, counts as no movement.
            if (Math.abs(releasedChild.getLeft() - dragLayout.originLeft) < 10 &&
                    Math.abs(releasedChild.getTop() - dragLayout.originTop) < 10) {
                // Treated as a tap; without a callback the view is handled like a completed drag
                if (dragLayout.mCallback != null) {
                    ((RecommandActionCallback) dragLayout.mCallback).onDetailClick();
                    return;
                }
            } else if (offset != null && offset < (dragLayout.layoutInfoTop.getMeasuredWidth() / 3)) {
                dragLayout.layoutInfoTop.getMeasuredWidth();
                dragLayout.dragHelper.settleCapturedViewAt(dragLayout.originLeft, dragLayout.originTop);
                dragLayout.viewHintRight.setAlpha(0f);
                dragLayout.viewHintLeft.setAlpha(0f);
                dragLayout.invalidate();
                return;
            }

            dragLayout.viewHintRight.setAlpha(0f);
            dragLayout.viewHintLeft.setAlpha(0f);

            ViewGroup parent = (ViewGroup) releasedChild.getParent();
            // Re-adding the child moves it to the end of the parent's child list, so it is drawn
            // above its siblings.
            parent.removeView(releasedChild);
            parent.addView(releasedChild);

            dragLayout.invalidate();

            // A true tag means the centre ended at or left of the parent's centre and reports
            // onSwipeRight; false reports onSwipeLeft.
            if (dragLayout.mCallback != null && releasedChild.getTag() != null) {
                if (((Boolean) releasedChild.getTag())) {
                    ((RecommandActionCallback) dragLayout.mCallback).onSwipeRight();
                } else {
                    ((RecommandActionCallback) dragLayout.mCallback).onSwipeLeft();
                }

            }
        }
    }
}
