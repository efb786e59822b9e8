package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

/**
 * The confirm button of TransparentActivity's alert (closes the alert screen) and of the fans
 * popup (closes the popup and tells its callback).
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    final Activity activity;
    final FansPopupDialog dialog;

    public ConfirmClickListener(Activity activity) {
        this.activity = activity;
        this.dialog = null;
    }

    public ConfirmClickListener(FansPopupDialog dialog) {
        this.activity = null;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.finish();
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        ReachFansCallback callback = FansPopupDialog.getCallback(dialog);
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
