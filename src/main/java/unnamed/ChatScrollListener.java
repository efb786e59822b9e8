package unnamed;

/**
 * Next page of the STABLE_CHAT tab of FindFragment, asked for when its list reaches the bottom.
 */
public final class ChatScrollListener implements ChatEventCallback {
    final FindFragment fragment;

    public ChatScrollListener(FindFragment findFragment) {
        this.fragment = findFragment;
    }

    @Override
    public final void onConfirm() {
        fragment.loadChatSteadilyList();
    }
}
