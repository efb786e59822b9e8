/*
 * Opens the custom radar edit screen for the row whose edit view was tapped. It passes that
 * entry's id and content and uses request code 10110, so the result comes back to the setting
 * activity.
 */
package com.fenvador.ecapp.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;
import android.view.View;

import unnamed.ActivityNavigator;
import unnamed.CustomBubbleHolder;

public final class RatarEditClickListener implements View.OnClickListener {
    public RatarEditClickListener(RatarListAdapter adapter, CustomBubbleHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    final RatarListAdapter adapter;

    final CustomBubbleHolder holder;

    @Override
    public final void onClick(View view) {
        Bundle b = new Bundle();
        // getAdapterPosition returns NO_POSITION while a row is being removed or rebound, and the
        // early return stops a lookup at -1. Reading the position at click time keeps the right
        // entry after rows shift.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        b.putInt("key_edit_ratar_id", adapter.activity.customRatars.get(holder.getAdapterPosition()).getRatar_id());
        b.putString("key_edit_ratar_content", adapter.activity.customRatars.get(holder.getAdapterPosition()).getRatar_content());
        ActivityNavigator.startActivityForResult(adapter.activity, SettingRadarCustomEditActivity.class, b, 10110);
    }
}
