/*
 * Click listener that reads the Feed stored as the clicked view's tag and passes it to the
 * adapter's callback as a share request.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.Feed;

public final class FeedClickListener implements View.OnClickListener {

    final WallFeedAdapter adapter;

    public FeedClickListener(WallFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Class.cast passes a null tag through as null, but throws ClassCastException for a tag
        // that isn't a Feed.
        Feed feed = Feed.class.cast(view.getTag());
        FeedActionListener callback = WallFeedAdapter.getCallback(adapter);
        callback.onFeedShare(feed);
    }
}
