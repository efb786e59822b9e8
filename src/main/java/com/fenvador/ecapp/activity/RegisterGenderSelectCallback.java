/*
 * Applies a gender picked from a list dialog. The picked position is stored in the registration
 * bean, its label goes into txtGender, and the weight field is cleared.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class RegisterGenderSelectCallback implements MaterialDialog.ListCallback {
    final RegisterStep2Activity activity;

    public RegisterGenderSelectCallback(RegisterStep2Activity activity) {
        this.activity = activity;

    }

    @Override
    public final void onSelection(MaterialDialog dialog, View view, int n, CharSequence genderString) {
        // The list position n, not the label, is what is stored as the gender.
        this.activity.registerBean.setGender(n);
        this.activity.txtGender.setText(genderString);
        // The weight field is emptied on each selection, so it must be entered again.
        this.activity.txtWeight.setText("");
    }
}
