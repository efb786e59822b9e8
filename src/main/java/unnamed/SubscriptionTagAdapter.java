/*
 * Shows a fixed set of six subscription tags as selectable RecyclerView items and keeps their
 * selected flags in memory. The constructor fills the list from string resources, all unselected.
 * toggleTag flips one tag, and applySubscriptionInfo sets every flag from a SubscriptionInfo.
 * onCreateViewHolder attaches a SubscriptionTagClickListener to each row, and onBindViewHolder
 * stores the row position as the view's tag so that the listener can find which tag was tapped.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.WomenSubscribeActivity;
import com.fenvador.ecapp.api.data.SubscriptionTagBean;
import com.fenvador.ecapp.api.result.SubscriptionInfo;

import java.util.ArrayList;

public final class SubscriptionTagAdapter extends RecyclerView.Adapter {
    private Context context;

    private SubscribeTagListener callback;

    private ArrayList<SubscriptionTagBean> tags = new ArrayList<>();

    /**
     * The activity doubles as the Context used later for drawables, colors and string lookups.
     */
    public SubscriptionTagAdapter(WomenSubscribeActivity activity) {
        this.context = activity;
        tags.add(new SubscriptionTagBean(activity.getString(R.string.tag_unlock_all_post), false));
        tags.add(new SubscriptionTagBean(activity.getString(R.string.tag_private_chat), false));
        tags.add(new SubscriptionTagBean(activity.getString(R.string.tag_video), false));
        tags.add(new SubscriptionTagBean(activity.getString(R.string.tag_private_photo), false));
        tags.add(new SubscriptionTagBean(activity.getString(R.string.tag_meet_offline), false));
        tags.add(new SubscriptionTagBean(activity.getString(R.string.tag_lucky_draw_surprise), false));
        notifyDataSetChanged();
    }

    public static SubscribeTagListener getCallback(SubscriptionTagAdapter adapter) {
        return adapter.callback;
    }

    /**
     * Flips only tag i and refreshes that single row; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public final void toggleTag(int i) {
        this.tags.get(i).setSelect(!this.tags.get(i).isSelect());
        notifyItemChanged(i);
    }

    public final void setCallback(SubscribeTagListener tagSelectCallback) {
        this.callback = tagSelectCallback;
    }

    public final int getItemCount() {
        return tags.size();
    }

    /**
     * Returns the adapter's own list, so changes made through it affect the adapter without any
     * notify call.
     */
    public final ArrayList getTags() {
        return tags;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder tagViewHolder, int i) {
        TagViewHolder tagViewHolder2 = (TagViewHolder) tagViewHolder;
        // Each bind overwrites the tag, so a recycled view always carries its current position.
        tagViewHolder2.contentView.setTag(Integer.valueOf(i));
        tagViewHolder2.txtItem.setText(tags.get(i).getTagName());
        // Selected tags get a white filled background with black text; unselected ones get an
        // outlined background with white text.
        if (tags.get(i).isSelect()) {
            tagViewHolder2.txtItem.setBackground(context.getDrawable(R.drawable.bg_color_white_radius_2));
            tagViewHolder2.txtItem.setTextColor(context.getColor(R.color.black));
        } else {
            tagViewHolder2.txtItem.setBackground(context.getDrawable(R.drawable.bg_percent50_radius_2_stroke_1));
            tagViewHolder2.txtItem.setTextColor(context.getColor(R.color.colorWhite));
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateView = ViewInflater.inflate(viewGroup, R.layout.adapter_item_tag, viewGroup, false);
        TagViewHolder tagViewHolder = new TagViewHolder(inflateView);
        tagViewHolder.contentView = inflateView;
        tagViewHolder.txtItem = inflateView.findViewById(R.id.txtItem);
        tagViewHolder.contentView.setOnClickListener(new SubscriptionTagClickListener(this, inflateView));
        return tagViewHolder;
    }

    public final void applySubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        int i = 0;
        while (i < this.tags.size()) {
            // Tags are matched by their displayed name against the same string resources the
            // constructor used. A flag of 1 selects a tag and any other value clears it:
            // getTag_video() returning 1 selects the video tag, while 0 clears it. A tag whose
            // name matches none of the six is left as it is.
            if (this.tags.get(i).getTagName().equals(this.context.getString(R.string.tag_unlock_all_post))) {
                this.tags.get(i).setSelect(subscriptionInfo.getTag_unlock_feed() == 1);
            } else if (this.tags.get(i).getTagName().equals(this.context.getString(R.string.tag_private_chat))) {
                this.tags.get(i).setSelect(subscriptionInfo.getTag_chat() == 1);
            } else if (this.tags.get(i).getTagName().equals(this.context.getString(R.string.tag_video))) {
                this.tags.get(i).setSelect(subscriptionInfo.getTag_video() == 1);
            } else if (this.tags.get(i).getTagName().equals(this.context.getString(R.string.tag_private_photo))) {
                this.tags.get(i).setSelect(subscriptionInfo.getTag_photo() == 1);
            } else if (this.tags.get(i).getTagName().equals(this.context.getString(R.string.tag_meet_offline))) {
                this.tags.get(i).setSelect(subscriptionInfo.getTag_offline_meet() == 1);
            } else if (this.tags.get(i).getTagName().equals(this.context.getString(R.string.tag_lucky_draw_surprise))) {
                this.tags.get(i).setSelect(subscriptionInfo.getTag_lottery() == 1);
            }
            i++;
        }
        // One full refresh after the loop rather than a notify per tag.
        notifyDataSetChanged();
    }

}
