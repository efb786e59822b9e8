/*
 * A shared BasePolicy instance exposed as INSTANCE; the class adds nothing to BasePolicy.
 */
package unnamed;

public final class DefaultProvider extends BasePolicy {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
