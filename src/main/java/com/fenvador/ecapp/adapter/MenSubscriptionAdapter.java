/*
 * Feeds a RecyclerView with subscribed members. Each row shows the avatar, name and age, living
 * area, and either the next renewal date or the expiry date. A null entry in the list is drawn as
 * a closing end-of-list row instead of member data, and addEmptyData appends that entry. Tapping
 * an avatar hands the callback the member stored as the row's tag during binding. setData keeps
 * the caller's list object, so later clearData and addAllData calls change that same list.
 */
package com.fenvador.ecapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.result.GoddessesResult;

import java.util.ArrayList;
import java.util.List;

/**
 * @package com.fenvador.ecapp.adapter
 * @desc GoddessesResult Adapter
 */

public class MenSubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty mutable list so getItemCount works before any data arrives. After setData
     * it is the caller's list, which must then allow add and clear for the other mutators.
     */
    private List<GoddessesResult.GoddessesInfo> members = new ArrayList();
    private Context context;
    public interface Callback {
        void onItemClick(Object object);
    }
    private Callback callback;

    public MenSubscriptionAdapter(Context context){
        this.context = context;
    }

    public void setCallback(Callback callback){
        this.callback = callback;
    }

    public void setData(List<GoddessesResult.GoddessesInfo> data) {
        this.members = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_men_subscription, parent, false);
        final CustomViewHolder vh = new CustomViewHolder(view);
        // The listener is attached once per holder, so it reads the member from the tag at click
        // time instead of capturing one. That keeps it correct after the holder is rebound to
        // another position.
        vh.imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callback==null){
                    return;
                }
                GoddessesResult.GoddessesInfo member = (GoddessesResult.GoddessesInfo)vh.contentView.getTag();
                callback.onItemClick(member);
            }
        });

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MenSubscriptionAdapter.CustomViewHolder item = (MenSubscriptionAdapter.CustomViewHolder) holder;
        GoddessesResult.GoddessesInfo member = members.get(position);
        // The tag is set before the null check, so a recycled row that becomes the end row also
        // drops the member it held earlier.
        item.contentView.setTag(member);

        // A null entry is the trailing "last item" row
        item.layoutData.setVisibility(member==null?View.GONE:View.VISIBLE);
        item.layoutLastItem.setVisibility(member==null?View.VISIBLE:View.GONE);

        if(member==null){
            return;
        }

        //Photo
        Glide.with(item.imgAvatar).load(member.getMember_avatar()).into(item.imgAvatar);
        //Name, Age
        item.txtName.setText(member.getMember_name() + " . " + member.getMember_age());
        //City
        item.txtCity.setText(member.getMember_live_area());
        // Renewing members show the next charge date. When new_point is non-zero, a second
        // template with the date and the new point cost is rendered as HTML; new_point 0 gives the
        // plain next-date text. Non-renewing members show their expiry date instead.
        if(member.isIs_continue()){
            if(member.getNew_point()==0) {
                item.txtNextSubscribeDate.setText(context.getString(R.string.next_subscribe_at, member.getContinue_at()));
            }else{
                String info = context.getString(R.string.will_update_jo_star_cost_nex_month, member.getContinue_at(), member.getNew_point());
                item.txtNextSubscribeDate.setText(Html.fromHtml(info));
            }
        }else{
            item.txtNextSubscribeDate.setText(context.getString(R.string.expired_subscribe_at, member.getExpired_at()));
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public void clearData() {
        members.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<GoddessesResult.GoddessesInfo> data) {
        members.addAll(data);
        notifyDataSetChanged();
    }
    public void addEmptyData(){
        // null is the end-row marker recognised in onBindViewHolder; calling this twice adds two
        // end rows.
        members.add(null);
        notifyDataSetChanged();
    }

    /**
     * @package com.fenvador.ecapp.adapter.MenSubscriptionAdapter
     * @desc CustomViewHolder
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        private ConstraintLayout layoutData, layoutLastItem;
        private ImageView imgAvatar;
        private TextView txtName, txtCity, txtNextSubscribeDate;

        public CustomViewHolder(View view) {
            super(view);
            this.contentView = view;
            layoutData = view.findViewById(R.id.layoutData);
            layoutLastItem = view.findViewById(R.id.layoutLastItem);
            imgAvatar = view.findViewById(R.id.imgAvatar);
            txtName = view.findViewById(R.id.txtName);
            txtCity = view.findViewById(R.id.txtCity);
            txtNextSubscribeDate = view.findViewById(R.id.txtNextSubscribeDate);
        }
    }
}
