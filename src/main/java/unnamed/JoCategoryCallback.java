package unnamed;

/**
 * Told the filter in use and which Jo category (its position in the strip, which is also the filter type) was tapped.
 */
public interface JoCategoryCallback {
    void onCategorySelected(JoFilter current, int joType);
}
