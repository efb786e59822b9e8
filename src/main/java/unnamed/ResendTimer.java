/*
 * Sixty-second countdown that ticks every second and shows the remaining seconds on the activity's
 * send button. When it ends, it restores the resend label and re-enables the button.
 */
package unnamed;

import android.os.CountDownTimer;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.OtpVerifyActivity;

public final class ResendTimer extends CountDownTimer {

    final OtpVerifyActivity activity;

    public ResendTimer(OtpVerifyActivity activity) {
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        OtpVerifyActivity.getBtnSend(activity).setText(R.string.resend);
        OtpVerifyActivity.getBtnSend(activity).setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The cast applies before the division. Example: 59400 ms gives 59, which shows as "59s".
        int seconds = (int) millisUntilFinished / 1000;
        OtpVerifyActivity.getBtnSend(activity).setText(activity.getString(R.string.resend_input_seconds, seconds + "s"));
    }
}
