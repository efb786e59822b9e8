package unnamed;

import com.fenvador.ecapp.activity.FansActivity;

/** The fans or favorites list reached its end: load the next page of the shown tab. */
public final class FansScrollListener implements ChatEventCallback {
    final FansActivity activity;

    public FansScrollListener(FansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        FansActivity.loadNextPage(activity);
    }
}
