/*
 * Chat event callback that, when confirmed, asks the subscribe activity to load goddesses.
 */
package unnamed;

import com.fenvador.ecapp.activity.MenSubscribeActivity;

public final class MenSubscribeListener implements ChatEventCallback {

    final MenSubscribeActivity activity;

    public MenSubscribeListener(MenSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        int i = MenSubscribeActivity.DEFAULT_CODE;
        // The activity is held in a final field for the listener's lifetime and called on each
        // confirm.
        activity.loadGoddesses();
    }
}
