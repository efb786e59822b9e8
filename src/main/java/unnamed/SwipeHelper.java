/*
 * Wraps an activity's content in a FrameLayout whose ViewDragHelper lets the user drag it right
 * from the left edge. On release the content settles off-screen or back at zero, one step per
 * computeScroll call. When its left edge reaches the full width, onSwipedAway runs the optional
 * callback and finishes the activity with no transition. swipeMode is read on every touch, so a
 * change applies from the next event.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Swipe-back of a screen: dragging from the left edge to the right slides the screen away and
 * finishes it. onPostCreate() wraps the content once it is set; setSwipeMode(1) turns the gesture on and 0 off.
 */
public final class SwipeHelper {
    private final Activity activity;
    private SwipeLayout swipeLayout;
    private TaskDoneListener swipeCallback;
    /**
     * 1 turns the gesture on. Any other value turns it off, since every check compares with 1.
     */
    private int swipeMode = 1;

    public SwipeHelper(Activity activity) {
        this.activity = activity;
    }

    /** Swipe-back starts on; the layout is built in onPostCreate, after setContentView. */
    public final void initialize() {
        swipeMode = 1;
    }

    /** The content view is set by now: it moves into a layout that can be dragged away. */
    public final void onPostCreate() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Returns early when there is nothing to wrap or the content is already wrapped, so a
        // second call does not nest another layout.
        if (decor.getChildCount() == 0 || swipeLayout != null) {
            return;
        }
        View content = decor.getChildAt(0);
        // The content must leave the decor before the new layout can add it, because a view can
        // have only one parent.
        decor.removeView(content);
        swipeLayout = new SwipeLayout(content);
        decor.addView(swipeLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final void setSwipeMode(int mode) {
        swipeMode = mode;
    }

    public final void setSwipeCallback(TaskDoneListener callback) {
        swipeCallback = callback;
    }

    final void onSwipedAway() {
        if (swipeCallback != null) {
            swipeCallback.done();
        }
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    private final class SwipeLayout extends FrameLayout {
        private final View content;
        private final ViewDragHelper dragHelper;

        SwipeLayout(View content) {
            super(activity);
            this.content = content;
            addView(content);
            dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
            dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        }

        @Override
        public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
            if (swipeMode != 1) {
                return false;
            }
            // If the drag helper throws either exception, the event is not intercepted and goes on
            // to the content.
            try {
                return dragHelper.shouldInterceptTouchEvent(event);
            } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                return false;
            }
        }

        @Override
        public boolean onTouchEvent(android.view.MotionEvent event) {
            if (swipeMode != 1) {
                return super.onTouchEvent(event);
            }
            dragHelper.processTouchEvent(event);
            return true;
        }

        @Override
        public void computeScroll() {
            // Redraws while the settle animation runs. Each step moves the content and calls
            // onViewPositionChanged.
            if (dragHelper.continueSettling(true)) {
                postInvalidateOnAnimation();
            }
        }

        private final class DragCallback extends ViewDragHelper.Callback {
            /**
             * Set by a touch at the left edge and cleared when the swipe-away fires, so
             * onSwipedAway runs once per finished swipe.
             */
            private boolean edgeTouched;

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == content && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            }

            @Override
            public void onEdgeTouched(int edgeFlags, int pointerId) {
                edgeTouched = true;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return getWidth();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // Past a third of the width, or flung to the right, the screen goes; else it snaps back.
                boolean away = releasedChild.getLeft() > getWidth() / 3 || xvel > 1000;
                // For example, with width 1080 a release at left 361 (past 360), or a fling faster
                // than 1000 pixels a second, settles at 1080. A slow release at 300 settles back
                // at 0.
                dragHelper.settleCapturedViewAt(away ? getWidth() : 0, 0);
                invalidate();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                // Fires only when the content reaches the full width, which the clamp allows only
                // at exactly getWidth().
                if (edgeTouched && left >= getWidth()) {
                    edgeTouched = false;
                    onSwipedAway();
                }
            }
        }
    }
}
