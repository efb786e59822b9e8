package unnamed;

/**
 * Told which subscription tag was chosen.
 */
public interface SubscribeTagListener {
    void onTagSelected(int position);
}
