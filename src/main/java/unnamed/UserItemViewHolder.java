/*
 * A RecyclerView holder for a user row. The constructor looks up all six views from the item view
 * by id once. Static accessors then let other classes read the five private views, while the
 * content layout is a public field read directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

public final class UserItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * This field is public, unlike the other views, so it is read directly rather than through a
     * static accessor.
     */
    public ConstraintLayout layoutContent;
    private ImageView imgAvatar;
    private ImageView imgVip;
    private TextView txtName;
    private TextView txtArea;
    private TextView txtMessageCount;

    public UserItemViewHolder(View view) {
        super(view);

        // If an id is missing from the inflated layout, findViewById leaves that field null, and
        // the matching accessor then returns null.
        layoutContent = view.findViewById(R.id.layoutContent);
        imgAvatar = view.findViewById(R.id.imgAvatar);
        imgVip = view.findViewById(R.id.imgVip);
        txtName = view.findViewById(R.id.txtName);
        txtArea = view.findViewById(R.id.txtArea);
        txtMessageCount = view.findViewById(R.id.txtMessageCount);
    }

    /**
     * These accessors take the holder as a parameter instead of being instance methods. Each one
     * returns the field set in the constructor without any further check.
     */
    public static ImageView getImgAvatar(UserItemViewHolder userItemViewHolder) {
        return userItemViewHolder.imgAvatar;
    }

    public static ImageView getImgVip(UserItemViewHolder userItemViewHolder) {
        return userItemViewHolder.imgVip;
    }

    public static TextView getTxtArea(UserItemViewHolder userItemViewHolder) {
        return userItemViewHolder.txtArea;
    }

    public static TextView getTxtMessageCount(UserItemViewHolder userItemViewHolder) {
        return userItemViewHolder.txtMessageCount;
    }

    public static TextView getTxtName(UserItemViewHolder userItemViewHolder) {
        return userItemViewHolder.txtName;
    }
}
