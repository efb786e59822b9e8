package unnamed;

/**
 * Something that reacts to a click without needing the view (see ClickListenerAdapter).
 */
public interface ClickHandler {
    void handleClick();
}
