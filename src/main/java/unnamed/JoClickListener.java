/*
 * One click listener shared by several JoActivity buttons, where the int given at construction
 * picks the action. 0 and 7 call checkAndCreateJo with false and true, 1 and 2 set show-all-join
 * to true and false, 3 forwards the tap to the edit button, and 4 opens daily sign-in. 5 and 6
 * show and hide tips, 8 shows a toast, and 9 or any other value opens the new-Jo dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.DailySignInActivity;
import com.fenvador.ecapp.activity.JoActivity;

public final class JoClickListener implements View.OnClickListener {
    public final int action;
    public final JoActivity activity;

    public JoClickListener(JoActivity joActivity, int n) {
        this.action = n;
        this.activity = joActivity;
    }

    @Override
    public final void onClick(View view) {
        JoActivity joActivity = this.activity;
        switch (this.action) {
            case 0: {
                int n = JoActivity.DEFAULT_ZERO;
                joActivity.checkAndCreateJo(false);
                return;
            }
            case 1: {
                int n = JoActivity.DEFAULT_ZERO;
                joActivity.setShowAllJoin(true);
                return;
            }
            case 2: {
                int n = JoActivity.DEFAULT_ZERO;
                joActivity.setShowAllJoin(false);
                return;
            }
            case 3: {
                int n = JoActivity.DEFAULT_ZERO;
                // Looks up btn_edit_white in the activity's layout and fires a synthetic click, so
                // that button's own listener runs as on a real tap.
                joActivity.findViewById(R.id.btn_edit_white).performClick();
                return;
            }
            case 4: {
                int n = JoActivity.DEFAULT_ZERO;
                ActivityNavigator.startActivity(joActivity, DailySignInActivity.class);
                return;
            }
            case 5: {
                joActivity.showGuaranteedQaTips();
                return;
            }
            case 6: {
                joActivity.hideTips();
                return;
            }
            case 7: {
                int n = JoActivity.DEFAULT_ZERO;
                joActivity.checkAndCreateJo(true);
                return;
            }
            case 8: {
                int n = JoActivity.DEFAULT_ZERO;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context)joActivity, (int)R.string.applicants_no_show_tips, (int)0).show();
                return;
            }
            case 9: {
                int n = JoActivity.DEFAULT_ZERO;
                joActivity.showNewJoDialog(R.string.once_finished_all_code_will_be_invalid, false);
                return;
            }
        }
        // Reached for any action not handled above; it shows the same message as action 9 but
        // passes true as the flag.
        int n = JoActivity.DEFAULT_ZERO;
        joActivity.showNewJoDialog(R.string.once_finished_all_code_will_be_invalid, true);
    }
}
