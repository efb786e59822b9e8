package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenvador.ecapp.activity.TabType;

import java.util.HashMap;

/**
 * Pages of the find screen, one FindFragment per TabType (page index = tab position). Women get
 * every tab; the others see only the daily selection, as their tab bar is hidden.
 */
public final class FindPagerAdapter extends FragmentStateAdapter {
    private final HashMap<Integer, FindFragment> fragments = new HashMap<>();
    private FindInteractionListener listener;

    public FindPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    public final void setListener(FindInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The fragment made for position, or null while that page has not been created.
     */
    public final FindFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public final Fragment createFragment(int position) {
        FindFragment fragment = FindFragment.newInstance(TabType.values()[position]);
        fragment.setFragmentInteractionListener(listener);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return MemberUtils.isFemaleMember() ? TabType.values().length : 1;
    }
}
