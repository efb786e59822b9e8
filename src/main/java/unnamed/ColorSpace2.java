/*
 * Lists the two colour spaces the code tells apart: standard sRGB and Display P3.
 */
package unnamed;

public enum ColorSpace2 {
    SRGB,
    DISPLAY_P3
}
