/*
 * MaterialDialog button callback that finishes the FindDetailActivity it was built with, whichever
 * dialog action was pressed.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.FindDetailActivity;

public final class FindDetailCloseListener implements MaterialDialog.SingleButtonCallback {

    final FindDetailActivity activity;

    public FindDetailCloseListener(FindDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        activity.finish();
    }
}
