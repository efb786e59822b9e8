/*
 * Binds a list of fan-count milestones to RecyclerView rows and shows each one in one of three
 * states, based on its received flag and the current fan count. updateFans replaces both the count
 * and the list and redraws every row. setCallback stores the listener that the claim area's click
 * listener is built around. onCreateViewHolder looks up every child view once and caches it in a
 * BonusViewHolder, and onBindViewHolder then sets the background, visibility and text for the
 * chosen state.
 */
package unnamed;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.activity.FansRewardApplyCallback;
import com.fenvador.ecapp.api.data.FansReward;

import java.util.ArrayList;

public class FansRewardAdapter extends RecyclerView.Adapter {
    /**
     * Replaced wholesale by updateFans; it may become null, which getItemCount treats as an empty
     * list.
     */
    ArrayList<FansReward> fansRewards = new ArrayList<>();
    /**
     * 当前粉丝数
     */
    int nowFans = 0;

    OnFansRewardApplyListener callback;

    public final void setCallback(FansRewardApplyCallback fansRewardApplyCallback) {
        this.callback = fansRewardApplyCallback;
    }

    /**
     * The count is stored before notifying, so every row rebinds against the new count; the passed
     * list is stored directly rather than copied.
     */
    public final void updateFans(int i, ArrayList arrayList) {
        this.nowFans = i;
        this.fansRewards = arrayList;
        notifyDataSetChanged();
    }

    public final int getItemCount() {
        ArrayList<FansReward> arrayList = this.fansRewards;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder bonusViewHolder, int i) {
        BonusViewHolder bonusViewHolder2 = (BonusViewHolder) bonusViewHolder;
        FansReward fansReward = this.fansRewards.get(i);
        // A new listener is attached on every bind because rows are recycled and the milestone
        // behind a holder changes; it can only be tapped while the claim layout is visible.
        bonusViewHolder2.layoutGetBonus.setOnClickListener(new BonusClickListener(this, bonusViewHolder2, fansReward));
        // The threshold number is drawn with scale 5.0, larger than the 4.0 used for the state
        // labels below.
        bonusViewHolder2.txtFans.setText(buildScaledText(5.0f, String.valueOf(fansReward.getReward_fans_count())));
        // The received state is checked first, so a claimed milestone still shows as claimed even
        // if the fan count later drops below its threshold.
        if (fansReward.getIs_receive() == 1) {
            bonusViewHolder2.contentView.setBackgroundResource(R.drawable.radius_purple_4);
            // Every branch sets all five layouts and the threshold text, because a recycled holder
            // may still show the views of a previous state.
            bonusViewHolder2.layoutFansNotReach.setVisibility(View.GONE);
            bonusViewHolder2.txtFansNotReach.setVisibility(View.GONE);
            bonusViewHolder2.layoutGetBonus.setVisibility(View.GONE);
            bonusViewHolder2.layoutAlreadyGetBonus.setVisibility(View.VISIBLE);
            bonusViewHolder2.layoutNotGetMoney.setVisibility(View.GONE);
            bonusViewHolder2.txtHasGetBonus.setText(buildScaledText(4.0f, WejoApplication.context.getString(R.string.fan_mile_stone_already_get)));
        } else if (this.nowFans >= fansReward.getReward_fans_count()) {
            bonusViewHolder2.contentView.setBackgroundResource(R.drawable.radius_gradient_orange);
            bonusViewHolder2.layoutFansNotReach.setVisibility(View.GONE);
            bonusViewHolder2.txtFansNotReach.setVisibility(View.GONE);
            bonusViewHolder2.layoutGetBonus.setVisibility(View.VISIBLE);
            bonusViewHolder2.layoutAlreadyGetBonus.setVisibility(View.GONE);
            bonusViewHolder2.layoutNotGetMoney.setVisibility(View.GONE);
            bonusViewHolder2.txtGetBonus.setText(buildScaledText(4.0f, WejoApplication.context.getString(R.string.get_text)));
        } else {
            bonusViewHolder2.contentView.setBackgroundResource(R.drawable.radius_purple_4);
            bonusViewHolder2.layoutFansNotReach.setVisibility(View.VISIBLE);
            bonusViewHolder2.txtFansNotReach.setVisibility(View.VISIBLE);
            bonusViewHolder2.layoutGetBonus.setVisibility(View.GONE);
            bonusViewHolder2.layoutAlreadyGetBonus.setVisibility(View.GONE);
            bonusViewHolder2.layoutNotGetMoney.setVisibility(View.VISIBLE);
            // The money text comes from a format string resource filled with another string
            // resource; it is not computed from the milestone.
            bonusViewHolder2.txtNotGetMoney.setText(WejoApplication.context.getString(R.string.fan_mile_stone_money, WejoApplication.context.getString(R.string.fan_mile_stone_fan_tips_250)));
            bonusViewHolder2.txtFansNotReach.setText(String.valueOf(fansReward.getReward_fans_count()));
        }
    }


    /**
     * Each child view is found once here, so binding does not search the view tree again for every
     * row.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateView = ViewInflater.inflate(viewGroup, R.layout.adapter_item_reach_fans_bonus, viewGroup, false);
        BonusViewHolder bonusViewHolder = new BonusViewHolder(inflateView);
        bonusViewHolder.contentView = inflateView.findViewById(R.id.layout);
        bonusViewHolder.imgFans = inflateView.findViewById(R.id.imgFans);
        bonusViewHolder.txtFans = inflateView.findViewById(R.id.txtFans);
        bonusViewHolder.txtFansNotReach = inflateView.findViewById(R.id.txtFansNotReach);
        bonusViewHolder.layoutFansNotReach = inflateView.findViewById(R.id.layoutFansNotReach);
        bonusViewHolder.txtNotGetMoney = inflateView.findViewById(R.id.txtNotGetMoney);
        bonusViewHolder.layoutGetBonus = inflateView.findViewById(R.id.layoutGetBonus);
        bonusViewHolder.layoutAlreadyGetBonus = inflateView.findViewById(R.id.layoutAlreadyGetBonus);
        bonusViewHolder.layoutNotGetMoney = inflateView.findViewById(R.id.layoutNotGetMoney);
        bonusViewHolder.txtGetBonus = inflateView.findViewById(R.id.txtGetBonus);
        bonusViewHolder.txtHasGetBonus = inflateView.findViewById(R.id.txtHasGetBonus);
        return bonusViewHolder;
    }

    /**
     * Wraps the whole string, from index 0 to its length, in one SizeSpan built from relativeSize;
     * an empty string gets a zero-length span.
     */
    public static SpannableString buildScaledText(float relativeSize, String str) {
        SizeSpan sizeSpan = new SizeSpan(relativeSize);
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(sizeSpan, 0, str.length(), 33);
        return spannableString;
    }
}
