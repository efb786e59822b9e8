/*
 * Copies the text of the item picked in a list dialog into the radar settings screen's
 * default-value field. The position and the item view are not used, so the stored value is the
 * label itself.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class RadarDefaultSelectListener implements MaterialDialog.ListCallback
{
    final SettingRadarActivity activity;

    public RadarDefaultSelectListener(final SettingRadarActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSelection(final MaterialDialog dialog, final View itemView, final int position, final CharSequence text)
    {
        activity.txtDefault.setText(text);
    }
}
