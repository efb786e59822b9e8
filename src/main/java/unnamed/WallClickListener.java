/*
 * Routes taps on the wall screen's header controls. Each control gets its own listener built with
 * the activity and a fixed action code, and onClick switches on that code to start another screen
 * or to call into the activity.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.DailySignInActivity;
import com.fenvador.ecapp.activity.WallActivity;
import com.fenvador.ecapp.activity.WallNotificationActivity;

/**
 * Taps on the wall screen: 0 the notifications bell, 1 the title's arrow (title filter),
 * 2 the write button, 3 the daily sign-in badge.
 */
public final class WallClickListener implements View.OnClickListener {
    final WallActivity activity;
    final int action;

    public WallClickListener(WallActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Any code outside 0 to 3 falls to the default branch, and the tap does nothing.
        switch (action) {
            case 0:
                ActivityNavigator.startActivity(activity, WallNotificationActivity.class);
                break;
            case 1:
                WallActivity.showTitleFilterDialog(activity);
                break;
            case 2:
                activity.showEditDialog();
                break;
            case 3:
                ActivityNavigator.startActivity(activity, DailySignInActivity.class);
                break;
            default:
                break;
        }
    }
}
