package unnamed;

import android.view.View;

/**
 * Negative button of MessageDialog: tells the callback, then closes the dialog, as its close
 * button (ButtonClickListener) does.
 */
public final class NegativeButtonClickListener implements View.OnClickListener {
    final MessageDialog dialog;

    public NegativeButtonClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ActionCallback callback = MessageDialog.getCallback(this.dialog);
        if (callback != null) {
            callback.onCancel();
        }
        this.dialog.dismiss();
    }
}
