package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;

/**
 * Buttons of the "calls cost points" popup shown to men: the action opens the top-up page through
 * the add-value listener, cancel only closes the popup.
 */
public final class ChatDetailVipJoListener implements VipJoCallback {
    final ChatDetailActivity activity;
    final VipJoDialogView dialog;
    final ChatDetailAddValueListener addValueListener;

    public ChatDetailVipJoListener(ChatDetailActivity activity, VipJoDialogView dialog,
            ChatDetailAddValueListener addValueListener) {
        this.activity = activity;
        this.dialog = dialog;
        this.addValueListener = addValueListener;
    }

    public final void onAction() {
        addValueListener.onAddValueClick();
        dialog.dismiss();
    }

    public final void onConfirm() {
        onAction();
    }

    public final void onCancel() {
        dialog.dismiss();
    }
}
