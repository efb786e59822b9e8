/*
 * Gives a load target whose size is fixed at Integer.MIN_VALUE on both sides, the value the
 * constructor's message calls Target#SIZE_ORIGINAL. Its lifecycle and load-status hooks are all
 * empty and final. The load code stores and reads the current request through setRequest and
 * getRequest, and getSize reports the fixed size at once.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SizeAwareTarget implements LoadTarget {
    @Override
    public final void getSize(@NonNull ResourceCallbackAdapter resourceCallbackAdapter) {
        // Called back during getSize itself, so no size report is left pending and removeCallback
        // has nothing to cancel.
        resourceCallbackAdapter.onSizeReady(this.width, this.height);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable drawable) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeCallback(@NonNull ResourceCallbackAdapter resourceCallbackAdapter) {
    }

    @Nullable
    private Request2 request;
    /**
     * Both sizes are constants that nothing reassigns.
     */
    private final int width = Integer.MIN_VALUE;
    private final int height = Integer.MIN_VALUE;

    @Override
    public final Request2 getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(@Nullable Request2 request2) {
        this.request = request2;
    }

    public SizeAwareTarget() {
        // Construction fails unless Constants.isValidSize accepts Integer.MIN_VALUE for both width
        // and height.
        if (!Constants.isValidSize(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
    }
}
