package unnamed;

import io.reactivex.functions.BiConsumer;

/**
 * Kind 15: the reply of the notification-count updates, which need nothing applied on the
 * screen. Kind 14: the button of the points-back alert, which closes itself.
 */
public final class ActionConsumer implements BiConsumer, PointsBackCallback {
    final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object response, Object error) {
        if (error != null) {
            android.util.Log.w("ActionConsumer", "request " + kind + " failed: " + error);
        }
    }

    @Override
    public final void onConfirm() {
    }
}
