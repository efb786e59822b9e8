package unnamed;

public interface ErrorHandler2 extends DisposableHandle {
    /**
     * Returns whether this handler dealt with the given throwable.
     */
    boolean handleError(Throwable th);
}
