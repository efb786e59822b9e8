package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.Feed;

/**
 * Comment button of a wall post: hands the post (the view's tag) to the adapter's callback, which opens its comments.
 */
public final class WallCommentClickListener implements View.OnClickListener {
    final WallFeedAdapter adapter;

    public WallCommentClickListener(WallFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Feed feed = (Feed) view.getTag();
        WallFeedAdapter.getCallback(adapter).onFeedReport(feed);
    }
}
