package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tagged-feed tile. WallTagAdapter assigns both views right after creating the holder.
 */
public final class WallTagViewHolder extends RecyclerView.ViewHolder {
    public ImageView imgContent;
    public ImageView imageSubscriptionLock;

    public WallTagViewHolder(View view) {
        super(view);
    }
}
