/*
 * When the user picks an item from a list dialog, sends a report about the shown member with type
 * 3, using the picked item's text as the report text.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class FindDetailSelectionListener implements MaterialDialog.ListCallback{
    final FindDetailActivity activity;

    public FindDetailSelectionListener(FindDetailActivity findDetailActivity) {
        activity = findDetailActivity;
    }

    @Override
    public final void onSelection(MaterialDialog materialDialog, View view, int position, CharSequence charSequence) {
        activity.sendReport(3, activity.member.getMember_id(), charSequence.toString());
    }
}
