package unnamed;

import com.fenvador.ecapp.api.result.WomenSubscriptionMemberListResult;

/**
 * Actions on a subscriber row of the subscription screen: open the member, or reject them.
 */
public interface MemberActionListener {
    void openMemberDetail(WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo info);

    void showRejectDialog(WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo info);
}
