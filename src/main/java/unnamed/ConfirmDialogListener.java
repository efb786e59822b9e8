/*
 * Button actions for a message dialog shown over GuaranteedJoDetailFragment. Cancel closes the
 * dialog. Confirm closes it and then signs up through the fragment. A plain dismissal does
 * nothing.
 */
package unnamed;

public final class ConfirmDialogListener implements ActionCallback {
    final GuaranteedJoDetailFragment fragment;
    final MessageDialog dialogController;

    public ConfirmDialogListener(GuaranteedJoDetailFragment fragment, MessageDialog messageDialog) {
        this.fragment = fragment;
        this.dialogController = messageDialog;
    }

    /**
     * Left empty, so closing the dialog without pressing a button starts no action.
     */
    @Override
    public void onDismiss() {

    }

    @Override
    public void onCancel() {
        this.dialogController.dismiss();
    }

    @Override
    public void onConfirm() {
        // Closed first, so the dialog is gone before signUpJoin runs.
        this.dialogController.dismiss();
        GuaranteedJoDetailFragment.signUpJoin(this.fragment);
    }
}
