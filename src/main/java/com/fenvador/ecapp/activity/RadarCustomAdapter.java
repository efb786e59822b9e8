/*
 * Lists the host's custom radar entries, showing each entry's content and whether it is applied.
 * Each bound row keeps its Ratar in the row view's tag. Every created row gets a
 * RadarLongClickListener that reads that tag to offer deletion. Rows come straight from
 * host.customRatars, so changes to that list appear only after the adapter is notified.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Ratar;

import unnamed.RadarCustomViewHolder;
import unnamed.ViewInflater;

public final class RadarCustomAdapter extends RecyclerView.Adapter {
    public RadarCustomAdapter(SettingRadarCustomActivity activity) {
        host = activity;
    }

    final SettingRadarCustomActivity host;

    @Override
    public final int getItemCount() {

        // A null list counts as zero rows.
        return host.customRatars == null ? 0 : host.customRatars.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadarCustomViewHolder wo = RadarCustomViewHolder.class.cast(holder);
        Ratar data = host.customRatars.get(position);
        // The tag is how RadarLongClickListener finds the entry; it is set again on each bind
        // because rows are recycled.
        wo.contentView.setTag(data);
        wo.txtContent.setText(data.getRatar_content());
        // Status 0 shows the unapplied text; any other value shows the applied text.
        if (data.getRatar_status() == 0) {
            wo.txtStatus.setText(R.string.setting_radar_custom_unapply);
        } else {
            wo.txtStatus.setText(R.string.setting_radar_custom_apply);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.adapter_item_radar_custom, parent, false);
        RadarCustomViewHolder wo = new RadarCustomViewHolder(v);
        wo.contentView = v;
        wo.txtContent = v.findViewById(R.id.txt_content);
        wo.txtStatus = v.findViewById(R.id.txt_status);
        // Each holder gets its own listener, which reaches the host through this adapter.
        wo.contentView.setOnLongClickListener(new RadarLongClickListener(this));
        return wo;
    }
}
