/*
 * Single-choice callback for the area picker on the profile edit screen. The chosen text is
 * written into the area row's edit field and saved as a string on the activity's registerBean, so
 * the shown and stored values match.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

public final class PersonalProfileAreaSelectListener implements MaterialDialog.ListCallback {
    final PersonalProfileEditActivity activity;
    public PersonalProfileAreaSelectListener(PersonalProfileEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onSelection(MaterialDialog dialog, View v, int pos, CharSequence text) {
        ((EditText) activity.findViewById(R.id.layout_area).findViewById(R.id.edit_content)).setText(text);
        activity.registerBean.setArea(text.toString());
    }
}
