package unnamed;

import com.fenvador.ecapp.activity.FindDetailActivity;

/** The member's wall reached its end: load the next page of feeds. */
public final class FindDetailLoadMoreListener implements ChatEventCallback {
    final FindDetailActivity activity;

    public FindDetailLoadMoreListener(FindDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.loadMemberFeeds();
    }
}
