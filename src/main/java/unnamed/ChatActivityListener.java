/*
 * Holds a ChatActivity for the disabled-chat-bonus callback and adds no methods.
 */
package unnamed;

import com.fenvador.ecapp.activity.ChatActivity;

public final class ChatActivityListener implements DisabledChatBonusCallback {
    final ChatActivity activity;

    public ChatActivityListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }
}
