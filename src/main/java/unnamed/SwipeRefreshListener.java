package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvador.ecapp.activity.ContactActivity;

/** Pull-to-refresh of the contact list: the spinner stops and the list reloads. */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ContactActivity activity;

    public SwipeRefreshListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        ContactActivity.getSrView(activity).setRefreshing(false);
        activity.loadContactList();
    }
}
