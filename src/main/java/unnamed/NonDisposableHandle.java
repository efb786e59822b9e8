/*
 * A shared singleton handle whose dispose does nothing and whose error hook declines every error.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements DisposableHandle, ErrorHandler2 {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean handleError(Throwable cause) {
        // Returning false reports that the error was not handled here.
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
