package unnamed;

/**
 * Told which teaching item was tapped.
 */
public interface TeachingItemListener {
    void onItemClick(int index);
}
