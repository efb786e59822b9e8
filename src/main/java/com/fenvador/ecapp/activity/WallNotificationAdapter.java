/*
 * Binds WallNotificationActivity's feedMessages into notification rows. Each row shows the
 * sender's avatar, a title built from name, age and area, the message text and a formatted date.
 * The message text is matched against fixed phrases to choose the text color, and one phrase also
 * swaps in a system title and avatar. Row taps and avatar-overlay taps go to separate listeners,
 * which find the message through the view tag.
 */
package com.fenvador.ecapp.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.FeedMessage;
import com.fenvador.ecapp.api.data.Member;

import unnamed.ActivityNavigator;
import unnamed.ViewInflater;
import unnamed.WallNotificationViewHolder;

public final class WallNotificationAdapter extends RecyclerView.Adapter {
    final WallNotificationActivity activity;

    public WallNotificationAdapter(WallNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return activity.feedMessages != null ? activity.feedMessages.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WallNotificationViewHolder wallNotificationViewHolder = WallNotificationViewHolder.class.cast(viewHolder);
        FeedMessage feedMessage = activity.feedMessages.get(i);
        // The message is stored as the tag of both the row and the overlay, so either listener can
        // find it.
        wallNotificationViewHolder.contentView.setTag(feedMessage);
        wallNotificationViewHolder.viewOverImage.setTag(feedMessage);
        // A new overlay listener is created on every bind, while the row listener is set only once
        // per holder.
        wallNotificationViewHolder.viewOverImage.setOnClickListener(new FeedFriendClickListener(this));
        Member friend = feedMessage.getFriend();
        if (friend != null) {
            // The birthday must be in yyyy-MM-dd form for the age to be computed from it.
            int age = ActivityNavigator.calculateAge(ActivityNavigator.parseDate(friend.getBirthday(), "yyyy-MM-dd"));
            TextView textView = wallNotificationViewHolder.txtTitle;
            // The title reads "<name> . <age> <area>", so a 25-year-old gives "<name> . 25
            // <area>".
            StringBuilder titleBuilder = new StringBuilder().append(friend.getMember_name()).append(" . ");
            titleBuilder.append(String.valueOf(age));
            titleBuilder.append(" ");
            titleBuilder.append(friend.getMember_live_area());
            textView.setText(titleBuilder.toString());
            com.bumptech.glide.Glide.with(wallNotificationViewHolder.imageView).load(friend.getMember_avatar()).into(wallNotificationViewHolder.imageView);
        } else {
            wallNotificationViewHolder.txtTitle.setText("");
            // Clearing the Glide request and the image stops a recycled row from showing the
            // previous sender's avatar.
            com.bumptech.glide.Glide.with(wallNotificationViewHolder.imageView).clear(wallNotificationViewHolder.imageView);
            wallNotificationViewHolder.imageView.setImageResource(0);
        }
        // The message content must not be null, because the phrase checks below call contains on
        // it.
        wallNotificationViewHolder.txtSubtitle.setText(feedMessage.getMessage_content());
        // Subscription status notices are highlighted
        if (feedMessage.getMessage_content().contains("已終止你的訂閱並退還當月費用") || feedMessage.getMessage_content().contains("已開始訂閱你") || feedMessage.getMessage_content().contains("已取消你的訂閱") || feedMessage.getMessage_content().contains("已恢復對你的訂閱")) {
            wallNotificationViewHolder.txtSubtitle.setTextColor(activity.getColor(R.color.yellow3));
        } else if (feedMessage.getMessage_content().contains("感謝你的檢舉，已封帳號")) {
            wallNotificationViewHolder.txtTitle.setText(activity.getString(R.string.wejo_system_notification));
            wallNotificationViewHolder.txtSubtitle.setTextColor(activity.getColor(R.color.yellow3));
            com.bumptech.glide.Glide.with(wallNotificationViewHolder.imageView).as(Drawable.class).load(Integer.valueOf(R.drawable.icon_system_avatar)).into(wallNotificationViewHolder.imageView);
        } else {
            // Every other message resets the color to white, since a recycled row could still
            // carry yellow from an earlier message.
            wallNotificationViewHolder.txtSubtitle.setTextColor(activity.getColor(R.color.colorWhite));
        }
        // The creation time is formatted with all three flags of formatDate set to false.
        wallNotificationViewHolder.txtDate.setText(ActivityNavigator.formatDate(activity, feedMessage.getCreated_at(), false, false, false));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewInflater.inflate(viewGroup, R.layout.adapter_item_notification, viewGroup, false);
        WallNotificationViewHolder wallNotificationViewHolder = new WallNotificationViewHolder(inflate);
        wallNotificationViewHolder.contentView = inflate;
        wallNotificationViewHolder.viewOverImage = inflate.findViewById(R.id.view_over_imageView);
        wallNotificationViewHolder.imageView = (ImageView) inflate.findViewById(R.id.imageView);
        wallNotificationViewHolder.txtTitle = (TextView) inflate.findViewById(R.id.txt_title);
        wallNotificationViewHolder.txtSubtitle = (TextView) inflate.findViewById(R.id.txt_subtitle);
        wallNotificationViewHolder.txtDate = (TextView) inflate.findViewById(R.id.txt_date);
        wallNotificationViewHolder.contentView.setOnClickListener(new FeedMessageClickListener(this, wallNotificationViewHolder));
        return wallNotificationViewHolder;
    }
}
