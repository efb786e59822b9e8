/*
 * Shows PreferentialItem rows as an icon and a title, and turns a row tap into opening an
 * activity. Each holder gets its click listener in onCreateViewHolder. On a click, onItemClick
 * reads the holder's current position and starts the matching activity from the
 * SettingPreferentialActivity that the callback carries. Taps do nothing until setCallback has
 * been called.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.IncreasingFansRewardsActivity;
import com.fenvador.ecapp.activity.ReachFansBonusActivity;
import com.fenvador.ecapp.activity.SettingPreferentialActivity;
import com.fenvador.ecapp.activity.SettingPreferentialDetail3Activity;
import com.fenvador.ecapp.activity.WomenSubscribeActivity;

import java.util.ArrayList;
import java.util.List;

public final class PreferentialAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Holds the list passed to the constructor rather than a copy, so later changes to it appear
     * only after a notify call.
     */
    private final List<PreferentialItem> items;
    private PreferentialCallback callback;

    public PreferentialAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    /**
     * Positions map to screens: 0 opens IncreasingFansRewardsActivity, 1 WomenSubscribeActivity, 2
     * ReachFansBonusActivity and 3 SettingPreferentialDetail3Activity. Any other position,
     * including NO_POSITION (-1), opens nothing. The cast holds because setCallback accepts only
     * an AgreedCallConsumer, whose target must be a SettingPreferentialActivity.
     */
    public static void onItemClick(PreferentialAdapter preferentialAdapter, ImageTitleViewHolder holder){
        PreferentialCallback callBack = preferentialAdapter.callback;
        if (callBack != null) {
            SettingPreferentialActivity settingPreferentialActivity = (SettingPreferentialActivity) ((AgreedCallConsumer) callBack).target;
            int adapterPosition = holder.getAdapterPosition();
            int i = SettingPreferentialActivity.ZERO_VALUE;
            if (adapterPosition != 0) {
                if (adapterPosition == 1) {
                    ActivityNavigator.startActivity(settingPreferentialActivity, WomenSubscribeActivity.class);
                } else if (adapterPosition == 2) {
                    ActivityNavigator.startActivity(settingPreferentialActivity, ReachFansBonusActivity.class);
                } else if (adapterPosition == 3) {
                    ActivityNavigator.startActivity(settingPreferentialActivity, SettingPreferentialDetail3Activity.class);
                }
            } else {

                ActivityNavigator.startActivity(settingPreferentialActivity, IncreasingFansRewardsActivity.class);
            }
        }
        return;
    }

    public final void setCallback(AgreedCallConsumer agreedCallConsumer) {
        this.callback = agreedCallConsumer;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = ViewInflater.inflate(parent, R.layout.item_preferential_women, parent, false);
        ImageTitleViewHolder holder = new ImageTitleViewHolder(view);
        holder.imageView = view.findViewById(R.id.imageView);
        holder.txtTitle = view.findViewById(R.id.txt_title);
        holder.itemView.setOnClickListener(new SwitchClickListener(5, PreferentialAdapter.this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageTitleViewHolder viewHolder = (ImageTitleViewHolder) holder;
        PreferentialItem item = items.get(position);
        // Icon and title come from PreferentialItem's static accessors for the item at this
        // position.
        viewHolder.imageView.setImageResource(PreferentialItem.getIconRes(item));
        viewHolder.txtTitle.setText(PreferentialItem.getTitle(item));
    }
}
