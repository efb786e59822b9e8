package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;

/**
 * Confirm of the "calls are charged" prompt of the chat's call button: asks for the microphone,
 * then the call is set up (ChatDetailCallback2 kind 10).
 */
public final class CallConfirmListener implements ActionCallback {
    final CallButtonClickListener listener;

    public CallConfirmListener(CallButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConfirm() {
        ChatDetailActivity activity = listener.chatDetailActivity;
        activity.requestAudioPermission(new ChatDetailCallback2(activity, 10));
    }
}
