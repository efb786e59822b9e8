/*
 * Callback contract for feed UI events: opening, liking, sharing, deleting and reporting a feed
 * item, tapping a tag, and refreshing.
 */
package unnamed;

import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.result.TagListResult;

public interface FeedActionListener {
    void onFeedOpen(Feed item);

    void onRefresh();

    void onFeedLike(Feed item);

    void onFeedShare(Feed item);

    void onFeedDelete(Feed item);

    void onTagClick(TagListResult.Tag item);

    void onFeedReport(Feed item);
}
