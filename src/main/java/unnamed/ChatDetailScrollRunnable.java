package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;

/**
 * Posted after a message is sent: scrolls the chat list to the newest message at position 0.
 */
public final class ChatDetailScrollRunnable implements Runnable {
    final ChatDetailActivity activity;

    public ChatDetailScrollRunnable(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ChatDetailActivity.getLayoutManager(activity).scrollToPosition(0);
    }
}
