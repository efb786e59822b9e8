/*
 * Carries a feed id that is read through getFeedId.
 */
package unnamed;

public class FeedItem {
    private int feed_id;

    public final int getFeedId() { return feed_id; }
}
