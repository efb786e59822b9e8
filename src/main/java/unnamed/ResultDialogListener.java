package unnamed;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.BaseActivity;

/**
 * Confirm of BaseActivity's error dialog. The dialog closes; when the error said the member
 * account is no longer valid (server code 4009), the member is logged out as well.
 */
public final class ResultDialogListener implements MaterialDialog.SingleButtonCallback {
    final BaseActivity activity;
    final int message;

    public ResultDialogListener(BaseActivity activity, int message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
        if (message == R.string.member_non_valid_text) {
            ActivityNavigator.logout(activity);
        }
    }
}
