/*
 * Value flow that forwards collect and getValue to the wrapped callbacks object, and builds
 * context-bound variants through FlowFusion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingFlow implements ValueFlow, Identifiable, ContextAwareFactory {
    /**
     * Final and set to null, so it stays null for the object's whole life.
     */
    private final JobHandle job = null;
    private final ValueFlow delegate;

    public DelegatingFlow(CombinedCallbacks arg) {
        delegate = arg;
    }

    @Override
    public final Object collect(Resettable arg, Continuation continuation) {
        return delegate.collect(arg, continuation);
    }

    @Override
    public final Identifiable createWithContext(
            CoroutineContext context, int overflow, OverflowPolicy policy
    ) {
        // Hands this wrapper itself to FlowFusion.fuse, not the delegate, along with the requested
        // context, overflow size and policy.
        return FlowFusion.fuse(this, context, overflow, policy);
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }
}
