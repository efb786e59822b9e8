/*
 * Dialog button callback that, on any click, asks the fans activity to cancel the fan given at
 * construction; the dialog and the action passed in are ignored.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.FansActivity;
import com.fenvador.ecapp.api.data.FansInfo;

public final class FansConfirmCallback implements MaterialDialog.SingleButtonCallback {
    final FansActivity fansActivity;
    final FansInfo fansInfo;

    public FansConfirmCallback(FansActivity fansActivity, FansInfo fansInfo) {
        this.fansActivity = fansActivity;
        this.fansInfo = fansInfo;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        fansActivity.cancelFans(fansInfo);
    }
}
