package unnamed;

import android.util.Log;

import com.fenvador.ecapp.activity.WallDetailActivity;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

/**
 * Kind 4: the reply of deleting the feed shown by WallDetailActivity; on success the page closes
 * with result 2001, which makes the wall reload. Kind 15: the reply of a call heartbeat, which
 * needs nothing applied on the screen.
 */
public final class ApiResultConsumer implements BiConsumer {
    final Object target;
    final int kind;

    public ApiResultConsumer(int kind) {
        this(null, kind);
    }

    public ApiResultConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object response, Object error) {
        if (kind == 4) {
            WallDetailActivity activity = (WallDetailActivity) target;
            activity.setLoadingVisible(false);
            if (!activity.handleRequestError((Throwable) error, (EmptyDataResult) response)) {
                return;
            }
            activity.setResult(2001);
            activity.finish();
            return;
        }
        if (error != null) {
            Log.w("ApiResultConsumer", "request " + kind + " failed: " + error);
        }
    }
}
