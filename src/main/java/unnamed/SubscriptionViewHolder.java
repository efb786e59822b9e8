/*
 * RecyclerView row holder for a subscription list that looks up the row's child views once, when
 * the holder is built, and keeps them for every rebind. The static getters take a holder and
 * return its private views, so outside code can fill the avatar, name, city and next-date fields.
 * Outside code can also switch between the data layout and the last-item layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {

    final MenSubscribeAdapter adapter;
    private View contentView;

    private ConstraintLayout layoutData;
    private ConstraintLayout layoutLastItem;
    private ImageView imgAvatar;
    private TextView txtName;
    private TextView txtCity;
    private TextView txtNextSubscribeDate;

    public SubscriptionViewHolder(MenSubscribeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The whole row, the same view passed to super, which getContentView returns.
        contentView = itemView;

        // Each lookup searches only this row's view tree. If an id is missing from the row's
        // layout, that field stays null and its getter returns null.
        layoutData = (ConstraintLayout) itemView.findViewById(R.id.layoutData);
        layoutLastItem = (ConstraintLayout) itemView.findViewById(R.id.layoutLastItem);
        imgAvatar = (ImageView) itemView.findViewById(R.id.imgAvatar);
        txtName = (TextView) itemView.findViewById(R.id.txtName);
        txtCity = (TextView) itemView.findViewById(R.id.txtCity);
        txtNextSubscribeDate = (TextView) itemView.findViewById(R.id.txtNextSubscribeDate);
    }

    public static View getContentView(SubscriptionViewHolder holder) {
        return holder.contentView;
    }

    public static ImageView getImgAvatar(SubscriptionViewHolder holder) {
        return holder.imgAvatar;
    }

    public static ConstraintLayout getLayoutData(SubscriptionViewHolder holder) {
        return holder.layoutData;
    }

    public static ConstraintLayout getLayoutLastItem(SubscriptionViewHolder holder) {
        return holder.layoutLastItem;
    }

    public static TextView getTxtCity(SubscriptionViewHolder holder) {
        return holder.txtCity;
    }

    public static TextView getTxtName(SubscriptionViewHolder holder) {
        return holder.txtName;
    }

    public static TextView getTxtNextSubscribeDate(SubscriptionViewHolder holder) {
        return holder.txtNextSubscribeDate;
    }
}
