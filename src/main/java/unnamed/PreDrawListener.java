package unnamed;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Before each frame, moves FindFragment's refresh hint along with the pull indicator. Drawing
 * always goes ahead.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final FindFragment fragment;
    final LinearLayout.LayoutParams params;

    public PreDrawListener(FindFragment fragment, LinearLayout.LayoutParams params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public final boolean onPreDraw() {
        FindFragment.updateRefreshHint(fragment, params);
        return true;
    }
}
