package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.FansReward;

/**
 * "Get" button of a reached fans milestone in FansRewardAdapter: asks the adapter's callback to
 * apply for this row's reward. Nothing happens without a callback.
 */
public final class BonusClickListener implements View.OnClickListener {
    final FansRewardAdapter adapter;
    final BonusViewHolder holder;
    final FansReward reward;

    public BonusClickListener(FansRewardAdapter adapter, BonusViewHolder holder, FansReward reward) {
        this.adapter = adapter;
        this.holder = holder;
        this.reward = reward;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.callback != null) {
            adapter.callback.applyReward(reward);
        }
    }
}
