/*
 * Applies an education level picked from a MaterialDialog list: the text is shown in txtEdu and
 * saved as the education on the owner's registerBean.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class EduSelectCallback implements MaterialDialog.ListCallback {
   final RegisterStep2Activity owner;

   public EduSelectCallback(RegisterStep2Activity activity) {
       this.owner = activity;
   }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
        this.owner.txtEdu.setText(text);
        this.owner.registerBean.setEducation(text.toString());
    }

}
