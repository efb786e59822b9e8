/*
 * Adapts an ErrorHandler to an ErrorObserver by passing each error from onError on to the handler.
 */
package unnamed;

public final class ErrorHandlerCallback extends ErrorObserver {
    private final ErrorHandler handler;

    public ErrorHandlerCallback(ErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onError(Throwable e) {
        this.handler.handle(e);
    }
}
