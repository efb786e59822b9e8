/*
 * Copies the text of the item picked in the area list dialog into the form's txtArea; the item
 * position is not used.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class SettingAreaSelectionListener implements MaterialDialog.ListCallback{
    final SettingPreferentialForm2Activity activity;

    public SettingAreaSelectionListener(SettingPreferentialForm2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelection(MaterialDialog materialdialog, View view, int position, CharSequence charsequence) {
        activity.txtArea.setText(charsequence);
    }
}
