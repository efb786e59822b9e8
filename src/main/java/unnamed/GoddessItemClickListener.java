/*
 * Opens a subscription detail screen for a tapped item. The member id comes from the GoddessesInfo
 * stored as the holder's content view tag, and the screen is launched from the activity of the
 * adapter's callback.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.fenvador.ecapp.activity.SubscriptionInfoActivity;
import com.fenvador.ecapp.api.result.GoddessesResult;

public final class GoddessItemClickListener implements View.OnClickListener {

    final MenSubscribeAdapter adapter;
    final SubscriptionViewHolder viewHolder;

    public GoddessItemClickListener(
            MenSubscribeAdapter adapter,
            SubscriptionViewHolder viewHolder
    ) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // With no callback the click is ignored.
        if (MenSubscribeAdapter.getCallback(adapter) == null) {
            return;
        }
        GoddessesResult.GoddessesInfo info = (GoddessesResult.GoddessesInfo) SubscriptionViewHolder.getContentView(viewHolder).getTag();
        // The callback must be a MenSubscribeOwner, or this cast throws ClassCastException.
        MenSubscribeOwner owner = (MenSubscribeOwner) MenSubscribeAdapter.getCallback(adapter);
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_data", info.getMember_id());
        // The member id goes under the "bundle_data" key, and 10119 is passed as the request code.
        ActivityNavigator.startForResult(owner.activity, SubscriptionInfoActivity.class, bundle, 10119);
    }
}
