/*
 * Each run scrolls the list of the given ChatDetailActivity to position 0 through the layout
 * manager returned by ChatDetailActivity.getLayoutManager.
 */
package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;

public final class ScrollToTopTask implements Runnable {
    final ChatDetailActivity activity;

    public ScrollToTopTask(ChatDetailActivity chatDetailActivity) {
        this.activity = chatDetailActivity;
    }

    @Override
    public void run() {
        ChatDetailActivity.getLayoutManager(activity).scrollToPosition(0);
    }
}
