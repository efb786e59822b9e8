/*
 * Finds the row's views once, when the holder is made, so binding only sets values on these
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

/**
 * A row of the agreed-call list, on the shared user row layout adapter_user_display.
 */
public final class AgreedCallViewHolder extends RecyclerView.ViewHolder {
    /**
     * The whole row, the same view as itemView; the adapter puts its click handlers on it.
     */
    public final View contentView;
    public final ImageView imageView;
    public final ImageView imageVip;
    public final TextView txtTitle;
    public final TextView txtSubTitle;

    public AgreedCallViewHolder(View view) {
        super(view);
        contentView = view;
        imageView = view.findViewById(R.id.imageView);
        imageVip = view.findViewById(R.id.image_vip);
        txtTitle = view.findViewById(R.id.txt_title);
        txtSubTitle = view.findViewById(R.id.txt_subtitle);
    }
}
