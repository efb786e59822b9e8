/*
 * Runnable that performs one of five chat-message actions against a detail activity, selected by
 * the constructor's type. Two cases call static store helpers, two insert directly into the chat
 * message table and reload, and the rest call the post-store callback.
 */
package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.api.data.Message;
import com.fenvador.ecapp.db.SQLiteInstance;

public final class ChatMessageRunnable implements Runnable {

    public final ChatDetailActivity kind;
    public final int type;
    public final Message message;

    // Constructor
    public ChatMessageRunnable(ChatDetailActivity activity, Message message, int i) {
        this.type = i;
        this.kind = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Message msg = message;
        ChatDetailActivity kindRef = kind;
        // Any type other than 0 through 3 runs the default onMessagesStored branch.
        switch (type) {
            case 0:
                ChatDetailActivity.saveMessage(kindRef, msg);
                break;
            case 1:
                ChatDetailActivity.saveSentMessage(kindRef, msg);
                break;
            case 2:
                int i1 = ChatDetailActivity.DEFAULT_VALUE;
                // Types 2 and 3 differ only in the message type written before the insert (11
                // versus 6). Both change the passed Message itself, so the caller's object is
                // altered too.
                msg.setMessage_type(11);
                msg.setTemp_message_id("0");
                // A new SQLiteInstance is obtained for each insert, and loadMessages(null, true)
                // runs only after insert returns.
                SQLiteInstance.newInstance().getChatMessageDao().insert(msg);
                kindRef.loadMessages(null, true);
                break;
            case 3:
                int i2 = ChatDetailActivity.DEFAULT_VALUE;
                msg.setMessage_type(6);
                msg.setTemp_message_id("0");
                SQLiteInstance.newInstance().getChatMessageDao().insert(msg);
                kindRef.loadMessages(null, true);
                break;
            default:
                ChatDetailActivity.onMessagesStored(kindRef, msg);
                break;
        }
    }
}
