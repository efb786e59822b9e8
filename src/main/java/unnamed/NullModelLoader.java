/*
 * Model loader that declines every model and returns null from decode, so it never supplies data.
 */
package unnamed;

public final class NullModelLoader implements ModelDataLoader {

    @Override
    public final boolean canDecode(Object obj) {
        return false;
    }

    @Override
    public final KeyedFetchData decode(Object obj, int i, int i2, LoadOptions options) {
        return null;
    }
}
