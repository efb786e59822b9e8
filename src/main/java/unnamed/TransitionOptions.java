/*
 * Base options holding a transition factory, which starts as the NoAnimation factory.
 */
package unnamed;

public abstract class TransitionOptions implements Cloneable {
    private TransitionFactory transitionFactory = NoAnimation.getFactory();

    public final TransitionOptions clone() {
        try {
            // Shallow copy: the clone shares the same factory object as the original.
            return (TransitionOptions)super.clone();
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new RuntimeException(cloneNotSupportedException);
        }
    }

    public final TransitionFactory getTransitionFactory() {
        return this.transitionFactory;
    }
}
