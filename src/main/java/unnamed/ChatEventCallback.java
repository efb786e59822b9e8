package unnamed;

/** Told by ScrollBottomHelper when a list has been scrolled to its end (load the next page). */
public interface ChatEventCallback {
    void onConfirm();
}
