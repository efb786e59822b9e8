/*
 * Holds scroll state for a RecyclerView and, in the constructor, registers a listener that is
 * given this helper, so the callback, direction and bottom flag set here are shared with that
 * listener.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollBottomHelper {
    ChatEventCallback mCallback;
    int direction = 1;
    boolean mIsBeenBottom;
    RecyclerView mRecyclerView;

    public ScrollBottomHelper(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    public final void setCallback(ChatEventCallback chatEventCallback) {
        this.mCallback = chatEventCallback;
    }

    public final void setIsBeenBottom(boolean isBeenBottom) {
        this.mIsBeenBottom = isBeenBottom;
    }
}
