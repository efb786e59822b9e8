/*
 * Reports closing without a message to the Jo end dialog's callback; with no callback the tap does
 * nothing, and this listener never dismisses the dialog itself.
 */
package unnamed;

import android.view.View;

/**
 * Closes the Jo end dialog without a message.
 */
public final class LeaveFinishClickListener implements View.OnClickListener {
    final LeaveMessageDialog dialog;

    public LeaveFinishClickListener(LeaveMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LeaveMessageCallback callback = LeaveMessageDialog.getCallback(dialog);
        if (callback != null) {
            callback.onClose();
        }
    }
}
