/*
 * Applies a city picked from a MaterialDialog list: the text is shown in txtCity and saved as the
 * city on the owner's registerBean.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class CitySelectCallback implements MaterialDialog.ListCallback {
   final RegisterStep2Activity owner;

   public CitySelectCallback(RegisterStep2Activity activity) {
       this.owner = activity;
   }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
        this.owner.txtCity.setText(text);
        this.owner.registerBean.setCity(text.toString());
    }

}
