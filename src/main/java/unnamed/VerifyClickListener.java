/*
 * Sends a tap on an e-mail verification button to the activity, picking resend or check by the
 * action number fixed when the listener is built.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.EmailVerifyActivity;

/** E-mail verification buttons: 0 sends the code again, 1 checks the typed code. */
public final class VerifyClickListener implements View.OnClickListener {
    final EmailVerifyActivity activity;
    final int action;

    public VerifyClickListener(EmailVerifyActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0, not only 1, runs the code check.
        if (action == 0) {
            activity.sendVerifyMail2();
        } else {
            EmailVerifyActivity.verifyCode(activity);
        }
    }
}
