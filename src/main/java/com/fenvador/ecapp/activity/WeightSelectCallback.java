/*
 * Applies a weight picked from a list dialog by writing the chosen text into the edit_content
 * field inside layout_weight and into registerBean's weight, so the screen and the saved data
 * match.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

public final class WeightSelectCallback implements MaterialDialog.ListCallback {

    final PersonalProfileEditActivity activity;

    public WeightSelectCallback(final PersonalProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        final EditText textWeight = activity.findViewById(R.id.layout_weight).findViewById(R.id.edit_content);
        textWeight.setText(text);
        activity.registerBean.setWeight(text.toString());
    }
}
