package unnamed;

import com.fenvador.ecapp.activity.WomenSubscribeActivity;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.SubscriptionInfoResult;

import io.reactivex.functions.BiConsumer;

/**
 * Replies of the subscription settings: mode 0 the loaded settings, mode 1 the saved settings,
 * after which they are loaded again so the screen shows what the server keeps.
 */
public final class SubscriptionResultConsumer implements BiConsumer {
    final WomenSubscribeActivity activity;
    final int mode;

    public SubscriptionResultConsumer(WomenSubscribeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void accept(Object response, Object error) {
        if (mode == 0) {
            WomenSubscribeActivity.onSubscriptionInfoLoaded(activity, (SubscriptionInfoResult) response, (Throwable) error);
            return;
        }
        activity.setLoadingVisible(false);
        if (activity.handleRequestError((Throwable) error, (EmptyDataResult) response)) {
            activity.loadSubscriptionInfo();
        }
    }
}
