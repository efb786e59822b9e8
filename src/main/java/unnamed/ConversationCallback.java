package unnamed;

/**
 * Told of the start, stop and destruction of the lifecycle it is registered with (see
 * ItemChangeListener); the copy of Glide's LifecycleListener.
 */
public interface ConversationCallback {
    void onStart();

    void onStop();

    void onDestroy();
}
