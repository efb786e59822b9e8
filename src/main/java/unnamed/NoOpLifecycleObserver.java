/*
 * ConversationListener whose start, stop and destroy callbacks all do nothing, for places that
 * must supply a listener but need no reaction.
 */
package unnamed;

public final class NoOpLifecycleObserver implements ConversationListener {
    @Override // unnamed.ConversationListener
    public final void onDestroy() {
    }

    @Override // unnamed.ConversationListener
    public final void onStart() {
    }

    @Override // unnamed.ConversationListener
    public final void onStop() {
    }
}
