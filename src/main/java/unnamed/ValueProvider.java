/*
 * Interface for any object that supplies a single value through getValue.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
