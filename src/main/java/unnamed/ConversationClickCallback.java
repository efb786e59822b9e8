package unnamed;

import com.fenvador.ecapp.api.data.Conversation;

/**
 * Row click of ConversationAdapter (the chat room search results).
 */
public interface ConversationClickCallback {
    void onConversationClick(Conversation conversation);
}
