package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;

/**
 * Run on the UI thread once the position of the searched message is known: scrolls the chat list
 * to it (offset from the list's start edge) and records that the search message has been reached,
 * so later inserts do not look it up again.
 */
public final class ChatScrollTask implements Runnable {
    final ChatDetailMessageObserver observer;
    final int position;
    final int offset;

    public ChatScrollTask(ChatDetailMessageObserver observer, int position, int offset) {
        this.observer = observer;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final void run() {
        ChatDetailActivity activity = observer.activity;
        ChatDetailActivity.getLayoutManager(activity).scrollToPositionWithOffset(position, offset);
        ChatDetailActivity.markScrolledToSearchMessage(activity);
    }
}
