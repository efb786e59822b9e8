package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.WomenSubscribeActivity;

/**
 * "Confirm refund" when switching the subscription channel off: the dialog closes and the
 * callback redraws the settings as switched off (saving then sends it).
 */
public final class WomenSubscribeRefundCallback implements MaterialDialog.SingleButtonCallback {
    final WomenSubscribeActivity activity;
    final UnsavedChangesCallback callback;

    public WomenSubscribeRefundCallback(WomenSubscribeActivity activity, UnsavedChangesCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        callback.onConfirm();
    }
}
