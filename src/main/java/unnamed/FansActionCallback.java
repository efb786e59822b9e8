/*
 * Routes one RxJava reply to the matching FansActivity handler, passing the member along and
 * casting the raw response to the type that request returns.
 */
package unnamed;

import com.fenvador.ecapp.activity.FansActivity;
import com.fenvador.ecapp.api.data.FansInfo;
import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

/**
 * Reply of removing (kind 0) or adding (kind 1) a member as favorite from the fans page.
 */
public final class FansActionCallback implements BiConsumer {
    final FansActivity activity;
    final FansInfo info;
    final int kind;

    public FansActionCallback(FansActivity activity, FansInfo info, int kind) {
        this.activity = activity;
        this.info = info;
        this.kind = kind;
    }

    /**
     * Both arguments are cast and passed on, and casting null succeeds. Any kind other than 0 is
     * treated as an add, so kind 1 and kind 2 behave alike.
     */
    @Override
    public final void accept(Object response, Object error) {
        if (kind == 0) {
            FansActivity.onFavoriteRemoved(activity, info, (EmptyDataResult) response, (Throwable) error);
            return;
        }
        FansActivity.onFavoriteAdded(activity, info, (AddFavoriteResult) response, (Throwable) error);
    }
}
