package unnamed;

import com.fenvador.ecapp.activity.WomenRecommandActivity;
import com.fenvador.ecapp.api.result.AddFavoriteListResult;

import io.reactivex.functions.BiConsumer;

/**
 * Result of adding the selected recommended women as fans: on success the page closes.
 */
public final class AddFansResultConsumer implements BiConsumer {
    final WomenRecommandActivity activity;

    public AddFansResultConsumer(WomenRecommandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object response, Object error) {
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError((Throwable) error, (AddFavoriteListResult) response)) {
            return;
        }
        activity.finish();
    }
}
