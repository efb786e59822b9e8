package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.JoDetailActivity;

/** The join could not be shown: confirming the error closes the screen. */
public final class ErrorDialogCallback implements MaterialDialog.SingleButtonCallback {
    final JoDetailActivity activity;

    public ErrorDialogCallback(JoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        activity.finish();
    }
}
