/*
 * Dialog button callback for the reach-fans bonus screen that starts WomenSubscribeActivity from
 * that activity on every press.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.ReachFansBonusActivity;
import com.fenvador.ecapp.activity.WomenSubscribeActivity;

// ========================================================================
// 点击后跳转到订阅页面.
// ========================================================================
public final class ReachFansBonusClickListener implements MaterialDialog.SingleButtonCallback {

    final ReachFansBonusActivity activity;

    public ReachFansBonusClickListener(final ReachFansBonusActivity activity) { this.activity = activity; }

    /**
     * The dialog and action are ignored, so it behaves the same for whichever button it is
     * attached to, and it does not dismiss the dialog.
     */
    @Override
    public final void onClick(final MaterialDialog dialog,
                              final DialogAction action) { ActivityNavigator.startActivity(this.activity, WomenSubscribeActivity.class); }
}
