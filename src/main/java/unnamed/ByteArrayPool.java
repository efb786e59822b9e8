/*
 * Adapts byte arrays to the ArrayAdapter2 contract: each element counts as one byte, length comes
 * from casting the array, and newArray allocates a zero-filled byte array.
 */
package unnamed;

public final class ByteArrayPool implements ArrayAdapter2 {
  private static final String TAG = "ByteArrayPool";

  @Override
  public final int getElementSize() {
    return 1;
  }

  @Override
  public final int getLength(Object array) {
    return ((byte[]) array).length;
  }

  @Override
  public final String getTag() {
    return TAG;
  }

  @Override
  public final Object newArray(int length) {
    return new byte[length];
  }
}
