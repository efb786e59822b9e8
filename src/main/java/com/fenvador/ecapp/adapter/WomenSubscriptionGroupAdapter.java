/*
 * Lists subscription entries with an avatar, "name . age", area, formatted total spend and either
 * a renewal or an expiry date. A null entry is drawn with a separate placeholder layout instead.
 * The list is built through setData, clearData, addAllData and addEmptyData, and each call
 * refreshes the whole view. The last three change the list in place, so a list handed to setData
 * is changed as well. Avatar and reject taps read the entry from the row's tag at tap time and
 * pass it to the Callback; the tag is null on the placeholder row.
 */
package com.fenvador.ecapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.result.WomenSubscriptionMemberListResult;
import com.fenvador.ecapp.api.result.WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo;
import com.fenvador.ecapp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class WomenSubscriptionGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the constructor and used to resolve the formatted date strings.
     */
    Context context;
    Callback callback;
    /**
     * May hold null entries; getItemCount has no null check, so setData must not receive null.
     */
    List<WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo> members = new ArrayList<>();

    public WomenSubscriptionGroupAdapter(Context context) {
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Stores the reference, and later clear and add calls edit this same list, so it must be
     * modifiable or those calls throw UnsupportedOperationException.
     */
    public void setData(List<WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_women_subscription_group, parent, false);
        CustomViewHolder vh = new CustomViewHolder(view);
        // Listeners are attached once per holder and read the tag inside, so they reflect the
        // entry most recently bound to the row.
        vh.imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    WomenSubscriptionMemberListInfo womenSubscriptionMemberListInfo = (WomenSubscriptionMemberListInfo) vh.contentView.getTag();
                    callback.onItemClickAvatar(womenSubscriptionMemberListInfo);
                }
            }
        });
        vh.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    WomenSubscriptionMemberListInfo womenSubscriptionMemberListInfo = (WomenSubscriptionMemberListInfo) vh.contentView.getTag();
                    callback.onItemClickReject(womenSubscriptionMemberListInfo);
                }
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CustomViewHolder holder = (CustomViewHolder) viewHolder;
        WomenSubscriptionMemberListInfo memberListInfo = members.get(position);
        holder.contentView.setTag(memberListInfo);
        // A null entry marks the trailing placeholder item
        holder.layoutData.setVisibility(memberListInfo == null ? View.GONE : View.VISIBLE);
        holder.layoutLastItem.setVisibility(memberListInfo == null ? View.VISIBLE : View.GONE);
        if (memberListInfo != null) {
            Glide.with(holder.imgAvatar).load(memberListInfo.getMember_avatar()).into(holder.imgAvatar);
            holder.txtName.setText(memberListInfo.getMember_name() + " . " + memberListInfo.getMember_age());
            holder.txtCity.setText(memberListInfo.getMember_live_area());
            // Total spend is formatted by StringUtil before display.
            holder.txtMoney.setText(StringUtil.getMoneyFormatString(memberListInfo.getTotal_spend()));
            // true shows next_subscribe_at filled with getContinue_at; false shows
            // expired_subscribe_at filled with getExpired_at.
            if (memberListInfo.isIs_continue()) {
                holder.txtNextSubscribeDate.setText(context.getString(R.string.next_subscribe_at, memberListInfo.getContinue_at()));
            } else {
                holder.txtNextSubscribeDate.setText(context.getString(R.string.expired_subscribe_at, memberListInfo.getExpired_at()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public void clearData() {
        // Empties the shared list in place rather than replacing it.
        members.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after any existing entries, including a null placeholder already added, so data has
     * to be added before addEmptyData to keep the placeholder last.
     */
    public void addAllData(List<WomenSubscriptionMemberListInfo> datas) {
        members.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Each call adds one more null entry, so repeated calls give several placeholder rows.
     */
    public void addEmptyData() {
        members.add(null);
        notifyDataSetChanged();
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout layoutData;
        private ConstraintLayout layoutLastItem;
        private ImageView imgAvatar;
        private TextView txtName;
        private TextView txtCity;
        private TextView txtMoney;
        private TextView txtNextSubscribeDate;
        private Button btnReject;

        private View contentView;

        public CustomViewHolder(View view) {
            super(view);
            contentView = view;
            layoutData = view.findViewById(R.id.layoutData);
            layoutLastItem = view.findViewById(R.id.layoutLastItem);
            imgAvatar = view.findViewById(R.id.imgAvatar);
            txtName = view.findViewById(R.id.txtName);
            txtCity = view.findViewById(R.id.txtCity);
            txtMoney = view.findViewById(R.id.txtMoney);
            txtNextSubscribeDate = view.findViewById(R.id.txtNextSubscribeDate);
            btnReject = view.findViewById(R.id.btnReject);
        }
    }

    /**
     * The parameters are typed Object, but the adapter passes either a
     * WomenSubscriptionMemberListInfo or the null tag of a placeholder row.
     */
    public interface Callback {
        void onItemClickAvatar(Object object);

        void onItemClickReject(Object object);
    }
}
