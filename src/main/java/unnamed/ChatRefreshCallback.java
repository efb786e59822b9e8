/*
 * On confirmation, shows the chat activity's loading indicator and then asks it to fetch the
 * conversation list again.
 */
package unnamed;

import com.fenvador.ecapp.activity.ChatActivity;

public final class ChatRefreshCallback implements ChatEventCallback {
    final ChatActivity activity;

    public ChatRefreshCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onConfirm() {
        this.activity.setLoadingVisible(true);
        this.activity.fetchConversationList();
    }
}
