/*
 * Forwards a click to the dialog view's callback by calling onAction, and does nothing while that
 * callback is null.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    final VipJoDialogView dialogView;

    public ActionClickListener(VipJoDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public final void onClick(View v) {
        if (VipJoDialogView.getCallback(dialogView) == null) return;
        VipJoDialogView.getCallback(dialogView).onAction();
    }
}
