/*
 * Pairs a resource class with an encoder. handles is true when the given class is that resource
 * class or a subtype of it.
 */
package unnamed;

public final class ResourceEncoderEntry {
    private final Class<Object> resourceClass;
    final TranscoderFactory encoder;

    public ResourceEncoderEntry(Class resourceClass, TranscoderFactory encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }

    public final boolean handles(Class dataClass) {
        return resourceClass.isAssignableFrom(dataClass);
    }
}
