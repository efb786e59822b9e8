package unnamed;

import android.view.View;

/**
 * A tap on the ChatBonusDialog outside its button closes it, but only once
 * allowDismissFromOutside has been called.
 */
public final class ChatBonusDialogClickListener implements View.OnClickListener {
    final ChatBonusDialog dialog;

    public ChatBonusDialogClickListener(ChatBonusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (ChatBonusDialog.isDismissableFromOutside(dialog)) {
            dialog.dismiss();
        }
    }
}
