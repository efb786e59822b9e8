package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Constructor leaves both views null; the binder assigns them.
 */
public final class TagViewHolder extends RecyclerView.ViewHolder {

    TextView txtTag;
    ImageView imgDelete;

    public TagViewHolder(View view) {
        super(view);
    }
}
