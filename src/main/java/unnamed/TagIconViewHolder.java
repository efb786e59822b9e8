package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

/**
 * Row of adapter_item_tag_icon: the tag's name, its icon and the frame whose background marks the
 * tag as on or off.
 */
public final class TagIconViewHolder extends RecyclerView.ViewHolder {
    private final View layoutItem;
    private final TextView txtName;
    private final ImageView imgIcon;

    public TagIconViewHolder(View view) {
        super(view);
        layoutItem = view.findViewById(R.id.layoutItem);
        txtName = view.findViewById(R.id.txtName);
        imgIcon = view.findViewById(R.id.imgIcon);
    }

    public static TextView getNameView(TagIconViewHolder holder) {
        return holder.txtName;
    }

    public static ImageView getIconView(TagIconViewHolder holder) {
        return holder.imgIcon;
    }

    public static View getBackgroundView(TagIconViewHolder holder) {
        return holder.layoutItem;
    }
}
