/*
 * Drives a 60-second countdown that ticks once a second on the activity's send button. Each tick
 * shows the seconds left. When it finishes, the button gets its "get code again" text, is enabled,
 * turns white-text and gets its gradient background.
 */
package unnamed;

import android.os.CountDownTimer;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.EmailVerifyActivity;

public final class ResendCountdownTimer extends CountDownTimer {
    final EmailVerifyActivity activity;

    public ResendCountdownTimer(EmailVerifyActivity activity) {
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        EmailVerifyActivity.getBtnSend(activity).setText(R.string.get_verify_code_again);
        EmailVerifyActivity.getBtnSend(activity).setEnabled(true);
        EmailVerifyActivity.getBtnSend(activity).setTextColor(-1);
        EmailVerifyActivity.getBtnSend(activity).setBackground(activity.getDrawable(R.drawable.radius_gradient_2));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left shows as 59.
        int i = (int) millisUntilFinished / 1000;
        EmailVerifyActivity.getBtnSend(activity).setText(activity.getString(R.string.resend_verify_code, i));
    }
}
