/*
 * Contract for turning a Decoder's input into an object, with getDescriptor describing it.
 */
package unnamed;

public interface Serializer2 {
    Object deserialize(Decoder decoder);

    ListItemSource getDescriptor();
}
