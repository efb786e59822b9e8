/*
 * Copies the four flags of an ActivityComponent into read-only fields at construction, so changes
 * made to the component afterwards are not seen; build it only after the screen's configure calls.
 */
package unnamed;

/** The settings BaseActivity reads, taken from the ActivityComponent a screen configured. */
public final class ActivityConfig {
    private final boolean lightBackground;
    private final boolean swipeable;
    private final boolean unreadTracking;
    private final boolean pendingCallCheck;

    /**
     * Reads the component's package-private fields directly; a null component throws
     * NullPointerException.
     */
    public ActivityConfig(ActivityComponent component) {
        this.lightBackground = component.lightBackground;
        this.swipeable = component.swipeable;
        this.unreadTracking = component.unreadTracking;
        this.pendingCallCheck = component.pendingCallCheck;
    }

    public final boolean isLightBackground() { return lightBackground; }

    public final boolean isSwipeable() { return swipeable; }

    public final boolean hasUnreadTracking() { return unreadTracking; }

    public final boolean hasPendingCallCheck() { return pendingCallCheck; }
}
