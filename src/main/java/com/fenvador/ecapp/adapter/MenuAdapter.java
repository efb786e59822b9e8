/*
 * Builds the side menu as a RecyclerView whose rows are integer type codes, each mapped in
 * onBindViewHolder to an icon, title colour and title text. The constructor picks one of two fixed
 * orderings by the isMen flag and copies it into the adapter's list, which no method here changes
 * afterwards. Clicks on a row's layoutItem go to the callback together with the holder and an
 * Integer read from the inflated view's tag.
 */
package com.fenvador.ecapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.ecapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @package com.fenvador.ecapp.adapter
 * @desc Menu Adapter
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.CustomViewHolder> {

    /**
     * Row type codes stored in the adapter's list; the switch in onBindViewHolder needs a case for
     * each code that may appear in a list.
     */
    public static final int TYPE_RADAR = 0;
    public static final int TYPE_JO_QA = 1;
    public static final int TYPE_GIFT = 2;
    public static final int TYPE_STRIKE_UP = 3;
    public static final int TYPE_SUBSCRIPTION = 4;
    public static final int TYPE_MONEY = 5;
    public static final int TYPE_SETTING = 6;
    public static final int TYPE_CONTACT = 7;
    public static final int TYPE_ADD_VALUE = 8;

    private Callback callback;

    private Context context;

    /**
     * The men's menu has no radar, strike-up or money rows but has an add-value row; the women's
     * list below has those three and lacks add-value. List order is the on-screen order.
     */
    private final List<Integer> men = new ArrayList<>(Arrays.asList(TYPE_JO_QA, TYPE_GIFT, TYPE_SUBSCRIPTION, TYPE_ADD_VALUE, TYPE_SETTING, TYPE_CONTACT));
    private final List<Integer> women = new ArrayList<>(Arrays.asList(TYPE_RADAR, TYPE_JO_QA, TYPE_GIFT, TYPE_STRIKE_UP, TYPE_SUBSCRIPTION, TYPE_MONEY, TYPE_SETTING, TYPE_CONTACT));

    public interface Callback{
        void onItemClick(CustomViewHolder holder, Object object);
    }

    private List<Integer> data;
    /**
     * Besides choosing the list, this flag also switches the gift row between the white style and
     * the yellow-ribbon style.
     */
    private boolean isMen;

    public MenuAdapter(Context context, boolean isMen) {
        this.context = context;
        this.isMen = isMen;
        this.data = new ArrayList<>();
        // Copied rather than aliased, so the role lists stay as declared.
        data.addAll(isMen?men:women);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);

        final CustomViewHolder vh = new CustomViewHolder(view);
        // Registered once per holder, and the value is read from the tag when clicked, so it
        // follows whatever the holder was last bound to. Integer.class.cast passes a null tag
        // through as null and throws ClassCastException for any non-Integer tag.
        vh.layoutItem.setOnClickListener(v -> {
            if (callback == null) {
                return;
            }
            Integer value = (Integer) (Integer.class.cast(view.getTag()));
            callback.onItemClick(vh, value);
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        Integer type = data.get(position);
        // Stored on every bind so a recycled holder never keeps the previous row's code.
        holder.layoutItem.setTag(type);

        // Every case sets the icon, title colour and title text and hides txtContent, so a
        // recycled holder shows nothing from its previous row. A code with no case here would
        // leave those old values in place. The Integer is unboxed for the switch, so a null entry
        // would throw NullPointerException.
        switch (type){
            case TYPE_RADAR:
                holder.imgIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_red_heart));
                // Passing null as the theme resolves the colour resource without applying any
                // theme.
                holder.txtTitle.setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                holder.txtTitle.setText(context.getString(R.string.menu_courage_bubble_text));
                holder.txtContent.setVisibility(View.GONE);
                break;
            case TYPE_JO_QA:
                holder.imgIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_qa));
                holder.txtTitle.setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                holder.txtTitle.setText(context.getString(R.string.menu_qa_text));
                holder.txtContent.setVisibility(View.GONE);
                break;
            // Gift is the only row styled by role. With isMen true it uses the white icon and
            // white title; otherwise it uses the yellow ribbon icon and yellow3 title, like the
            // strike-up and subscription rows.
            case TYPE_GIFT:
                if(isMen) {
                    holder.imgIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_gift_white));
                    holder.txtTitle.setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                }else{
                    holder.imgIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_gift_yellow_ribbon));
                    holder.txtTitle.setTextColor(context.getResources().getColor(R.color.yellow3, null));
                }
                holder.txtTitle.setText(context.getString(R.string.menu_gift_text));
                holder.txtContent.setVisibility(View.GONE);
                break;
            case TYPE_STRIKE_UP:
                holder.imgIcon.setImageDrawable(context.getDrawable(R.drawable.icon_shake_hand));
                holder.txtTitle.setTextColor(context.getResources().getColor(R.color.yellow3, null));
                holder.txtTitle.setText(context.getString(R.string.menu_strike_up));
                holder.txtContent.setVisibility(View.GONE);
                break;
            case TYPE_SUBSCRIPTION:
                holder.imgIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_diamond_with_heart));
                holder.txtTitle.setTextColor(context.getResources().getColor(R.color.yellow3, null));
                holder.txtTitle.setText(context.getString(R.string.menu_subscribe));
                holder.txtContent.setVisibility(View.GONE);
                break;
            case TYPE_MONEY:
                holder.imgIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_coin_white));
                holder.txtTitle.setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                holder.txtTitle.setText(context.getString(R.string.menu_bouns_text));
                holder.txtContent.setVisibility(View.GONE);
                break;
            case TYPE_SETTING:
                holder.imgIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_setting));
                holder.txtTitle.setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                holder.txtTitle.setText(context.getString(R.string.menu_setting_text));
                holder.txtContent.setVisibility(View.GONE);
                break;
            case TYPE_CONTACT:
                holder.imgIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_email));
                holder.txtTitle.setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                holder.txtTitle.setText(context.getString(R.string.menu_contact_text));
                holder.txtContent.setVisibility(View.GONE);
                break;
            case TYPE_ADD_VALUE:
                holder.imgIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_vip_white_hollow));
                holder.txtTitle.setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                holder.txtTitle.setText(context.getString(R.string.menu_addvalue_text));
                holder.txtContent.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * @package com.fenvador.ecapp.adapter::MenuAdapter
     * @desc Custom viewHolder
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        /**
         * txtContent is never given text here; each bind only hides it.
         */
        private ConstraintLayout layoutItem;
        private TextView txtTitle, txtContent;
        private ImageView imgIcon;

        public CustomViewHolder(View itemView) {
            super(itemView);
            layoutItem = itemView.findViewById(R.id.layoutItem);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtContent = itemView.findViewById(R.id.txtContent);
            imgIcon = itemView.findViewById(R.id.imgIcon);
        }
    }
}
