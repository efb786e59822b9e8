/*
 * Handles a dialog button press by dismissing the dialog and then finishing the subscribe popup
 * activity. The which argument is ignored, so every button wired to it acts the same.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenvador.ecapp.activity.SubscribePopupTransparentActivity;

public final class DismissAndFinishListener implements DialogInterface.OnClickListener {

    final SubscribePopupTransparentActivity activity;

    public DismissAndFinishListener(SubscribePopupTransparentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
