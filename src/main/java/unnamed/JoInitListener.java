package unnamed;

import com.fenvador.ecapp.activity.JoActivity;

/**
 * Pull-to-refresh of JoActivity: reloads the tab that is showing.
 */
public final class JoInitListener implements RefreshCallback {
    final JoActivity activity;

    public JoInitListener(JoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.reloadJoList();
    }
}
