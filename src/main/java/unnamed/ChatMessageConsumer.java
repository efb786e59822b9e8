/*
 * Passes one RxJava reply to the chat screen along with the message it concerns. The kind picks
 * which handler in ChatDetailActivity gets the reply and what type the response is cast to.
 */
package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.api.data.Message;
import com.fenvador.ecapp.api.result.CallRespondResult;
import com.fenvador.ecapp.api.result.SendMessageResult;

import io.reactivex.functions.BiConsumer;

/**
 * Reply about one chat message. Kind 0: the message was sent. Kind 1: the call request in the
 * message was answered.
 */
public final class ChatMessageConsumer implements BiConsumer {
    final ChatDetailActivity activity;
    final Message message;
    final int kind;

    public ChatMessageConsumer(ChatDetailActivity activity, Message message, int kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    /**
     * RxJava passes either a response or an error, with the other one null; both go through
     * unchanged, and the handler decides which one applies.
     */
    @Override
    public final void accept(Object response, Object error) {
        // Every kind other than 0 goes to the call-answer handler, so for those kinds the response
        // must be a CallRespondResult.
        if (kind == 0) {
            ChatDetailActivity.onSendMessageResult(activity, message, (SendMessageResult) response, (Throwable) error);
            return;
        }
        ChatDetailActivity.onCallRespondResult(activity, message, (CallRespondResult) response, (Throwable) error);
    }
}
