/*
 * Pairs a data class with its encoder; handles accepts the data class itself or any subtype of it.
 */
package unnamed;

public final class EncoderEntry {
    final ResourceEncoderDelegate encoder;
    private final Class<Object> dataClass;

    public EncoderEntry(Class cls, ResourceEncoderDelegate encoderWrapper) {
        this.dataClass = cls;
        this.encoder = encoderWrapper;
    }

    public final boolean handles(Class cls) {
        return this.dataClass.isAssignableFrom(cls);
    }
}
