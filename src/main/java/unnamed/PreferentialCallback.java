package unnamed;

/**
 * Row callback of PreferentialAdapter. The adapter reads the screen from the AgreedCallConsumer
 * it is given, so nothing is called through this type.
 */
public interface PreferentialCallback {
}
