/*
 * Row holder whose constructor sets only the item view. The content, date, time, text and status
 * views are public fields left null for the binder to fill.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class InfoViewHolder extends RecyclerView.ViewHolder {

    public View contentView;
    public TextView txtDate, txtTime, txtContent, txtStatus;

    public InfoViewHolder(View view) {
        super(view);
    }
}
