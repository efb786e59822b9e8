/*
 * Disposable handle that can also be given a Throwable and answers with a boolean.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface ErrorHandler2 extends DisposableHandle {
    boolean handleError(Throwable th);
}
