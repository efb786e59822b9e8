/*
 * Click handler that calls StrikeUpDialog.selectAgeOption on its dialog with option 3, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

public final class EmailVerifyClickListener implements View.OnClickListener {
    final StrikeUpDialog dialog;

    public EmailVerifyClickListener(StrikeUpDialog strikeUpDialog) {
        this.dialog = strikeUpDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StrikeUpDialog.selectAgeOption(this.dialog, 3);
    }
}
