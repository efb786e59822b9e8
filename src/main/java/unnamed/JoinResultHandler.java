package unnamed;

/**
 * Listener of JoEditFragment's theme grid (JoCategoryAdapter2). JoinCallback is the one
 * implementation; the adapter reaches the fragment through its owner.
 */
public interface JoinResultHandler {
}
