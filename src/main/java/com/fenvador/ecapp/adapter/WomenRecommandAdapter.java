/*
 * Shows recommended Member cards with a like or unlike state held in isLikeMembers, a list that
 * matches members by index. update resets every state to liked, changeLikeStatus flips one, and
 * getLikeMembers collects the members whose state is still true. A row tap reports only its
 * position to the Callback, and each bind chooses the like or unlike layout from the state at that
 * index.
 */
package com.fenvador.ecapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class WomenRecommandAdapter extends RecyclerView.Adapter {

    /**
     * Must stay the same length as members; only update rebuilds it, so it follows members only
     * when the list is swapped through update.
     */
    ArrayList<Boolean> isLikeMembers = new ArrayList<>();
    ArrayList<Member> members = new ArrayList<>();
    Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * users must not be null and is kept by reference; three members, for example, give states
     * [true, true, true].
     */
    public void update(ArrayList<Member> users) {
        this.members = users;
        isLikeMembers.clear();
        for(int i=0;i<users.size();i++){
            isLikeMembers.add(true);
        }
        notifyDataSetChanged();
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        public View contentView;

        public View layoutLike;
        public View layoutUnlike;
        public ImageView imgPersonal;
        public TextView txtNameAge;

        public CustomViewHolder(View view) {
            super(view);
            contentView = view;
            layoutLike = view.findViewById(R.id.layout_like);
            layoutUnlike = view.findViewById(R.id.layout_unlike);
            imgPersonal = view.findViewById(R.id.image_personal);
            txtNameAge = view.findViewById(R.id.txt_name_age);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_women_recommand, parent, false);

        final CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder viewHolder = CustomViewHolder.class.cast(holder);
        Member member = members.get(position);
        // A new listener is set on every bind and captures this position, so a tap reports the
        // index the row was last bound at.
        viewHolder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback == null) return;
                callback.onItemClick(position);
            }
        });
        Glide.with(viewHolder.imgPersonal).load(member.getMember_avatar()).into(viewHolder.imgPersonal);
        viewHolder.txtNameAge.setText(member.getMember_name() + ". " + Util.toYear(Util.getMillisecondsFromString(member.getBirthday(), "yyyy-MM-dd")));
        // True shows the like layout and false shows the unlike layout, always one of the two.
        if (isLikeMembers.get(position)) {
            viewHolder.layoutLike.setVisibility(View.VISIBLE);
            viewHolder.layoutUnlike.setVisibility(View.GONE);
        } else {
            viewHolder.layoutLike.setVisibility(View.GONE);
            viewHolder.layoutUnlike.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (members == null) return 0;
        return members.size();
    }

    /**
     * index must be in range of isLikeMembers; every row is redrawn to show the flip.
     */
    public void changeLikeStatus(int index) {
        boolean isLike = isLikeMembers.get(index);
        isLikeMembers.set(index, !isLike);
        notifyDataSetChanged();
    }

    /**
     * States [true, false, true] return the first and third members, in list order.
     */
    public List<Member> getLikeMembers(){
        List<Member> memberList = new ArrayList<>();
        for(int i=0;i<members.size();i++){
            if(isLikeMembers.get(i)){
                memberList.add(members.get(i));
            }
        }
        return memberList;
    }

    public interface Callback {
        void onItemClick(int index);
    }
}
