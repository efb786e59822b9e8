/*
 * A feature policy whose availability check always returns false.
 */
package unnamed;

public class NeverEnabledPolicy extends FeatureFlagBase {
    @Override
    public final boolean isAvailable() {
        return false;
    }
}
