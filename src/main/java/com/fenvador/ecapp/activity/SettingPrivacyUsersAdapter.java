/*
 * Binds the owner's current friend list into adapter_user_display rows and wires each row's
 * clicks. Each bind tags btnSuccess, btnFail, contentView and viewOverImageView with the row's
 * Friend. The long-click, success, fail and detail listeners are created once per holder, and they
 * find their Friend through these tags at click time. The list is read from
 * SettingPrivacyUsersActivity.getCurrentList on every call, so after the owner changes lists the
 * rows follow once the adapter rebinds.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Friend;
import com.fenvador.ecapp.api.data.Member;

import unnamed.ActivityNavigator;
import unnamed.UserDisplayViewHolder;
import unnamed.ViewInflater;

/**
 * Lists the selected tab's invites or friends. With showInvites set, rows show btnSuccess and
 * btnFail and the created time. Otherwise the buttons are hidden and rows show the allow time.
 */
public final class SettingPrivacyUsersAdapter extends RecyclerView.Adapter {
   final SettingPrivacyUsersActivity owner;

   public SettingPrivacyUsersAdapter(SettingPrivacyUsersActivity activity) {
       this.owner = activity;
   }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is requested.
        return SettingPrivacyUsersActivity.getCurrentList(this.owner) == null
                ? 0 : SettingPrivacyUsersActivity.getCurrentList(this.owner).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position must lie within the current list; friends whose getFriend() is null still
        // count in getItemCount and just become hidden rows.
        Friend friend = (Friend) SettingPrivacyUsersActivity.getCurrentList(this.owner).get(position);
        Member member = friend.getFriend();
        // A friend without a member shows no row, so a recycled holder's previous person is hidden
        // with its buttons.
        holder.itemView.setVisibility(member == null ? View.GONE : View.VISIBLE);
        if(member == null) {
            return;
        }
        UserDisplayViewHolder itemHolder = UserDisplayViewHolder.class.cast(holder);
        // This position tag is replaced by the Friend a few lines below, so listeners on
        // contentView read a Friend, not an index.
        itemHolder.contentView.setTag(position);
        Glide.with(itemHolder.imageView)
                .load(member.getMember_avatar())
                .into(itemHolder.imageView);
        itemHolder.btnSuccess.setTag(friend);
        itemHolder.btnFail.setTag(friend);
        itemHolder.contentView.setTag(friend);
        itemHolder.viewOverImageView.setTag(friend);
        itemHolder.txtSubTitle.setText(member.getMember_live_area());
        // The birthday is parsed as yyyy-MM-dd, and the title reads name, " . ", then the age,
        // e.g. "name . 27".
        int age = ActivityNavigator.getAge(ActivityNavigator.parseDate(member.getBirthday(), "yyyy-MM-dd"));
        itemHolder.txtTitle.setText(member.getMember_name() + " . " + age);
        // Invites show when the request was created, friends when access was allowed; both call
        // formatTime with all three flags false.
        if (this.owner.showInvites) {
            itemHolder.txtContent.setText(
                    ActivityNavigator.formatTime(
                            this.owner, friend.getCreated_at(), false, false, false));
        } else {
            itemHolder.txtContent.setText(
                    ActivityNavigator.formatTime(
                            this.owner, friend.getAllow_at(), false, false, false));
        }

        // Member type 2 shows the VIP badge, and every other type hides it, so a badge left on a
        // recycled row is cleared.
        if (member.getMember_type() == 2) {
            itemHolder.imageVip.setVisibility(View.VISIBLE);
        } else {
            itemHolder.imageVip.setVisibility(View.GONE);
        }

        if (this.owner.showInvites) {
            itemHolder.btnSuccess.setVisibility(View.VISIBLE);
            itemHolder.btnFail.setVisibility(View.VISIBLE);
        } else {
            itemHolder.btnSuccess.setVisibility(View.GONE);
            itemHolder.btnFail.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These listeners are made once per holder and capture only the adapter; which person they
        // act on comes from the tags set in onBindViewHolder.
        View v = ViewInflater.inflate(parent, R.layout.adapter_user_display, parent, false);
        UserDisplayViewHolder itemHolder = new UserDisplayViewHolder(v);
        itemHolder.contentView = v;
        itemHolder.imageView = v.findViewById(R.id.imageView);
        itemHolder.txtTitle = v.findViewById(R.id.txt_title);
        itemHolder.txtSubTitle = v.findViewById(R.id.txt_subtitle);
        itemHolder.txtContent = v.findViewById(R.id.txt_content);
        itemHolder.btnSuccess = v.findViewById(R.id.btn_success);
        itemHolder.btnFail = v.findViewById(R.id.btn_fail);
        itemHolder.imageVip = v.findViewById(R.id.image_vip);
        itemHolder.viewOverImageView = v.findViewById(R.id.view_over_imageView);
        itemHolder.contentView.setOnLongClickListener(new PrivacyUserLongClickListener(this));
        itemHolder.btnSuccess.setOnClickListener(new FriendTagClickListener(this));
        itemHolder.btnFail.setOnClickListener(new PrivacyFriendClickListener(this));
        itemHolder.contentView.setOnClickListener(new FriendDetailClickListener(this));

        return itemHolder;

   }

}
