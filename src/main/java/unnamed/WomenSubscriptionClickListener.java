/*
 * Handles a click on a subscriber row. When the adapter has a callback, the listener takes the
 * subscription info stored as the row's content-view tag and asks the callback, cast to
 * WomenSubscribeMemberListener, to show its reject dialog.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.WomenSubscribeMemberListener;
import com.fenvador.ecapp.api.result.WomenSubscriptionMemberListResult;

public final class WomenSubscriptionClickListener
implements View.OnClickListener {

    final SubscriptionGroupAdapter owner;
    final SubscriberViewHolder holder;

    public WomenSubscriptionClickListener(SubscriptionGroupAdapter owner, SubscriberViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Without a callback the click does nothing.
        if (this.owner.callback == null) return;
        WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo info = (WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo)SubscriberViewHolder.getContentView(this.holder).getTag();
        ((WomenSubscribeMemberListener)this.owner.callback).showRejectDialog(info);
    }
}
