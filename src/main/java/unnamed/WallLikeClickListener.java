package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.Feed;

/**
 * Like button of a wall post: hands the post (the view's tag) to the adapter's callback, which toggles the like.
 */
public final class WallLikeClickListener implements View.OnClickListener {
    final WallFeedAdapter adapter;

    public WallLikeClickListener(WallFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Feed feed = (Feed) view.getTag();
        WallFeedAdapter.getCallback(adapter).onFeedOpen(feed);
    }
}
