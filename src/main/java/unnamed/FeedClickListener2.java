/*
 * Like-button listener: reads the Feed stored in the clicked view's tag and passes it to the
 * adapter callback's onFeedLike.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.Feed;

public final class FeedClickListener2 implements View.OnClickListener {

    final WallFeedAdapter adapter;

    public FeedClickListener2(WallFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // A tag that is not a Feed throws ClassCastException here.
        Feed feed = Feed.class.cast(v.getTag());
        WallFeedAdapter.getCallback(adapter).onFeedLike(feed);
    }
}
