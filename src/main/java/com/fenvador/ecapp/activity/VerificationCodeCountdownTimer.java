/*
 * Runs the 60-second wait on RegisterStep1And1Activity's get-verification-code button, ticking
 * once a second. Each tick shows the remaining seconds, and the finish restores the button.
 */
package com.fenvador.ecapp.activity;

import android.os.CountDownTimer;

import com.fenvador.appv2.R;

public final class VerificationCodeCountdownTimer extends CountDownTimer {
    final RegisterStep1And1Activity activity;

    public VerificationCodeCountdownTimer(RegisterStep1And1Activity registerStep1And1Activity) {
        super(60000L, 1000L);
        this.activity = registerStep1And1Activity;
    }

    @Override
    public final void onFinish() {
        // Restores the button's label and enabled state, sets white text (-1 is opaque white in
        // ARGB), and sets its gradient background.
        this.activity.btnGetVerificationCode.setText(R.string.register_get_verification);
        this.activity.btnGetVerificationCode.setEnabled(true);
        this.activity.btnGetVerificationCode.setTextColor(-1);
        this.activity.btnGetVerificationCode.setBackground(this.activity.getDrawable(R.drawable.radius_gradient_1));
    }

    @Override
    public final void onTick(long j) {
        // The cast applies to j before the division, so 59400 ms left gives 59. The first tick
        // therefore shows a value just under 60.
        int i = (int) j / 1000;
        this.activity.btnGetVerificationCode.setText(this.activity.getString(R.string.resend_verify_code, Integer.valueOf(i)));
    }
}
