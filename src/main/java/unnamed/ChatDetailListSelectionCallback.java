/*
 * Receives the item picked from a MaterialDialog list on the chat detail screen and sends it as a
 * report for the current conversation.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.ChatDetailActivity;

public final class ChatDetailListSelectionCallback implements MaterialDialog.ListCallback {
    final ChatDetailActivity chatDetailActivity;

    public ChatDetailListSelectionCallback(ChatDetailActivity chatActivity) {
        this.chatDetailActivity = chatActivity;
    }

    @Override
    public final void onSelection(MaterialDialog materialDialog, View view, int index, CharSequence charSequence) {
        // The index is ignored, so the report reason is the chosen item's text. The first argument
        // to sendReport is always 1.
        chatDetailActivity.sendReport(1, ChatDetailActivity.getConversationId(chatDetailActivity), charSequence.toString());
    }
}
