/*
 * Handles a pull-to-refresh by stopping the layout's spinner at once, then handing the reload to
 * the stored callback, if there is one.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvador.ecapp.activity.BaseActivity;

/**
 * Pull-to-refresh of a screen (BaseActivity.setRefreshListener): the spinner stops at once and
 * the screen's callback reloads.
 */
public final class SwipeRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    final BaseActivity activity;
    final RefreshCallback callback;
    final SwipeRefreshLayout layout;

    public SwipeRefreshCallback(BaseActivity activity, RefreshCallback callback, SwipeRefreshLayout layout) {
        this.activity = activity;
        this.callback = callback;
        this.layout = layout;
    }

    @Override
    public final void onRefresh() {
        // Clearing the spinner before the callback runs keeps it stopped even if the callback
        // throws.
        layout.setRefreshing(false);
        // With a null callback the gesture only stops the spinner.
        if (callback != null) {
            callback.onRefresh();
        }
    }
}
