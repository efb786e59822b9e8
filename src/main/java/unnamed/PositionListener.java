package unnamed;

/**
 * Told which grid position was tapped.
 */
public interface PositionListener {
    void onItemChanged(int position);
}
