package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.api.data.Message;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

/**
 * Reply of answering the friend request carried by a chat message (kind 2): once the server took
 * the answer, the message is stored as answered (type 6) and the chat reloads
 * (ChatMessageRunnable 3).
 */
public final class ChatResultConsumer implements BiConsumer {
    final ChatDetailActivity activity;
    final Message message;
    final int kind;

    public ChatResultConsumer(ChatDetailActivity activity, Message message, int kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void accept(Object response, Object error) {
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError((Throwable) error, (EmptyDataResult) response)) {
            return;
        }
        new Thread(new ChatMessageRunnable(activity, message, 3)).start();
    }
}
