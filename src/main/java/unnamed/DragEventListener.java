package unnamed;

/**
 * What DragLayout reports about the recommendation card: swiped off to either side, or tapped
 * for the member's details.
 */
public interface DragEventListener {
    void onSwipeLeft();

    void onSwipeRight();

    void onDetailClick();
}
