/*
 * Implements ByteDecoder for ByteBuffer output: decode wraps the array without copying, so the
 * buffer and the array share contents and a write to either shows in both.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class ByteBufferFactory implements ByteDecoder {
  final InterceptorFactory interceptorFactory;

  public ByteBufferFactory(InterceptorFactory interceptorFactory) {
    this.interceptorFactory = interceptorFactory;
  }

  @Override
  public Class<ByteBuffer> getType() {
    return ByteBuffer.class;
  }

  @Override
  public ByteBuffer decode(@NonNull byte[] image) {
    return ByteBuffer.wrap(image);
  }
}
