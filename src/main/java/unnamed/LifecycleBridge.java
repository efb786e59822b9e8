/*
 * Combines LifecycleSource and Serializer2 into one type without adding members.
 */
package unnamed;

public interface LifecycleBridge
extends LifecycleSource,
Serializer2 {
}
