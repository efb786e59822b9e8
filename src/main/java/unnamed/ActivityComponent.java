package unnamed;

/**
 * Settings a screen fills in from BaseActivity.configureActivity before its layout is set.
 * BaseActivity reads them through ActivityConfig: a light background, swipe-back with a
 * visible back button, the unread badge callback and the pending incoming-call check.
 * A screen that calls nothing gets the defaults: swipe-back and the pending-call check on.
 */
public final class ActivityComponent {
    boolean lightBackground = true;
    boolean swipeable = true;
    boolean unreadTracking = false;
    boolean pendingCallCheck = true;

    /** An ordinary sub-screen: back button and swipe-back. */
    private void standardScreen() {
        swipeable = true;
    }

    /** A screen shown before or outside a session: no swipe-back, no incoming-call check. */
    private void outsideSession() {
        swipeable = false;
        pendingCallCheck = false;
    }

    public final void configure() { standardScreen(); }

    public final void setup() { standardScreen(); }

    public final void apply() { standardScreen(); }

    public final void attach() { standardScreen(); }

    public final void h() { standardScreen(); }

    public final void applyStandardStyle() { standardScreen(); }

    public final void applyHeaderStyle() { standardScreen(); }

    public final void setupForGallery() { standardScreen(); }

    public final void setupForWallTag() { standardScreen(); }

    public final void showTitle() { standardScreen(); }

    public final void showTitleBar() { standardScreen(); }

    public final void configureToolbar() { standardScreen(); }

    public final void showBackButton() { standardScreen(); }

    public final void configureStatusBar() { lightBackground = true; }

    public final void applyBodyStyle() { lightBackground = true; }

    /** The bottom-menu screens: they show the unread badges. */
    public final void inject() { unreadTracking = true; }

    public final void applyDefaults() { unreadTracking = true; }

    /** A tab that stays put: no swipe-back. */
    public final void applyExtras() { swipeable = false; }

    public final void hideTitleBar() { outsideSession(); }

    /** Registration steps: no session yet. showBackButton turns swipe-back on again. */
    public final void showHeader() { outsideSession(); }

    public final void showAction() { pendingCallCheck = false; }

    public final void applyLandingStyle() {
        outsideSession();
        lightBackground = false;
    }
}
