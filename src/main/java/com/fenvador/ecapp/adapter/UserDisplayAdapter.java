/*
 * Lists Member rows with an avatar, area, a relative creation time, name with computed age and a
 * badge for member type 2. The isSuccessFailShow flag shows or hides two buttons when a row is
 * bound, and when a row is long-pressed it suppresses the long-click callback. The bound Member is
 * stored as the tag on the row, both buttons and the overlay view. The row's listeners read it
 * back at tap time for the Callback. update swaps in the caller's list by reference.
 */
package com.fenvador.ecapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.utils.Util;

import java.util.ArrayList;

public class UserDisplayAdapter extends RecyclerView.Adapter {

    Callback callback;
    /**
     * Button visibility follows this only on the next bind, while the long-press check reads it
     * live.
     */
    boolean isSuccessFailShow;
    ArrayList<Member> members = new ArrayList<>();

    public void setSuccessFailShow(boolean isSuccessFailShow) {
        this.isSuccessFailShow = isSuccessFailShow;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Integer division of the loaded count by 20, returned as a string: 45 members give "2" and 19
     * give "0".
     */
    public String getCurrentPage(){
        return members.size() / Integer.parseInt("20")+"";
    }

    /**
     * Keeps the caller's list; a null list makes getItemCount return 0.
     */
    public void update(ArrayList<Member> users) {
        this.members = users;
        notifyDataSetChanged();
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        public View contentView;

        public ImageView imageView;
        public TextView txtTitle;
        public TextView txtSubTitle;
        public TextView txtContent;
        public Button btnSuccess;
        public Button btnFail;

        public View viewOverImageView;
        public ImageView imageVip;

        public CustomViewHolder(View view) {
            super(view);
            contentView = view;
            imageView = view.findViewById(R.id.imageView);
            txtTitle = view.findViewById(R.id.txt_title);
            txtSubTitle = view.findViewById(R.id.txt_subtitle);
            txtContent = view.findViewById(R.id.txt_content);
            btnSuccess = view.findViewById(R.id.btn_success);
            btnFail = view.findViewById(R.id.btn_fail);

            imageVip = view.findViewById(R.id.image_vip);
            viewOverImageView = view.findViewById(R.id.view_over_imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_user_display, parent, false);

        final CustomViewHolder viewHolder = new CustomViewHolder(view);
        viewHolder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback == null) return;
                callback.onItemClick(Member.class.cast(v.getTag()));
            }
        });
        // Returns true in every case, so the long press is consumed and no ordinary click follows;
        // the callback is skipped while the buttons are shown.
        viewHolder.contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(callback==null)return true;
                if (isSuccessFailShow) return true;
                callback.onLongClick(Member.class.cast(v.getTag()));
                return true;
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder viewHolder = CustomViewHolder.class.cast(holder);
        Member member = members.get(position);
        if (isSuccessFailShow) {
            viewHolder.btnSuccess.setVisibility(View.VISIBLE);
            viewHolder.btnFail.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btnSuccess.setVisibility(View.GONE);
            viewHolder.btnFail.setVisibility(View.GONE);
        }
        // The buttons and overlay carry the Member as a tag, but this adapter attaches no
        // listeners to them.
        viewHolder.btnSuccess.setTag(member);
        viewHolder.btnFail.setTag(member);
        viewHolder.contentView.setTag(member);
        viewHolder.viewOverImageView.setTag(member);
        Glide.with(viewHolder.imageView).load(member.getMember_avatar()).into(viewHolder.imageView);
        viewHolder.txtSubTitle.setText(member.getMember_live_area());

        // Builds relative time text from getCreated_at, using the subtitle view's context.
        viewHolder.txtContent.setText(Util.getDisplayTimeText(viewHolder.txtSubTitle.getContext(), member.getCreated_at(), false, false));
        // The birthday is parsed with pattern yyyy-MM-dd into milliseconds and converted to years
        // by Util.toYear; the title then reads name, " . ", age.
        int age = Util.toYear(Util.getMillisecondsFromString(member.getBirthday(), "yyyy-MM-dd"));
        viewHolder.txtTitle.setText(member.getMember_name() + " . " + age);
        // Set in both directions because recycled holders may keep the badge from an earlier
        // member.
        if (member.getMember_type() == 2) {
            viewHolder.imageVip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageVip.setVisibility(View.GONE);
        }
    }

    public interface Callback {
        void onItemClick(Member member);

        void onLongClick(Member member);
    }

    @Override
    public int getItemCount() {
        if (members == null) return 0;
        return members.size();
    }
}
