/*
 * Runs the given MessageDialog's confirm callback and then dismisses the dialog, so the callback
 * runs while the dialog is still showing; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    final MessageDialog dialog;

    public ButtonClickListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageDialog.getCallback(this.dialog).onConfirm();
        this.dialog.dismiss();
    }
}
