/*
 * Shows a fixed set of six subscription feature tags as toggleable chips. The constructor builds
 * the list from string resources in a set order. setData marks each tag selected when the matching
 * SubscriptionInfo flag equals 1, matching tags by their display name. A tap reports the row
 * position to the Callback, and changeSelectStatus flips one tag and rebinds it. getTagList
 * exposes the same live list, so callers see every change.
 */
package com.fenvador.ecapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.data.SubscriptionTagBean;
import com.fenvador.ecapp.api.result.SubscriptionInfo;

import java.util.ArrayList;

public class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private Callback callback;
    /**
     * The six tags in display order; the list object is never replaced, only the selection flags
     * of its entries change.
     */
    private ArrayList<SubscriptionTagBean> tags = new ArrayList<>();

    // constructor
    public TagAdapter(Context context) {
        this.context = context;
        // Names come from the current string resources, and setData finds tags by comparing
        // against the same resources, so both sides resolve to matching text.
        tags.add(new SubscriptionTagBean(context.getString(R.string.tag_unlock_all_post), false));
        tags.add(new SubscriptionTagBean(context.getString(R.string.tag_private_chat), false));
        tags.add(new SubscriptionTagBean(context.getString(R.string.tag_video), false));
        tags.add(new SubscriptionTagBean(context.getString(R.string.tag_private_photo), false));
        tags.add(new SubscriptionTagBean(context.getString(R.string.tag_meet_offline), false));
        tags.add(new SubscriptionTagBean(context.getString(R.string.tag_lucky_draw_surprise), false));
        notifyDataSetChanged();
    }

    // Set callback
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    // Set data
    public void setData(SubscriptionInfo data) {
        for (int i = 0; i < tags.size(); i++) {
            // Tags are found by name rather than index, so reordering the constructor's list keeps
            // the mapping. A flag of 1 selects and any other value clears. This relies on the six
            // resource strings differing, since the first matching branch wins.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_tag, parent, false);
        CustomViewHolder holder = new CustomViewHolder(view);

        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Reads the position stored by the latest bind, so the value follows the row
                    // this recycled holder currently shows.
                    Integer position = Integer.class.cast(view.getTag());
                    callback.onItemClick(position);
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        customViewHolder.contentView.setTag(position);
        customViewHolder.txtItem.setText(tags.get(position).getTagName());

        // Each branch sets both the background and the text colour, so a reused holder drops the
        // look of its previous tag.
        if (tags.get(position).isSelect()) {
            customViewHolder.txtItem.setBackground(context.getDrawable(R.drawable.bg_color_white_radius_2));
            customViewHolder.txtItem.setTextColor(context.getColor(R.color.black));
        } else {
            customViewHolder.txtItem.setBackground(context.getDrawable(R.drawable.bg_percent50_radius_2_stroke_1));
            customViewHolder.txtItem.setTextColor(context.getColor(R.color.colorWhite));
        }
    }

    @Override
    public int getItemCount() {
        return this.tags.size();
    }

    // Custom View Holder
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public TextView txtItem;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            this.contentView = itemView;
            this.txtItem = (TextView) itemView.findViewById(R.id.txtItem);
        }
    }

    public void changeSelectStatus(int position) {
        // Flips the tag and rebinds just that row; position must lie in 0..5.
        tags.get(position).setSelect(!tags.get(position).isSelect());
        notifyItemChanged(position);
    }

    public ArrayList<SubscriptionTagBean> getTagList() {
        // Returns the adapter's own list, not a copy, so changes made through it show on the next
        // bind.
        return tags;
    }

    // Callback
    public interface Callback {
        void onItemClick(int position);
    }
}
