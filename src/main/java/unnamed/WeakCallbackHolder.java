/*
 * Holds a callback of type b only through a WeakReference, so this holder does not keep it from
 * being collected. Each of the six methods reads the referent with get(), which returns null once
 * the callback has been collected, so any code using it must check for null.
 */
package unnamed;

import android.support.v4.media.session.b;

import java.lang.ref.WeakReference;

public abstract class WeakCallbackHolder extends CallbackStub {
    private final WeakReference<b> mCallback;

    public WeakCallbackHolder(b callback) {
        this.mCallback = new WeakReference<>(callback);
    }

    public void refreshCallback() {
        b callback = this.mCallback.get();
    }

    public void restoreCallback() {
        b callback = this.mCallback.get();
    }

    public void notifyCallback() {
        b callback = this.mCallback.get();
    }

    public void syncCallback() {
        b callback = this.mCallback.get();
    }

    public void resumeCallback() {
        b callback = this.mCallback.get();
    }

    public void detachCallback() {
        b callback = this.mCallback.get();
    }
}
