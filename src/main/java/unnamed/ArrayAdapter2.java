/*
 * Describes one array type to a pool: its tag, element size, instance length and how to allocate
 * an array by length.
 */
package unnamed;

public interface ArrayAdapter2 {
    int getElementSize();

    int getLength(Object obj);

    String getTag();

    Object newArray(int i);
}
