package unnamed;

/**
 * Listener of the post editor; it only carries WallEditActivity.
 */
public interface WallEditCallback {
}
