package unnamed;

/**
 * Loading hook of the chat message list; the kind tells which screen set it (17: chat detail).
 */
public final class LoadingCallback implements LoadingCallBackListener {
    final int kind;

    public LoadingCallback(int kind) {
        this.kind = kind;
    }
}
