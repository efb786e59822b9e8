/*
 * ViewPager2 adapter whose page count depends on the member's gender, read once in the
 * constructor. Women get two pages: page 0 is created with false and page 1 with true. Everyone
 * else gets a single page created with false. A result listener, if set, is attached to each
 * fragment as it is created.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenvador.ecapp.activity.JoEditActivity;

public final class JoEditPagerAdapter extends FragmentStateAdapter {
    private boolean isWoman;
    private JoEditCallback fragmentResultListener;

    public JoEditPagerAdapter(JoEditActivity fragmentActivity) {
        super(fragmentActivity);
        Gender memberType = MemberUtils.getMemberType(fragmentActivity.getApplicationContext());
        // The gender is read only here, so a later change does not alter the page count for this
        // adapter.
        isWoman = memberType == Gender.WOMAN;
    }

    //设置监听获取 itemFragment 返回的数据
    public void setResultListener(JoEditActivity listener) {
        this.fragmentResultListener = listener;
    }

    @Override
    public Fragment createFragment(int position) {
        JoEditFragment joEditFragment;//one fragment for one page
        if (isWoman) {
            switch (position) {
                case 0:
                    joEditFragment = JoEditFragment.newInstance(false);
                    break;

                case 1:
                    joEditFragment = JoEditFragment.newInstance(true);
                    break;

                default:
                    // Positions beyond 1 are not expected with two pages, but they would still get
                    // a false-flagged fragment.
                    joEditFragment = JoEditFragment.newInstance(false);
            }
        } else {
            joEditFragment = JoEditFragment.newInstance(false);
        }
        // Fragments created before setResultListener is called never receive the listener.
        if (fragmentResultListener != null) {
            joEditFragment.setFragmentResultListener(fragmentResultListener);
        }

        return joEditFragment;
    }

    @Override
    public int getItemCount() {
        // Must match the branches in createFragment: two pages for women, one otherwise.
        return isWoman ? 2 : 1;
    }
}
