/*
 * Decodes an InputStream into a bitmap resource through the Downsampler. Before decoding, the
 * stream is wrapped in pooled buffering, exception capture and mark limiting. Only the wrappers
 * created here are released once decoding ends.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes bitmaps from input streams.
 */
public final class StreamBitmapDecoder implements StreamResourceDecoder {
  private final Downsampler downsampler;
  /**
   * Supplies the buffer when a raw stream has to be wrapped.
   */
  private final BufferConstants byteArrayPool;

  public StreamBitmapDecoder(Downsampler downsampler,
      BufferConstants byteArrayPool) {
    this.downsampler = downsampler;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public final boolean handles(Object source, Options options) {
    // Claims every source; a source that is not an InputStream then fails the cast in decode.
    return true;
  }

  @Override
  public final ReusableResource decode(
      Object source, int width, int height,
      Options options) throws IOException {
    InputStream stream = (InputStream) source;
    // Reuse the stream if it is already buffered, otherwise wrap it and release the wrapper afterwards
    PooledBufferedInputStream bufferedStream;
    boolean ownsBufferedStream;
    // A stream that is already buffered belongs to the caller; releasing it here would return its
    // buffer to the pool while the caller still uses it.
    if (stream instanceof PooledBufferedInputStream) {
      bufferedStream = (PooledBufferedInputStream) stream;
      ownsBufferedStream = false;
    } else {
      bufferedStream = new PooledBufferedInputStream(stream, this.byteArrayPool);
      ownsBufferedStream = true;
    }
    // Wraps the buffered stream so that a read exception can be recorded instead of lost inside
    // the decoder.
    ExceptionCapturingInputStream exceptionStream = ExceptionCapturingInputStream.obtain(bufferedStream);
    MarkLimitedInputStream markLimitedStream = new MarkLimitedInputStream(exceptionStream);
    // The callbacks get the buffered and exception streams, so the Downsampler can reach them
    // while decoding.
    DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, exceptionStream);
    try {
      return this.downsampler.decode(markLimitedStream, width, height, options, callbacks);
    } finally {
      // Runs on success and on failure; the exception wrapper is always released, and the buffered
      // wrapper only when it was created here.
      exceptionStream.release();
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }
}
