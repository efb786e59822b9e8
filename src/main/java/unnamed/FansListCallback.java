/*
 * Passes an RxJava reply to the FansActivity loader for the tab chosen by kind; both tabs use the
 * FansListResult type.
 */
package unnamed;

import com.fenvador.ecapp.activity.FansActivity;
import com.fenvador.ecapp.api.result.FansListResult;

import io.reactivex.functions.BiConsumer;

/**
 * A page of the fans list (kind 0) or of the favorites list (kind 1).
 */
public final class FansListCallback implements BiConsumer {
    final FansActivity activity;
    final int kind;

    public FansListCallback(FansActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object response, Object error) {
        // Any kind other than 0, not only 1, goes to the favorites handler.
        if (kind == 0) {
            FansActivity.onFansListLoaded(activity, (FansListResult) response, (Throwable) error);
            return;
        }
        FansActivity.onFavoriteListLoaded(activity, (FansListResult) response, (Throwable) error);
    }
}
