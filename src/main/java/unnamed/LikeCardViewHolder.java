/*
 * Row holder whose view fields start out null, because the constructor only passes the root view
 * to RecyclerView.ViewHolder. Whoever creates it must assign the fields before binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LikeCardViewHolder extends RecyclerView.ViewHolder {
    public View contentView, layoutLike, layoutUnlike;
    public ImageView imgPersonal;
    public TextView txtNameAge;

    public LikeCardViewHolder(View view) {
        super(view);
    }
}
