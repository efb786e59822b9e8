/*
 * Adapts ChatDetailActivity's dialog to an ActionCallback. Confirm first forwards to the optional
 * inner callback, then both confirm and cancel dismiss the activity's dialog; onShow does nothing.
 */
package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;

public final class ChatDetailCallback implements ActionCallback {
    final ActionCallback callback;
    final ChatDetailActivity activity;

    public ChatDetailCallback(ChatDetailActivity activity, ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCancel() {
        ChatDetailActivity.getDialogController(activity).dismiss();
    }

    @Override
    public void onConfirm() {
        if (callback != null) {
            callback.onConfirm();
        }
        ChatDetailActivity.getDialogController(activity).dismiss();
    }
}
