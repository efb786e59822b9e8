/*
 * Callback holder that passes its argument to WeakCallbackHolder and overrides six playback
 * callbacks to throw AssertionError, so any call that reaches it fails at once instead of being
 * ignored.
 */
package unnamed;

/**
 * Callback holder whose callbacks must never be invoked.
 */
public final class MediaSessionCallbackStub extends WeakCallbackHolder {

    @Override
    public final void onPlay() {
        throw new AssertionError();
    }

    @Override
    public final void onSkipToNext() {
        throw new AssertionError();
    }

    @Override
    public final void onPause() {
        throw new AssertionError();
    }

    @Override
    public final void onStop() {
        throw new AssertionError();
    }

    @Override
    public final void onPrepare() {
        throw new AssertionError();
    }

    @Override
    public final void onSeekTo() {
        throw new AssertionError();
    }

    public MediaSessionCallbackStub(android.support.v4.media.session.b player) {
        super(player);
    }
}
