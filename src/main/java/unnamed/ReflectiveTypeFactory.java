/*
 * Wraps any value in a ValueWrapper for use as a DataFetcher2.
 */
package unnamed;

public final class ReflectiveTypeFactory implements TypeFactory {
    @Override
    public final DataFetcher2 wrap(Object value) {
        return new ValueWrapper(value);
    }

    @Override
    public final Class getValueClass() {
        throw new UnsupportedOperationException("Not implemented");
    }
}
