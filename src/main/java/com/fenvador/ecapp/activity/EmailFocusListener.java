/*
 * Clears the email field's highlight while it has focus and checks the address once focus leaves
 * the field.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.appv2.R;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public EmailFocusListener(RegisterStep1Activity activity) {
        this.activity = activity;
    }

    final RegisterStep1Activity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus only resets the background. This listener validates only when focus is
        // lost, not while the field is being edited.
        if (hasFocus) {
            activity.editEmail.setBackgroundResource(R.drawable.radius_input_trans_line_white);
        } else {
            activity.validateEmail();
        }
    }
}
