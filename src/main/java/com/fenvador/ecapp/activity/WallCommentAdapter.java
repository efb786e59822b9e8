/*
 * Binds the owner's feedComments into adapter_item_wall_detail rows, showing the comment text, its
 * formatted creation time, and the commenter's avatar and "name . age" title. Each bind tags
 * contentView with its FeedComment. The single CommentMemberClickListener made per holder
 * therefore acts on the comment of the row it sits on when clicked.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.FeedComment;
import com.fenvador.ecapp.api.data.Member;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.FeedViewHolder;
import unnamed.ViewInflater;

public final class WallCommentAdapter extends RecyclerView.Adapter {
   final WallDetailActivity owner;

   public WallCommentAdapter(WallDetailActivity activity) {
       this.owner = activity;
   }

    @Override
    public int getItemCount() {
        ArrayList<FeedComment> feedComments = this.owner.feedComments;
        // A null comment list shows no rows.
        return feedComments == null ? 0 : feedComments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeedViewHolder feedViewHolder = ((FeedViewHolder)viewHolder);
        FeedComment feedComment = this.owner.feedComments.get(position);
        feedViewHolder.contentView.setTag(feedComment);
        feedViewHolder.txtSubtitle.setText(feedComment.getComment_content());
        // formatTime's first flag is true here, unlike the privacy list, where all three flags are
        // false.
        String time = ActivityNavigator.formatTime(this.owner, feedComment.getCreated_at(), true, false, false);
        feedViewHolder.txtDate.setText(time);
        Member member = feedComment.getComment_member();
        // Without a commenter, the Glide request is cleared and the image and title are emptied. A
        // recycled row therefore keeps no earlier avatar or name, and an earlier pending load
        // cannot land on it.
        if (member == null) {
            Glide.with(feedViewHolder.imageView).clear(feedViewHolder.imageView);
            feedViewHolder.imageView.setImageResource(0);
            feedViewHolder.txtTitle.setText("");
        } else {
            // The load is scoped to the image view's Context and shows pic_nophoto until the
            // avatar arrives.
            Glide.with(feedViewHolder.imageView.getContext())
                    .load(member.getMember_avatar())
                    .placeholder(R.mipmap.pic_nophoto)
                    .into(feedViewHolder.imageView);
            // The birthday is parsed as yyyy-MM-dd for the age, e.g. "name . 27" in the title.
            int age = ActivityNavigator.getAge(ActivityNavigator.parseDate(member.getBirthday(), "yyyy-MM-dd"));
            feedViewHolder.txtTitle.setText(member.getMember_name() + " . " + age);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_wall_detail, viewGroup, false);
        FeedViewHolder holder = new FeedViewHolder(view);
        holder.contentView = view;
        holder.viewOverImageView = view.findViewById(R.id.view_over_imageView);
        holder.imageView = view.findViewById(R.id.imageView);
        holder.txtTitle = view.findViewById(R.id.txt_title);
        holder.txtSubtitle = view.findViewById(R.id.txt_subtitle);
        holder.txtDate = view.findViewById(R.id.txt_date);
        holder.contentView.setOnClickListener(new CommentMemberClickListener(this));
        return holder;
   }

}
