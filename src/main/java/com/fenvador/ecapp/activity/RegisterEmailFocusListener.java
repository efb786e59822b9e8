package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.appv2.R;

public final class RegisterEmailFocusListener implements View.OnFocusChangeListener {
    final RegisterStep1Activity host;

    public RegisterEmailFocusListener(RegisterStep1Activity host) {
        this.host = host;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Focus restores the plain underline; the email is validated only when focus leaves the
        // field.
        if (hasFocus) {
            host.editEmail.setBackgroundResource(R.drawable.radius_input_trans_line_white);
        } else {
            host.validateEmail();
        }
    }
}
