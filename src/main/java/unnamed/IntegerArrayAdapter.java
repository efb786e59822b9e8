/*
 * Describes int arrays to a generic array pool: each element counts as 4 bytes, length comes from
 * casting to int[], and new arrays are made on demand.
 */
package unnamed;

public final class IntegerArrayAdapter
    implements ArrayAdapter2 {
  private static final String TAG = "IntegerArrayPool";

  @Override
  public final int getElementSize() {
    return 4;
  }

  @Override
  public final int getLength(Object arr) {
    return ((int[])arr).length;
  }

  @Override
  public final String getTag() {
    return TAG;
  }

  @Override
  public final Object newArray(int size) {
    return new int[size];
  }
}
