package unnamed;

import android.view.View;

/**
 * Empties the message field of the Jo end dialog.
 */
public final class LeaveClearClickListener implements View.OnClickListener {
    final LeaveMessageDialog dialog;

    public LeaveClearClickListener(LeaveMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LeaveMessageDialog.getEditText(dialog).setText("");
    }
}
