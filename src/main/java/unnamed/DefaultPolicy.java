/*
 * Shared singleton of BasePolicy that adds no behaviour of its own.
 */
package unnamed;

public final class DefaultPolicy extends BasePolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
