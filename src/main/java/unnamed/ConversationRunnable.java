package unnamed;

import com.fenvador.ecapp.activity.ChatRoomSearchResultActivity;
import com.fenvador.ecapp.api.data.Conversation;

/**
 * Database work for a conversation picked from the chat room search, run off the main thread.
 * Kind 0 marks the opened conversation read.
 */
public final class ConversationRunnable implements Runnable {
    final int kind;
    final ConversationClickListener listener;
    final Conversation conversation;

    public ConversationRunnable(int kind, ConversationClickListener listener, Conversation conversation) {
        this.kind = kind;
        this.listener = listener;
        this.conversation = conversation;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ChatRoomSearchResultActivity.getDb(listener.activity).getConversationDao().markAsRead(conversation.getId());
        }
    }
}
