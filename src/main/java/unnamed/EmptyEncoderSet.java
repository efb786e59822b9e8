/*
 * EncoderSet subtype that adds nothing and is exposed through one shared INSTANCE.
 */
package unnamed;

public final class EmptyEncoderSet extends EncoderSet {
    public static final EmptyEncoderSet INSTANCE = new EmptyEncoderSet();
}
