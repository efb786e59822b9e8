/*
 * Refreshes FindActivity's filter buttons whenever a tab becomes selected.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.fenvador.ecapp.activity.FindActivity;

public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
    final FindActivity activity;

    public TabSelectionHandler(FindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        FindActivity activity = this.activity;
        int position = tab.getPosition();
        // The new tab's zero-based position goes to the activity. Tapping the tab that is already
        // selected triggers onTabReselected, which does nothing, so the buttons are not refreshed
        // again.
        FindActivity.updateFilterButtons(activity, position);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
