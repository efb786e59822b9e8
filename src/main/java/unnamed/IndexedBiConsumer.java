package unnamed;

import com.fenvador.ecapp.activity.WallActivity;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.result.FeedListResult;

import java.util.ArrayList;

import io.reactivex.functions.BiConsumer;

/**
 * Result consumer chosen by index. Index 19 appends a loaded wall feed page to the list of the
 * tab that asked for it.
 */
public final class IndexedBiConsumer implements BiConsumer {
    final int index;
    final Object target;
    final Object payload;

    public IndexedBiConsumer(int index, Object target, Object payload) {
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object response, Object error) {
        switch (index) {
            case 19:
                WallActivity.onFeedListLoaded((WallActivity) target, (ArrayList<Feed>) payload,
                        (FeedListResult) response, (Throwable) error);
                break;
            default:
                break;
        }
    }
}
