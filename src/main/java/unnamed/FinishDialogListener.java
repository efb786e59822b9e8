/*
 * Dialog button callback that finishes the chat detail activity, whichever dialog or button action
 * triggered it.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.ChatDetailActivity;

public final class FinishDialogListener implements MaterialDialog.SingleButtonCallback {
    final ChatDetailActivity activity;

    public FinishDialogListener(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        this.activity.finish();
    }
}
