package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of FastWordAdapter (adapter_item_default_message): one quick phrase. The adapter fills the
 * fields after construction.
 */
public final class FastWordViewHolder extends RecyclerView.ViewHolder {
    View contentView;
    TextView txtItem;

    public FastWordViewHolder(View view) {
        super(view);
    }
}
