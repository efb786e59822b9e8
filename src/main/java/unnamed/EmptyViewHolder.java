/*
 * RecyclerView holder for an empty-list row; its two public views start null and must be assigned
 * by whoever creates it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public TextView txtNoDataDescription;
    public View contentView;

    public EmptyViewHolder(View v) {
        super(v);
    }
}
