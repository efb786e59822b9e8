package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Photo row holder whose contentView and imageView start null until the code that creates it sets
 * them.
 */
public final class PhotoViewHolder2 extends RecyclerView.ViewHolder {
    public View contentView;
    public ImageView imageView;

    public PhotoViewHolder2(View view) {
        super(view);
    }
}
