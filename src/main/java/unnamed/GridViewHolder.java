/*
 * RecyclerView holder with open fields for the row's root view, an image and a text, filled in by
 * whoever creates it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GridViewHolder extends RecyclerView.ViewHolder {

    public View contentView;
    public ImageView imageView;
    public TextView textView;

    public GridViewHolder(View itemView) {
        super(itemView);
    }
}
