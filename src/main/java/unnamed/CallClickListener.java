/*
 * One click listener class serves three call-screen buttons, chosen by the type passed to the
 * constructor: 0 ends the call, 1 updates the mute button, and any other value updates the speaker
 * button.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.CallActivity;

public final class CallClickListener implements View.OnClickListener {

    public final int type;
    public final CallActivity activity;

    public CallClickListener(CallActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CallActivity context = activity;
        // Any type outside 0 and 1, including negatives, falls to the speaker branch.
        switch (type) {
            case 0:
                int i = CallActivity.DEFAULT_CALL_STATE;
                activity.endCall();
                break;
            case 1:
                context.updateMuteButton();
                break;
            default:
                context.updateSpeakerButton();
                break;
        }
    }
}
