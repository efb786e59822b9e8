/*
 * On a long press of a radar row, asks the user to confirm deleting that row's entry, and wires
 * the confirm button to RadarDeleteConfirmCallback.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Ratar;

public final class RadarLongClickListener implements View.OnLongClickListener {
    public RadarLongClickListener(RadarCustomAdapter adapter) {
        this.adapter = adapter;
    }

    final RadarCustomAdapter adapter;

    @Override
    public final boolean onLongClick(View v) {

        SettingRadarCustomActivity host = adapter.host;
        // The tag is set in RadarCustomAdapter.onBindViewHolder; a view whose tag is neither a
        // Ratar nor null throws ClassCastException here.
        Ratar ratar = Ratar.class.cast(v.getTag());
        MaterialDialog dialog = new MaterialDialog.Builder(host).content(R.string.delete_message)
                    .positiveText(R.string.confirm_text)
                    .onPositive(new RadarDeleteConfirmCallback(host, ratar))
                    .negativeText(R.string.cancel_text).show();

        // Returning false reports the long click as not consumed.
        return false;
    }
}
