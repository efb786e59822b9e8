/*
 * For each InputStream passed to build, creates a RewindableStreamProvider sharing this factory's
 * byte-array pool; any other argument type fails the cast.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamRewinderFactory implements TypeFactory {
  private final BufferConstants byteArrayPool;

  public InputStreamRewinderFactory(BufferConstants byteArrayPool) {
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public DataFetcher2 build(Object data) {
    InputStream stream = (InputStream) data;
    return new RewindableStreamProvider(stream, byteArrayPool);
  }
}
