package unnamed;

/**
 * A view with a primary and a secondary action button; ClickDispatcher2 wires the buttons (kind 0
 * the primary one, any other kind the secondary one).
 */
public interface ActionPanel {
    void onPrimaryClick();

    void onSecondaryClick();

    static void handlePrimaryClick(ActionPanel panel) {
        panel.onPrimaryClick();
    }

    static void handleSecondaryClick(ActionPanel panel) {
        panel.onSecondaryClick();
    }
}
