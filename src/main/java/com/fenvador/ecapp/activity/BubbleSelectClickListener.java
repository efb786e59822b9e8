/*
 * Handles a tap on a custom bubble row. It clears the activity's default flag and refreshes the
 * type selection. It then moves the white highlight from the previously selected bubble text to
 * this row's text, which the activity tracks in its selectCustomBubble field.
 */
package com.fenvador.ecapp.activity;

import android.graphics.Color;
import android.view.View;

import com.fenvador.appv2.R;

import unnamed.CustomBubbleHolder;

public final class BubbleSelectClickListener implements View.OnClickListener {

    final RatarListAdapter adapter;

    final CustomBubbleHolder holder;

    public BubbleSelectClickListener(RatarListAdapter adapter, CustomBubbleHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.activity.isDefault = false;
        adapter.activity.updateTypeSelection();
        // Tapping the bubble that is already selected leaves all colors unchanged. The null check
        // covers the first selection, when there is no previous bubble to dim back to the
        // percent_50 color.
        if (adapter.activity.selectCustomBubble != CustomBubbleHolder.getTextView(holder)) {
            CustomBubbleHolder.getTextView(holder).setTextColor(Color.WHITE);
            if (adapter.activity.selectCustomBubble != null) {
                adapter.activity.selectCustomBubble.setTextColor(adapter.activity.getColor(R.color.percent_50));
            }
            adapter.activity.selectCustomBubble = CustomBubbleHolder.getTextView(holder);
        }
    }
}
