/*
 * Switches the verification code field's background when the field gains focus, and validates the
 * entered code when it loses focus.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.appv2.R;

public final class VerificationCodeFocusListener implements View.OnFocusChangeListener {
    final RegisterStep1And1Activity activity;

    public VerificationCodeFocusListener(RegisterStep1And1Activity registerStep1And1Activity) {
        this.activity = registerStep1And1Activity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Gaining focus only changes the background; validation runs only when focus leaves the
        // field.
        if (z) {
            this.activity.editVerificationCode.setBackgroundResource(R.drawable.radius_input_trans_line_white);
        } else {
            int flag = RegisterStep1And1Activity.DEFAULT_FLAG;
            this.activity.validateVerificationCode();
        }
    }
}
