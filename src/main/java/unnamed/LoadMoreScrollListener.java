/*
 * Scroll listener that fires a helper's confirm callback when a list reaches its loading edge,
 * whether the list is at rest or still scrolling. The helper's direction picks which edge counts.
 * Its mIsBeenBottom flag is set before each callback, so later edge hits do nothing while the flag
 * stays true.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final ScrollBottomHelper helper;

    public LoadMoreScrollListener(ScrollBottomHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (helper.mCallback == null) {
            return;
        }
        // canScrollVertically returns false once the list can't move further in the helper's
        // direction, so false here means the edge has been reached.
        boolean isBottom = recyclerView.canScrollVertically(helper.direction);
        if (!isBottom) {
            if (!helper.mIsBeenBottom) {
                helper.mIsBeenBottom = true;
                helper.mCallback.onConfirm();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // An empty list has no first child to measure, so the method returns early.
        if (recyclerView.getChildCount() == 0) {
            return;
        }
        int currentOffset = recyclerView.computeVerticalScrollOffset();
        int totalRange = recyclerView.computeVerticalScrollRange();
        int scrollDistance = totalRange - recyclerView.getHeight();
        View firstView = recyclerView.getChildAt(0);
        int itemHeight = firstView.getHeight();
        // The parsed 20 halved gives 10, so the trigger zone is ten first-child heights; for
        // example, a 120 px child gives 1200 px.
        int i2 = Integer.parseInt("20") / 2;
        int sensitivity = itemHeight * i2;
        // Content no taller than the view gives zero or less here, so it never triggers from
        // scrolling.
        if (scrollDistance > 0) {
            int direction = helper.direction;
            boolean isScrollBottom;
            // Direction -1 triggers while the offset is at most 1.5 visible extents, so an extent
            // of 1000 triggers up to 1500. Other directions trigger near the bottom: a range of
            // 5000, height 1000 and offset 2900 leave 1100, which is within 1200.
            isScrollBottom = direction == -1 ? !(currentOffset > recyclerView.computeVerticalScrollExtent() * 1.5) : (scrollDistance - currentOffset) <= sensitivity;
            if (isScrollBottom) {
                if (helper.mCallback != null) {
                    if (!helper.mIsBeenBottom) {
                        helper.mIsBeenBottom = true;
                        helper.mCallback.onConfirm();
                    }
                }
            }
        }
    }
}
