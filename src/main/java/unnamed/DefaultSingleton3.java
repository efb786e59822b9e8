/*
 * Shared single instance of a BasePolicy subclass that adds no behavior of its own.
 */
package unnamed;

public final class DefaultSingleton3 extends BasePolicy {
    public static final DefaultSingleton3 INSTANCE = new DefaultSingleton3();
}
