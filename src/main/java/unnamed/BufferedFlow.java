/*
 * A channel-backed flow whose create builds a new BufferedFlow over the same upstream flow with
 * the given context, capacity and overflow policy. Operators that fuse or copy the flow therefore
 * keep this class.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class BufferedFlow extends ChannelFlowBase {
    @Override
    public AbstractChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new BufferedFlow(this.flow, coroutineContext, i, bufferOverflow);
    }

    public BufferedFlow(Identifiable function2, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(function2, coroutineContext, i, bufferOverflow);
    }
}
