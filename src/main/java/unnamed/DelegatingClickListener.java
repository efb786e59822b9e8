/*
 * Click listener that forwards any click to the stored dialog's onCancel, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    final DisabledChatBonusDialog dialog;


    public DelegatingClickListener(DisabledChatBonusDialog disabledChatBonusDialog) {
        this.dialog = disabledChatBonusDialog;
    }

    public final void onClick(View view) {
        dialog.onCancel();
    }
}
