package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;

/**
 * Confirm of the "apply for calling" prompt shown when the chat partner has calls disabled: sends
 * the call invitation.
 */
public final class CallInviteListener implements ActionCallback {
    final CallButtonClickListener listener;

    public CallInviteListener(CallButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConfirm() {
        ChatDetailActivity.inviteCall(listener.chatDetailActivity);
    }
}
