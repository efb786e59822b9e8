/*
 * Wraps a Source so each read and close runs between the AsyncTimeout's enter and exit. On
 * failure, the exception thrown is whatever exit(e) returns, and the finally block still calls
 * exit(success).
 */
package unnamed;

import java.io.IOException;

public final class AsyncTimeoutSource implements Source, AutoCloseable {

	final AsyncTimeout timeout;
	final Source source;

	public AsyncTimeoutSource(AsyncTimeout timeout, Source source) {
		this.timeout = timeout;
		this.source = source;
	}

	@Override
	public long read(Buffer2 sink, long byteCount) throws IOException {
		// Stays false on any failure, so exit(success) learns whether the call completed.
		boolean success = false;
		timeout.enter();
		try {
			long result = source.read(sink, byteCount);
			success = true;
			return result;
		} catch (IOException e) {
			throw timeout.exit(e);
		} finally {
			timeout.exit(success);
		}
	}

	@Override
	public Timeout timeout() {
		return timeout;
	}

	@Override
	public void close() throws IOException {
		boolean success = false;
		timeout.enter();
		try {
			source.close();
			success = true;
		} catch (IOException e) {
			throw timeout.exit(e);
		} finally {
			timeout.exit(success);
		}
	}

	@Override
	public String toString() {
		return "AsyncTimeout.source(" + source + ")";
	}
}
