/*
 * Dialog button handler that does not dismiss the dialog itself and ignores which button was
 * pressed; it only starts AddValueActivity through ActivityNavigator.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.AddValueActivity;
import com.fenvador.ecapp.activity.FindDetailActivity;

/** The favorite limit is reached: confirming opens the top-up/VIP screen. */
public final class FindAdConfirmListener implements MaterialDialog.SingleButtonCallback {
    final FindDetailActivity activity;

    /**
     * The activity is the Context from which AddValueActivity is started.
     */
    public FindAdConfirmListener(FindDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        ActivityNavigator.startActivity(activity, AddValueActivity.class);
    }
}
