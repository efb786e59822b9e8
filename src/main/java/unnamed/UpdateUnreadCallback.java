package unnamed;

/**
 * The screen on show, registered with WejoApplication (BaseActivity registers its
 * ActivityCallback), whose unread badges a chat message arriving over the socket reloads.
 */
public interface UpdateUnreadCallback {
}
