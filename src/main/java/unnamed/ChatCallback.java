package unnamed;

import com.fenvador.ecapp.api.data.Conversation;

/**
 * Row actions of the conversation list: a click opens the chat, a long press asks to delete it.
 */
public interface ChatCallback {
    void onConversationClick(Conversation conversation);

    void onConversationDelete(Conversation conversation);

    default void onConversationLongClick(Conversation conversation) {
        onConversationDelete(conversation);
    }
}
