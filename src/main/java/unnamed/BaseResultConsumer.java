package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.result.MemberResult;
import com.fenvador.ecapp.api.result.SubscriptionUnreadCountResult;

import io.reactivex.functions.BiConsumer;

/**
 * Replies of the requests sent when the side drawer opens. Kind 5: the subscription unread count,
 * shown in the drawer. Kind 6: my member info, stored and shown in the drawer.
 */
public final class BaseResultConsumer implements BiConsumer {
    final BaseActivity activity;
    final int kind;

    public BaseResultConsumer(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object response, Object error) {
        Throwable throwable = (Throwable) error;
        if (kind == 5) {
            if (throwable == null) {
                BaseActivity.onSubscriptionUnreadCountResult(activity, (SubscriptionUnreadCountResult) response);
            }
            return;
        }
        MemberResult result = (MemberResult) response;
        if (!activity.handleRequestError(throwable, result)) {
            return;
        }
        if (result.getData() != null && result.getData().getMember() != null) {
            AppPreferences.getInstance(activity).setMemberInfo(result.getData().getMember());
            activity.refreshDrawerMenu();
        }
    }
}
