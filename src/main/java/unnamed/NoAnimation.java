/*
 * Holds one shared no-animation instance and the single factory object that getFactory returns.
 */
package unnamed;

public class NoAnimation {
    private static final AnimationFactory NO_ANIMATION_FACTORY = new NoAnimationFactory();
    static final NoAnimation NO_ANIMATION = new NoAnimation();

    public static class NoAnimationFactory implements AnimationFactory {
    }

    public static AnimationFactory getFactory() {
        return NO_ANIMATION_FACTORY;
    }
}
