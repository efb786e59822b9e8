/*
 * Decode callbacks that fix the buffered stream's mark limit before decoding. After decoding, they
 * rethrow any IOException the exception-catching stream recorded, first handing any decoded bitmap
 * back to the recycler.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public final class ExceptionRethrowingCallback implements BitmapDecodeCallbacks {
    private final RecyclableStream bufferedStream;
    private final ExceptionCatchingStream exceptionStream;

    public ExceptionRethrowingCallback(RecyclableStream bufferedStream, ExceptionCatchingStream exceptionStream) {
        this.bufferedStream = bufferedStream;
        this.exceptionStream = exceptionStream;
    }

    @Override
    public final void onBeforeDecode() {
        bufferedStream.fixMarkLimit();
    }

    @Override
    public final void onDecodeComplete(BitmapRecycler target, Bitmap bitmap) {
        try {
            // A null result means the decode read its input without error, so the method returns
            // normally.
            IOException exception = exceptionStream.getException();
            if (exception != null) {
                // The bitmap goes to target.put before the throw, so the recycler gets it back
                // instead of it being dropped with the failed decode.
                if (bitmap != null) {
                    target.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
