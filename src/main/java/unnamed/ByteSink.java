/*
 * Declares a byte destination fed from a Buffer2 that can be flushed, closed and given a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable
{
	void write(Buffer2 source, long byteCount);

	@Override
	void flush() throws IOException;

	Timeout timeout();

	@Override
	void close();
}
