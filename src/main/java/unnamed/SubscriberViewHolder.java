/*
 * Row holder for a subscriber list: the constructor looks up eight child views once from the row
 * view and keeps the row itself. Static getters hand each stored reference to outside code, so the
 * adapter can bind data without calling findViewById again for every bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

public final class SubscriberViewHolder extends RecyclerView.ViewHolder {
    final SubscriptionGroupAdapter adapter;
    private Button btnReject;
    private View contentView;
    private ConstraintLayout layoutData;
    private ConstraintLayout layoutLastItem;
    private ImageView imgAvatar;
    private TextView txtName;
    private TextView txtCity;
    private TextView txtMoney;
    private TextView txtNextSubscribeDate;

    public SubscriberViewHolder(SubscriptionGroupAdapter subscriberAdapter, View view) {
        super(view);
        this.adapter = subscriberAdapter;
        // The row is the same view passed to super, kept so getContentView can return the whole
        // item.
        this.contentView = view;
        // Each lookup is cast to the expected widget class, so an id that points to a different
        // view class throws ClassCastException here, while an id missing from the layout leaves
        // the field null.
        this.layoutData = (ConstraintLayout) this.contentView.findViewById(R.id.layoutData);
        this.layoutLastItem = (ConstraintLayout) this.contentView.findViewById(R.id.layoutLastItem);
        this.imgAvatar = (ImageView) this.contentView.findViewById(R.id.imgAvatar);
        this.txtName = (TextView) this.contentView.findViewById(R.id.txtName);
        this.txtCity = (TextView) this.contentView.findViewById(R.id.txtCity);
        this.txtMoney = (TextView) this.contentView.findViewById(R.id.txtMoney);
        this.txtNextSubscribeDate = (TextView) this.contentView.findViewById(R.id.txtNextSubscribeDate);
        this.btnReject = (Button) this.contentView.findViewById(R.id.btnReject);
    }

    /**
     * These static accessors take the holder as an argument and return the stored reference
     * unchanged, which is null when the inflated layout lacked that id, so callers binding a row
     * should expect that.
     */
    public static Button getBtnReject(SubscriberViewHolder subscriberViewHolder) {
        return subscriberViewHolder.btnReject;
    }

    public static View getContentView(SubscriberViewHolder subscriberViewHolder) {
        return subscriberViewHolder.contentView;
    }

    public static ImageView getImgAvatar(SubscriberViewHolder subscriberViewHolder) {
        return subscriberViewHolder.imgAvatar;
    }

    public static ConstraintLayout getLayoutData(SubscriberViewHolder subscriberViewHolder) {
        return subscriberViewHolder.layoutData;
    }

    public static ConstraintLayout getLayoutLastItem(SubscriberViewHolder subscriberViewHolder) {
        return subscriberViewHolder.layoutLastItem;
    }

    public static TextView getTxtCity(SubscriberViewHolder subscriberViewHolder) {
        return subscriberViewHolder.txtCity;
    }

    public static TextView getTxtMoney(SubscriberViewHolder subscriberViewHolder) {
        return subscriberViewHolder.txtMoney;
    }

    public static TextView getTxtName(SubscriberViewHolder subscriberViewHolder) {
        return subscriberViewHolder.txtName;
    }

    public static TextView getTxtNextSubscribeDate(SubscriberViewHolder subscriberViewHolder) {
        return subscriberViewHolder.txtNextSubscribeDate;
    }
}
