/*
 * Delete tap on a wall feed item. The view's tag holds the Feed, which is passed to the adapter
 * callback's onFeedDelete.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.Feed;

public final class FeedClickListener3 implements View.OnClickListener {
    final WallFeedAdapter adapter;

    public FeedClickListener3(WallFeedAdapter wallFeedAdapter) {
        adapter = wallFeedAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Class.cast throws ClassCastException for a tag that isn't a Feed, but lets a null tag
        // through as a null feed.
        Feed feed = Feed.class.cast(view.getTag());
        WallFeedAdapter.getCallback(adapter).onFeedDelete(feed);
    }
}
