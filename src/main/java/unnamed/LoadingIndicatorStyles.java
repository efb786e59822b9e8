/*
 * Integer style resource identifiers for a loading indicator in default, large and small variants.
 */
package unnamed;

public abstract class LoadingIndicatorStyles {
    public static final int AVLoadingIndicatorView;
    public static final int AVLoadingIndicatorView_Large = 2132017153;
    public static final int AVLoadingIndicatorView_Small = 2132017154;

    static {
        AVLoadingIndicatorView = 2132017152;
    }
}
