/*
 * RecyclerView holder whose contentView and imageView start null until the adapter that creates it
 * assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public View contentView;
    public ImageView imageView;


    public ImageViewHolder(View view) { super(view); }
}
