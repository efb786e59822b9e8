package unnamed;

/**
 * Base class for implementations, which provide common implementation of multiple interfaces.
 */
public abstract class MultiInterfaceBase extends BaseElement implements Identifiable, Resettable, ContextAwareFactory {

}
