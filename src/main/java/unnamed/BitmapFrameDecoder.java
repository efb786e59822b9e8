package unnamed;

/**
 * Decodes the next frame of a frame decoder into a bitmap resource.
 */
public final class BitmapFrameDecoder implements StreamResourceDecoder {

  private final BitmapPool bitmapPool;

  public BitmapFrameDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final boolean handles(Object source, Options options) {
    return true;
  }

  @Override
  public final ReusableResource decode(
      Object source, int width, int height,
      Options options) {
    // The source must be a StandardFrameDecoder, or the casts throw; width, height and options are
    // ignored.
    return BitmapResource.obtain(bitmapPool, ((StandardFrameDecoder) (FrameDecoder) source).getNextFrame());
  }
}
