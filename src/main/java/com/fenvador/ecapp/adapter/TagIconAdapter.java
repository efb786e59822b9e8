/*
 * Shows the same six subscription feature tags as TagAdapter, each with its own icon, for display
 * only, since no click listener is attached to the rows. The constructor fixes each tag's name,
 * icon and order. setData switches a tag on when the matching ShowSubscriptionInfo flag equals 1,
 * found by comparing tag names with the string resources. Binding then restyles each row from that
 * flag.
 */
package com.fenvador.ecapp.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.data.SubscriptionTagIconBean;
import com.fenvador.ecapp.api.result.ShowSubscriptionInfo;

import java.util.ArrayList;

public class TagIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Six entries with name, selection flag and icon resource; the list is built once and only the
     * flags change.
     */
    private ArrayList<SubscriptionTagIconBean> tags = new ArrayList<>();

    // constructor
    public TagIconAdapter(Context context) {
        this.context = context;
        // Icons are paired with names here, so each icon stays with its tag wherever the tag sits
        // in the list.
        tags.add(new SubscriptionTagIconBean(context.getString(R.string.tag_unlock_all_post), false, R.mipmap.icon_unlock));
        tags.add(new SubscriptionTagIconBean(context.getString(R.string.tag_private_chat), false, R.mipmap.icon_heart_message));
        tags.add(new SubscriptionTagIconBean(context.getString(R.string.tag_video), false, R.mipmap.icon_video));
        tags.add(new SubscriptionTagIconBean(context.getString(R.string.tag_private_photo), false, R.mipmap.icon_heart_camera));
        tags.add(new SubscriptionTagIconBean(context.getString(R.string.tag_meet_offline), false, R.mipmap.icon_heart_cheers));
        tags.add(new SubscriptionTagIconBean(context.getString(R.string.tag_lucky_draw_surprise), false, R.mipmap.icon_heart_gift));
        notifyDataSetChanged();
    }

    // Set data
    public void setData(ShowSubscriptionInfo data) {
        for (int i = 0; i < tags.size(); i++) {
            // Tags are found by name, so setData does not depend on list order; a flag of 1
            // selects and any other value deselects. If two resource strings were equal, only the
            // first matching branch would be reached for both.
            if (tags.get(i).getTagName().equals(context.getString(R.string.tag_unlock_all_post))) {
                tags.get(i).setSelect(data.getTag_unlock_feed() == 1);
            } else if (tags.get(i).getTagName().equals(context.getString(R.string.tag_private_chat))) {
                tags.get(i).setSelect(data.getTag_chat() == 1);
            } else if (tags.get(i).getTagName().equals(context.getString(R.string.tag_video))) {
                tags.get(i).setSelect(data.getTag_video() == 1);
            } else if (tags.get(i).getTagName().equals(context.getString(R.string.tag_private_photo))) {
                tags.get(i).setSelect(data.getTag_photo() == 1);
            } else if (tags.get(i).getTagName().equals(context.getString(R.string.tag_meet_offline))) {
                tags.get(i).setSelect(data.getTag_offline_meet() == 1);
            } else if (tags.get(i).getTagName().equals(context.getString(R.string.tag_lucky_draw_surprise))) {
                tags.get(i).setSelect(data.getTag_lottery() == 1);
            }
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_tag_icon, parent, false);
        // Rows get no listener, so taps on these tags do nothing in this adapter.
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        customViewHolder.txtName.setText(tags.get(position).getTagName());
        // The icon is set on each bind because holders are reused across tags.
        customViewHolder.imgIcon.setImageResource(tags.get(position).getIconResId());

        if (tags.get(position).isSelect()) {
            customViewHolder.txtName.setTextColor(context.getColor(R.color.colorWhite));
            customViewHolder.layoutItem.setBackground(context.getDrawable(R.drawable.radius_gradient_13));
            // MULTIPLY with white leaves the icon's own colours unchanged, while the unselected
            // branch tints it with percent_50; both branches set a filter so a recycled holder
            // never keeps the previous one.
            customViewHolder.imgIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
        } else {
            customViewHolder.txtName.setTextColor(context.getColor(R.color.percent_50));
            customViewHolder.layoutItem.setBackground(context.getDrawable(R.drawable.bg_percent50_radius_10_stroke_1));
            customViewHolder.imgIcon.setColorFilter(ContextCompat.getColor(context, R.color.percent_50), PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public int getItemCount() {
        // Six, since only the constructor adds entries.
        return this.tags.size();
    }

    // Custom View Holder
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout layoutItem;
        private TextView txtName;
        private ImageView imgIcon;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutItem = (ConstraintLayout) itemView.findViewById(R.id.layoutItem);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            imgIcon = (ImageView) itemView.findViewById(R.id.imgIcon);
        }
    }

    // Callback
    public interface Callback {
        void onItemClick(int position);
    }
}
