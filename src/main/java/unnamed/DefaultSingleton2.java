/*
 * Provides one shared BasePolicy instance that declares no members of its own.
 */
package unnamed;

public final class DefaultSingleton2 extends BasePolicy {

    public static final DefaultSingleton2 INSTANCE = new DefaultSingleton2();
}
