package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A tip bubble of a screen: a text view inside a layout that is shown and hidden. A tip shown
 * with autoHide goes away by itself after its duration; one shown without stays until hide().
 * Showing a tip replaces the one on show and its pending hide.
 */
public final class TipsHelper {
    private final TextView txtTips;
    private final View layoutTips;
    private final Runnable hideRunnable = this::hide;
    private boolean showing;
    private boolean autoHide;

    public TipsHelper(TextView txtTips, View layoutTips) {
        this.txtTips = txtTips;
        this.layoutTips = layoutTips;
        layoutTips.setVisibility(View.GONE);
    }

    /** Shows text; with autoHide it is hidden again after durationMillis. */
    public final void show(long durationMillis, String text, boolean autoHide) {
        layoutTips.removeCallbacks(hideRunnable);
        txtTips.setText(text);
        layoutTips.setVisibility(View.VISIBLE);
        showing = true;
        this.autoHide = autoHide;
        if (autoHide) {
            layoutTips.postDelayed(hideRunnable, durationMillis);
        }
    }

    public final void showTips(long durationMillis, String text, boolean autoHide) {
        show(durationMillis, text, autoHide);
    }

    public final void showTip(long durationMillis, String text, boolean autoHide) {
        show(durationMillis, text, autoHide);
    }

    public final void hide() {
        layoutTips.removeCallbacks(hideRunnable);
        layoutTips.setVisibility(View.GONE);
        showing = false;
        autoHide = false;
    }

    /** The screen came back: a tip left from before is taken away. */
    public final void dismiss() {
        hide();
    }

    public final void reset() {
        hide();
    }

    public final void refresh() {
        hide();
    }

    public final boolean isShowing() {
        return showing;
    }

    public final boolean isAutoHide() {
        return autoHide;
    }
}
