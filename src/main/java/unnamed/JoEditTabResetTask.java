/*
 * Runnable that smoothly scrolls the JoEditActivity ViewPager, reached through the helper's
 * activity, back to its first page.
 */
package unnamed;

import com.fenvador.ecapp.activity.JoEditActivity;

public final class JoEditTabResetTask implements Runnable {

    final JoEditTabHelper helper;

    public JoEditTabResetTask(JoEditTabHelper joEditTabHelper) {
        this.helper = joEditTabHelper;
    }

    @Override
    public final void run() {
        JoEditActivity.getViewPager(helper.activity).setCurrentItem(0, true);
    }
}
