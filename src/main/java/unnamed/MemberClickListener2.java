/*
 * Click handler for a subscriber row that opens the member's detail through the adapter's
 * callback. It reads the member info from the tag on the holder's content view, so that tag must
 * be set before a click. It does nothing while the callback is null, and the callback must be a
 * WomenSubscribeMemberListener for the cast to succeed.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.WomenSubscribeMemberListener;
import com.fenvador.ecapp.api.result.WomenSubscriptionMemberListResult;

public final class MemberClickListener2 implements View.OnClickListener {
    final SubscriptionGroupAdapter subscriberAdapter;
    final SubscriberViewHolder viewHolder;

    public MemberClickListener2(SubscriptionGroupAdapter subscriberAdapter, SubscriberViewHolder viewHolder) {
        this.subscriberAdapter = subscriberAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (subscriberAdapter.callback != null) {
            SubscriberViewHolder viewHolder = this.viewHolder;
            WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo contentViewTag =
                    (WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo) SubscriberViewHolder.getContentView(viewHolder).getTag();
            ((WomenSubscribeMemberListener)subscriberAdapter.callback).openMemberDetail(contentViewTag);
        }
    }
}
