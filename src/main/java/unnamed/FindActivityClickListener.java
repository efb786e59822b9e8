/*
 * Click listener shared by two FindActivity controls: mode 0 opens the filter, and any other mode
 * toggles the visibility of the tips.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.FindActivity;

public final class FindActivityClickListener implements View.OnClickListener {

    /**
     * Set once at construction. Only the value 0 is told apart from every other value.
     */
    public final int mode;
    public final FindActivity activity;

    public FindActivityClickListener(FindActivity findActivity, int mode) {
        this.mode = mode;
        this.activity = findActivity;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FindActivity.openFilter(activity);
                return;
            default:
                FindActivity.toggleTipsVisibility(activity);
                return;
        }
    }
}
