package unnamed;

import com.fenvador.ecapp.activity.JoEditActivity;
import com.fenvador.ecapp.api.data.Member;
import com.google.android.material.tabs.TabLayout;

/**
 * Guards the "guaranteed" tab (position 1) of the Jo editor: a member whose fans count is below
 * the first fans level gets the fans dialog and is sent back to the normal tab.
 */
public final class JoEditTabHelper implements TabLayout.OnTabSelectedListener {
    final JoEditActivity activity;

    public JoEditTabHelper(JoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() != 1) {
            return;
        }
        Member member = AppPreferences.getInstance(activity).getMemberInfo();
        if (member != null && member.getMax_fans_count() >= FansLevel.BRONZE.getMinFans()) {
            return;
        }
        JoEditActivity.showFansDialog(activity);
        // Switch back after the current selection has finished.
        JoEditActivity.getViewPager(activity).post(new JoEditTabResetTask(this));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
