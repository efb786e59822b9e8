/*
 * Dialog button callback that clears the password input on the held activity whenever it fires,
 * whichever action was pressed.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.PasswordActivity;

public final class PasswordDialogCallback implements MaterialDialog.SingleButtonCallback {
    final PasswordActivity activity;

    public PasswordDialogCallback(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        activity.clearPasswordInput();
    }
}
