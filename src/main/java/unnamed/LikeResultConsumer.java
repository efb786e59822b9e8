/*
 * Receives the like or unlike request's outcome as a response-or-error pair and passes it, with
 * the post, to WallActivity.onFeedLikeToggled.
 */
package unnamed;

import com.fenvador.ecapp.activity.WallActivity;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

/**
 * Result of liking or unliking a wall post: WallActivity flips the post's like state.
 */
public final class LikeResultConsumer implements BiConsumer {
    final WallActivity activity;
    final Feed feed;
    final int mode;

    public LikeResultConsumer(WallActivity activity, Feed feed, int mode) {
        this.activity = activity;
        this.feed = feed;
        this.mode = mode;
    }

    @Override
    public final void accept(Object response, Object error) {
        // The response arrives untyped and is cast to EmptyDataResult; a null response or error is
        // passed through unchanged for the activity to judge.
        WallActivity.onFeedLikeToggled(activity, feed, (EmptyDataResult) response, (Throwable) error);
    }
}
