/*
 * Finishes the activity reached through the stored listener when onFinish is called.
 */
package unnamed;

public final class FinishCallback implements FinishListener {
    final WomenSubscribeClickListener2 listener;

    public FinishCallback(WomenSubscribeClickListener2 womenSubscribeClickListener2) {
        this.listener = womenSubscribeClickListener2;
    }

    @Override
    public final void onFinish() {
        listener.activity.finish();
    }
}
