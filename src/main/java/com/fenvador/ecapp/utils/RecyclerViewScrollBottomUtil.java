/*
 * Fires a one-shot "reached the end" callback for a RecyclerView through two paths sharing one
 * latch. onScrollStateChanged fires once the list can no longer scroll in the watched direction.
 * onScrolled fires earlier, when the remaining distance is within ten first-child heights, or in
 * reverse mode within 1.5 visible extents of the top. After either fires, the caller must pass
 * false to updateBottomStatus before another notice can come.
 */
package com.fenvador.ecapp.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 利用 RecyclerView 实现滚动到底的监听
 */
public class RecyclerViewScrollBottomUtil {
    Callback mCallback;
    RecyclerView mRecyclerView;
    boolean mIsBeenBottom;
    /**
     * 1 watches the downward limit; setReverse changes it to -1 so the top edge is watched
     * instead, for lists that grow upward.
     */
    int direction = 1;

    public RecyclerViewScrollBottomUtil(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mCallback != null) {
                    // canScrollVertically returning false means the edge is reached, for example
                    // when a fling stops at the end.
                    if (!recyclerView.canScrollVertically(direction)) { // 到底
                        if (!mIsBeenBottom) {
                            mIsBeenBottom = true;
                            mCallback.onBottom();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // An empty list has no child to measure, so getChildAt(0) below would be null.
                if (recyclerView.getChildCount() == 0) {
                    return;
                }
                int offset = recyclerView.computeVerticalScrollOffset();
                // Maximum scroll distance; zero or less means the content fits on screen and there
                // is nothing to page in.
                int totalOffset = recyclerView.computeVerticalScrollRange() - recyclerView.getHeight();
                // Integer.parseInt("20") / 2 is 10, so with 120px rows notifyOffset is 1200px.
                int notifyOffset = recyclerView.getChildAt(0).getHeight() * (Integer.parseInt("20") / 2);
                Log.v("tag", "totalOffset::" + totalOffset + "::offset::" + offset + "::notifyOffset::" + notifyOffset);
                if (totalOffset <= 0) {
                    return;
                }
                if (direction == -1) {
                    // Reverse mode fires while the offset is at most 1.5 visible extents: with an
                    // extent of 1000px, within 1500px of the top.
                    if (offset > recyclerView.computeVerticalScrollExtent() * 1.5) {
                        return;
                    }
                } else if (totalOffset - offset > notifyOffset) {
                    return;
                }
                if (mCallback != null && !mIsBeenBottom) {
                    mIsBeenBottom = true;
                    mCallback.onBottom();
                }
            }
        });
    }

    public void setReverse() {
        direction = -1;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void updateBottomStatus(boolean isBeenBottom) {
        mIsBeenBottom = isBeenBottom;
    }

    public interface Callback {
        void onBottom();
    }
}
