package unnamed;

import android.view.View;

/**
 * The first age button of StrikeUpDialog: selects age option API type 1 and leaves the dialog
 * open.
 */
public final class AgeOneClickListener implements View.OnClickListener {
    final StrikeUpDialog dialog;

    public AgeOneClickListener(StrikeUpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StrikeUpDialog.selectAgeOption(dialog, 1);
    }
}
