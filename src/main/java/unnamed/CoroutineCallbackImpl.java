/*
 * Channel-backed coroutine that closes its channel when it finishes, passing the failure cause
 * when it is cancelled or fails.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineCallbackImpl extends ChannelCoroutineBase implements ChannelScope {

    public CoroutineCallbackImpl(final CoroutineContext context, final CoroutineChannel channel) { super(context, channel); }

    /**
     * If closing the channel with the cause returns false and the cause was not already handled,
     * the throwable goes to the context's exception handler instead of being dropped.
     */
    @Override
    public final void onCancelled(final boolean handled, final Throwable throwable) { if (this.getChannel().close(throwable) || handled) { return; } CoroutineExceptionDispatcher.handleException(this.getContext(), throwable); }

    /**
     * Normal completion closes the channel with no cause.
     */
    @Override
    public final void handleSuccess(final Object value) { this.getChannel().close(null); }
}
