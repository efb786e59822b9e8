package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Constructor leaves the views null; the binder assigns the ones its layout has.
 */
public final class TagViewHolder extends RecyclerView.ViewHolder {

    TextView txtTag;
    View contentView;
    TextView txtItem;
    ImageView imgDelete;

    public TagViewHolder(View view) {
        super(view);
    }
}
