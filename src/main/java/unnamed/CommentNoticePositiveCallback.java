package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.WallDetailActivity;

/** The server's notice about a comment was read: the keyboard goes away with the dialog. */
public final class CommentNoticePositiveCallback implements MaterialDialog.SingleButtonCallback {
    final WallDetailActivity activity;

    public CommentNoticePositiveCallback(WallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        if (activity.getCurrentFocus() != null) {
            ActivityNavigator.hideKeyboard(activity, activity.getCurrentFocus());
        }
    }
}
