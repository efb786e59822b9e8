package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of adapter_item_radar_custom: a custom radar text and its review status. */
public final class RadarCustomViewHolder extends RecyclerView.ViewHolder {
    public View contentView;
    public TextView txtContent;
    public TextView txtStatus;

    public RadarCustomViewHolder(View view) {
        super(view);
    }
}
