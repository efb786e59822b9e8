package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;

/**
 * One local-storage or input step of the chat screen, chosen by kind. All but kind 2 run on a
 * worker thread; kind 2 runs on the main thread.
 * 0: clears the cached messages when a man opens a chat, so the page shows what the server sends.
 * 1: after leaving, flags messages still sending for resend. 2: clears and re-enables the input.
 * 3: loads the page around the searched message. 4 and 5: the server reported the chat gone (6969),
 * so the local conversation is deleted. 6: the member was blocked; the conversation is deleted.
 * 7: marks the conversation read locally on leaving.
 */
public final class ChatDetailRunnable implements Runnable {
    final ChatDetailActivity activity;
    final int kind;

    public ChatDetailRunnable(ChatDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ChatDetailActivity.clearAllMessages(activity);
                return;
            case 1:
                ChatDetailActivity.markTempMessagesResend(activity);
                return;
            case 2:
                ChatDetailActivity.resetInput(activity);
                return;
            case 3:
                ChatDetailActivity.loadMessagesAroundSearch(activity);
                return;
            case 4:
                ChatDetailActivity.deleteConversationById(activity);
                return;
            case 5:
                ChatDetailActivity.deleteConversationIfExists(activity);
                return;
            case 6:
                ChatDetailActivity.deleteConversation(activity);
                return;
            default:
                ChatDetailActivity.markConversationAsReadLocally(activity);
        }
    }
}
