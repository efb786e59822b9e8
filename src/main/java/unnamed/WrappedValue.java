/*
 * Wraps any object in a SimpleResource without adding behaviour.
 */
package unnamed;

public final class WrappedValue extends SimpleResource {
    public WrappedValue(Object value) {
        super(value);
    }
}
