/*
 * Chat event callback whose confirm reloads the goddesses zone of the stored FindFragment.
 */
package unnamed;

public final class RefreshForwarder implements ChatEventCallback {
    final FindFragment fragment;


    public RefreshForwarder(FindFragment findFragment) {
        this.fragment = findFragment;
    }

    public final void onConfirm() {
        fragment.loadGoddessesZone();
    }
}
