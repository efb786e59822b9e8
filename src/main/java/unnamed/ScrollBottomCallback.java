package unnamed;

import com.fenvador.ecapp.activity.WallActivity;

/** The wall feed reached its end: load the next page of the current tab. */
public final class ScrollBottomCallback implements ChatEventCallback {
    final WallActivity activity;

    public ScrollBottomCallback(WallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.loadFeeds();
    }
}
