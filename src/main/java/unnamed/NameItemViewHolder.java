/*
 * Holds the views of one chat search result row, each looked up once from the layout in the
 * constructor. The adapter reaches the private views through static getters that take the holder
 * as their argument.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

/**
 * Row of a conversation found by the other member's name in the chat room search: avatar, VIP
 * badge, "name . age" and area.
 */
public final class NameItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public, unlike the other views, so it is read directly rather than through a getter.
     */
    public ConstraintLayout layoutContent;
    private ImageView imgAvatar;
    private ImageView imgVip;
    private TextView txtName;
    private TextView txtArea;

    public NameItemViewHolder(View view) {
        super(view);
        layoutContent = view.findViewById(R.id.layoutContent);
        imgAvatar = view.findViewById(R.id.imgAvatar);
        imgVip = view.findViewById(R.id.imgVip);
        txtName = view.findViewById(R.id.txtName);
        txtArea = view.findViewById(R.id.txtArea);
    }

    public static ImageView getAvatar(NameItemViewHolder holder) {
        return holder.imgAvatar;
    }

    /**
     * Returns the VIP image view, exposed under the name badge.
     */
    public static ImageView getBadge(NameItemViewHolder holder) {
        return holder.imgVip;
    }

    public static TextView getNameText(NameItemViewHolder holder) {
        return holder.txtName;
    }

    public static TextView getAreaText(NameItemViewHolder holder) {
        return holder.txtArea;
    }
}
