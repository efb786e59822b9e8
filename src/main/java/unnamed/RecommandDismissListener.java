/*
 * Dialog button callback that finishes the recommend activity, whichever dialog or button action
 * triggered it.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.RecommandActivity;

public final class RecommandDismissListener implements MaterialDialog.SingleButtonCallback {
    final RecommandActivity activity;

    public RecommandDismissListener(RecommandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        this.activity.finish();
    }
}
