/*
 * Applies an education picked from a list dialog by writing the chosen text into the edit_content
 * field inside layout_edu and into registerBean's education, so the screen and the saved data
 * match.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

public final class EducationSelectCallback implements MaterialDialog.ListCallback {

    final PersonalProfileEditActivity activity;

    public EducationSelectCallback(final PersonalProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        final EditText textEdu = activity.findViewById(R.id.layout_edu).findViewById(R.id.edit_content);
        textEdu.setText(text);
        activity.registerBean.setEducation(text.toString());
    }
}
