/*
 * Routes a click on the delete-account screen to one of four actions, picked by the action number
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.DeleteAccountActivity;

/**
 * Clicks on the delete-account screen: 0 and 1 toggle the two confirmations, 2 (next) asks for
 * the final confirmation, 3 logs out instead.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    final DeleteAccountActivity activity;
    final int action;

    public ItemClickListener2(DeleteAccountActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                DeleteAccountActivity.toggleItem1(activity);
                break;
            case 1:
                DeleteAccountActivity.toggleItem2(activity);
                break;
            case 2:
                DeleteAccountActivity.showDeleteDialog(activity);
                break;
            case 3:
                // Logging out goes through ActivityNavigator rather than through a method of the
                // activity.
                ActivityNavigator.logout(activity);
                break;
            // Any other number makes the click do nothing.
            default:
                break;
        }
    }
}
