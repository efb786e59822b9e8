/*
 * Enumerates two bitmap configuration preferences and makes ARGB_8888 the default.
 */
package unnamed;

public enum BitmapConfigOption {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapConfigOption DEFAULT = BitmapConfigOption.PREFER_ARGB_8888;
}
