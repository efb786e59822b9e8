/*
 * Declares four operations: the held object, its class, its int size, and recycle.
 */
package unnamed;

public interface ReusableResource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
