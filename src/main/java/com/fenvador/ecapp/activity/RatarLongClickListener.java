/*
 * Asks for confirmation before deleting a custom radar entry. RatarDeleteConfirmCallback starts
 * the deletion only when the positive button is pressed.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

import unnamed.CustomBubbleHolder;

public final class RatarLongClickListener implements View.OnLongClickListener {
    public RatarLongClickListener(RatarListAdapter adapter, CustomBubbleHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
 
    final RatarListAdapter adapter;

    final CustomBubbleHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        new MaterialDialog.Builder(adapter.activity).content(adapter.activity.getString(R.string.setting_bubble_delete_custom_bubble)).positiveText(R.string.confirm_text).negativeText(R.string.cancel_text).onPositive(new RatarDeleteConfirmCallback(this)).build().show();

        // Returning true consumes the long press, so the bubble's click listener does not also
        // fire.
        return true;
    }
}
