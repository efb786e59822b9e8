/*
 * Shows the setting activity's custom radar entries as bubbles, reading activity.customRatars
 * directly for both the count and the text. That list must be changed only together with an
 * adapter notification. Each holder gets three listeners when it is created: one for a tap, one
 * for a long press that asks to delete, and one for the edit view that opens the editor.
 */
package com.fenvador.ecapp.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

import unnamed.CustomBubbleHolder;

public final class RatarListAdapter extends RecyclerView.Adapter {
    public RatarListAdapter(SettingRadarActivity activity) {
        this.activity = activity;
    }

    final SettingRadarActivity activity;

    @Override
    public final int getItemCount() {
        return activity.customRatars.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CustomBubbleHolder holder = (CustomBubbleHolder) viewHolder;

        // The bubble text is the ratar content of the entry at this position.
        String word = activity.customRatars.get(position).getRatar_content();

        CustomBubbleHolder.getTextView(holder).setText(word);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_item_custom_bubble, viewGroup, false);

        CustomBubbleHolder holder = new CustomBubbleHolder(activity, view);

        // The listeners receive the holder, not a position, and are set once per holder rather
        // than on every bind.
        CustomBubbleHolder.getTextView(holder).setOnClickListener(new BubbleSelectClickListener(this, holder));

        CustomBubbleHolder.getTextView(holder).setOnLongClickListener(new RatarLongClickListener(this, holder));

        CustomBubbleHolder.getEditView(holder).setOnClickListener(new RatarEditClickListener(this, holder));

        return holder;
    }
}
