/*
 * Calls onCancel on the dialog's callback when the view is clicked.
 */
package unnamed;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    final VipJoDialogView dialogView;

    public RetryClickListener(VipJoDialogView vipJoDialogView) {
        this.dialogView = vipJoDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // With no callback set, the click is ignored.
        if (VipJoDialogView.getCallback(this.dialogView) == null) {
            return;
        }
        VipJoDialogView.getCallback(this.dialogView).onCancel();
    }
}
