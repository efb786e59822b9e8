/*
 * Receives the (response, error) pair of a request on one wall post and forwards both, cast, to a
 * static handler of WallActivity chosen by the mode fixed at construction.
 */
package unnamed;

import com.fenvador.ecapp.activity.WallActivity;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

/**
 * Result of an action on one wall post. Mode 1 is a delete: WallActivity drops the post.
 */
public final class WallFeedResultConsumer implements BiConsumer {
    final WallActivity activity;
    final Feed feed;
    final int mode;

    public WallFeedResultConsumer(WallActivity activity, Feed feed, int mode) {
        this.activity = activity;
        this.feed = feed;
        this.mode = mode;
    }

    @Override
    public final void accept(Object response, Object error) {
        // Any mode other than 1 is handled as a like toggle; the casts expect an EmptyDataResult
        // and a Throwable, one of which is null as RxJava passes them.
        if (mode == 1) {
            WallActivity.onFeedDeleted(activity, feed, (EmptyDataResult) response, (Throwable) error);
        } else {
            WallActivity.onFeedLikeToggled(activity, feed, (EmptyDataResult) response, (Throwable) error);
        }
    }
}
