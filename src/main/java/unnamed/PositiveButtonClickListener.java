package unnamed;

import android.view.View;

/**
 * Positive button of MessageDialog: tells the callback, then closes the dialog, as its close
 * button (ButtonClickListener) does.
 */
public final class PositiveButtonClickListener implements View.OnClickListener {
    final MessageDialog dialog;

    public PositiveButtonClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ActionCallback callback = MessageDialog.getCallback(this.dialog);
        if (callback != null) {
            callback.onConfirm();
        }
        this.dialog.dismiss();
    }
}
