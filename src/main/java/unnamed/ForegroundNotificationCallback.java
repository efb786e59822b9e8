package unnamed;

/**
 * Marks the screen that shows push messages while the app is in front. WejoApplication keeps
 * the resumed BaseActivity under this type and runs ForegroundNotificationTask on it.
 */
public interface ForegroundNotificationCallback {
    void onForegroundNotification();
}
