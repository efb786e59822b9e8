/*
 * RecyclerView holder with public slots for an item's root view, rounded image and lock icon; the
 * constructor assigns none of them, so whoever creates it must fill them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {

    public View contentView;
    public RoundedImageView imageView;
    public ImageView imageLock;

    public ImageItemViewHolder(View view) {
        super(view);
    }

}
