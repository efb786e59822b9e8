package unnamed;

import com.fenvador.ecapp.activity.WomenSubscribeActivity;

/** The subscriber list reached its end: load its next page. */
public final class WomenSubscribeScrollCallback implements ChatEventCallback {
    final WomenSubscribeActivity activity;

    public WomenSubscribeScrollCallback(WomenSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.loadMemberList();
    }
}
