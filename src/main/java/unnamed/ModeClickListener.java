/*
 * Click listener that selects the age option with index 2 on the strike-up dialog.
 */
package unnamed;

import android.view.View;

public final class ModeClickListener implements View.OnClickListener {
    final StrikeUpDialog dialog;

    public ModeClickListener(StrikeUpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StrikeUpDialog.selectAgeOption(dialog, 2);
    }
}
