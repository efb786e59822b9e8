/*
 * A static initializer fills the table once, when the class loads: None gets 1, Motion 2, Detail
 * 3, Text 4.
 */
package unnamed;

public abstract class ContentTypeSwitchMap {
    // Switch case index for each ContentType, looked up by ordinal.
    public static final int[] CONTENT_TYPE_MAPPING;

    static {
        int[] mapping = new int[ContentType.values().length];
        // Each slot is set in its own try, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            mapping[ContentType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.Motion.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.Detail.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.Text.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        CONTENT_TYPE_MAPPING = mapping;
    }
}
