/*
 * Hands out one fixed ByteBuffer, rewound to position 0 on every loadData, so each load reads from
 * the start; cleanup does nothing.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataFetcher2 {
    private final ByteBuffer buffer;

    @Override
    public final void cleanup() {
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        buffer = byteBuffer;
    }

    @Override
    public final Object loadData() {
        ((Buffer) buffer).position(0);
        return buffer;
    }
}
