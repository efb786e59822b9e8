/*
 * Lists fan-count milestones and lets the user claim the reward for each one reached. setData
 * supplies the current fan count together with the milestone list. Each row falls into one of
 * three states: reached and claimed, reached but unclaimed with a claim button, or not yet
 * reached. Tapping the claim button switches that row to its claimed look at once and then hands
 * the FansReward to the callback. Numbers and labels are drawn with a black outline through
 * getOutLineText.
 */
package com.fenvador.ecapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.data.FansReward;

import java.util.ArrayList;

import ru.santaev.outlinespan.OutlineSpan;

/**
 * @package com.fenvador.ecapp.adapter::ReachFansBonusAdapter
 * @desc 贏奬RecyclerView Adapter
 */
public class ReachFansBonusAdapter extends RecyclerView.Adapter {

    public interface Callback {
        void onItemClick(FansReward data);
    }

    Callback callback;
    ArrayList<FansReward> fansRewards = new ArrayList<>();
    /**
     * Defaults to 0 until setData runs, so any milestone above zero fans shows as not reached.
     */
    int nowFans = 0;

    public void setCallback(Callback callback){
        this.callback = callback;
    }

    public void setData(int nowFans,ArrayList<FansReward> fansRewards){
        this.nowFans = nowFans;
        // The caller's list is kept as is; a null list is allowed and shows no rows through
        // getItemCount.
        this.fansRewards = fansRewards;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_reach_fans_bonus, parent, false);
        CustomViewHolder vh = new CustomViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final CustomViewHolder vh = (CustomViewHolder) holder;
        final FansReward data = fansRewards.get(position);

        // Set on every bind rather than once in onCreateViewHolder because it captures this
        // position's FansReward. With no callback the tap does nothing. The claimed look is
        // applied only to the views and data is left unchanged, so a later bind of this row shows
        // the claim button again unless setData brings is_receive 1.
        vh.layoutGetBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callback==null){
                    return;
                }
                vh.layoutGetBonus.setVisibility(View.GONE);
                vh.layoutAlreadyGetBonus.setVisibility(View.VISIBLE);
                vh.txtHasGetBonus.setText(getOutLineText(Color.BLACK, 4.0f, WejoApplication.context.getString(R.string.fan_mile_stone_already_get)));
                callback.onItemClick(data);
            }
        });

        vh.txtFans.setText(getOutLineText(Color.BLACK, 5.0f, String.valueOf(data.getReward_fans_count())));

        // Greater or equal: with 100 fans and a threshold of 100, the row shows as
        // reached.
        if(nowFans >= data.getReward_fans_count()){
            // Both branches set the background and the visibility of each of the five state views,
            // so recycled holders never keep another row's state.
            vh.layoutFansNotReach.setVisibility(View.GONE);
            // Only is_receive 1 counts as claimed; any other value, such as 0, shows the claim
            // button.
            if (data.getIs_receive() == 1) { // If already get bonus
                vh.contentView.setBackgroundResource(R.drawable.radius_purple_4);
                vh.txtFansNotReach.setVisibility(View.GONE);
                vh.layoutGetBonus.setVisibility(View.GONE);
                vh.layoutAlreadyGetBonus.setVisibility(View.VISIBLE);
                vh.layoutNotGetMoney.setVisibility(View.GONE);
                vh.txtHasGetBonus.setText(getOutLineText(Color.BLACK, 4.0f, WejoApplication.context.getString(R.string.fan_mile_stone_already_get)));
            } else { // If not get bonus.
                vh.contentView.setBackgroundResource(R.drawable.radius_gradient_orange);
                vh.txtFansNotReach.setVisibility(View.GONE);
                vh.layoutGetBonus.setVisibility(View.VISIBLE);
                vh.layoutAlreadyGetBonus.setVisibility(View.GONE);
                vh.layoutNotGetMoney.setVisibility(View.GONE);
                vh.txtGetBonus.setText(getOutLineText(Color.BLACK, 4.0f, WejoApplication.context.getString(R.string.get_text)));
            }
        }else{
            // Below the threshold the row shows the required fan count as plain text. It also
            // shows a money line built from two string resources, the same for every unreached
            // row.
            vh.contentView.setBackgroundResource(R.drawable.radius_purple_4);
            vh.layoutFansNotReach.setVisibility(View.VISIBLE);
            vh.txtFansNotReach.setVisibility(View.VISIBLE);
            vh.layoutGetBonus.setVisibility(View.GONE);
            vh.layoutAlreadyGetBonus.setVisibility(View.GONE);
            vh.layoutNotGetMoney.setVisibility(View.VISIBLE);

            vh.txtNotGetMoney.setText(WejoApplication.context.getString(R.string.fan_mile_stone_money, WejoApplication.context.getString(R.string.fan_mile_stone_fan_tips_250)));
            vh.txtFansNotReach.setText(String.valueOf(data.getReward_fans_count()));
        }
    }

    @Override
    public int getItemCount() {
        return fansRewards==null?0:fansRewards.size();
    }

    /**
     * contentView is the view with id layout inside the item, not the item root; its background
     * marks the row's state.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder{

        public View contentView;
        public View layoutGetBonus, layoutAlreadyGetBonus, layoutNotGetMoney, layoutFansNotReach;
        public ImageView imgFans;
        public TextView txtFans, txtFansNotReach, txtNotGetMoney, txtGetBonus, txtHasGetBonus;

        public CustomViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView.findViewById(R.id.layout);
            this.imgFans = itemView.findViewById(R.id.imgFans);
            this.txtFans = itemView.findViewById(R.id.txtFans);
            this.txtFansNotReach = itemView.findViewById(R.id.txtFansNotReach);
            this.layoutFansNotReach = itemView.findViewById(R.id.layoutFansNotReach);
            this.txtNotGetMoney = itemView.findViewById(R.id.txtNotGetMoney);
            this.layoutGetBonus = itemView.findViewById(R.id.layoutGetBonus);
            this.layoutAlreadyGetBonus = itemView.findViewById(R.id.layoutAlreadyGetBonus);
            this.layoutNotGetMoney = itemView.findViewById(R.id.layoutNotGetMoney);
            this.txtGetBonus = itemView.findViewById(R.id.txtGetBonus);
            this.txtHasGetBonus = itemView.findViewById(R.id.txtHasGetBonus);
        }
    }

    /**
     * Wraps the whole string in one OutlineSpan of the given colour and stroke width.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end outside the span.
     */
    private SpannableString getOutLineText(int color, float width, String text) {
        OutlineSpan outlineSpan = new OutlineSpan(color, width);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(outlineSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
