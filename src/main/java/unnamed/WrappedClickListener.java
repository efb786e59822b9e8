/*
 * A click listener that closes the given ChatSettingDialog whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class WrappedClickListener implements android.view.View.OnClickListener {
    final ChatSettingDialog chatSettingDialog;

    public WrappedClickListener(ChatSettingDialog dialog) {
        this.chatSettingDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        chatSettingDialog.dismiss();
    }
}
