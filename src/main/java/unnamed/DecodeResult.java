/*
 * Holds decode status constants and one shared instance.
 */
package unnamed;

public final class DecodeResult {
    public static final int DECODE_DONE = -1;
    static final DecodeResult INSTANCE = new DecodeResult();
    public static final int UNKNOWN_NAME = -3;
}
