/*
 * Resets the password field's background to radius_input_trans_line_white when it gains focus, and
 * runs host.validatePassword() when it loses focus.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.appv2.R;

public final class RegisterPasswordFocusListener implements View.OnFocusChangeListener {
    final RegisterStep1Activity host;

    public RegisterPasswordFocusListener(RegisterStep1Activity host) {
        this.host = host;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            host.editPassword.setBackgroundResource(R.drawable.radius_input_trans_line_white);
        } else {
            host.validatePassword();
        }
    }
}
