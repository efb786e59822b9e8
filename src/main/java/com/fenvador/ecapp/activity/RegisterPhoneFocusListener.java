/*
 * Gives the phone field the plain input background while it has focus, and checks it when focus
 * leaves.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.appv2.R;

public final class RegisterPhoneFocusListener implements android.view.View.OnFocusChangeListener{
    final RegisterStep1And1Activity activity;

    public RegisterPhoneFocusListener(RegisterStep1And1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus)
            activity.editPhone.setBackgroundResource(R.drawable.radius_input_trans_line_white);
        else {
            int i = RegisterStep1And1Activity.DEFAULT_FLAG;
            // Leaving the field runs validatePhone on its current text.
            activity.validatePhone();
        }
    }
}
