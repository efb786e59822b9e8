package unnamed;

import android.view.View;

/**
 * Empty state of one's own wall: a click asks the adapter's callback to start a new post.
 */
public final class WallEmptyClickListener implements View.OnClickListener {
    final WallFeedAdapter adapter;

    public WallEmptyClickListener(WallFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        WallFeedAdapter.getCallback(adapter).onRefresh();
    }
}
