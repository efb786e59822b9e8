/*
 * Copies the text of the item chosen in the weight list dialog into the weight label and into the
 * registration bean of RegisterStep2Activity.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class WeightSelectListener implements MaterialDialog.ListCallback {
    final RegisterStep2Activity activity;

    public WeightSelectListener(RegisterStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        activity.txtWeight.setText(text);
        // The bean keeps the shown text itself, not the item index passed as which.
        activity.registerBean.setWeight(text.toString());
    }
}
