/*
 * Reacts to messages inserted into the chat list adapter by scrolling the layout manager to
 * position 0, with a separate path while a searched message is set.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.ecapp.activity.ChatDetailActivity;

public final class ChatDetailMessageObserver extends RecyclerView.AdapterDataObserver {

    final ChatDetailActivity activity;

    public ChatDetailMessageObserver(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        // While a search target is set, each inserted batch starts a new thread running a
        // RunnableDispatcher of kind 0, until the activity reports that it has scrolled to the
        // target.
        if (ChatDetailActivity.getSearchMessage(activity) != null) {
            if (!ChatDetailActivity.getHasScrollToSearchMessage(activity)) {
                (new Thread(new RunnableDispatcher(this, 0))).start();
            }

            // A single inserted item scrolls to 0 only when canScrollVertically(1) is false, that
            // is, when the list cannot move further in the positive direction.
            if (itemCount == 1 && !ChatDetailActivity.getRecyclerView(activity).canScrollVertically(1)) {
                ChatDetailActivity.getLayoutManager(activity).scrollToPosition(0);
            }

        } else if (positionStart == 0 && itemCount == 1) {
            ChatDetailActivity.getLayoutManager(activity).scrollToPosition(0);
        }
    }
}
