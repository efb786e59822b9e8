/*
 * Scrolls the WallDetailActivity's comment list smoothly to its last row when run.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.WallDetailActivity;

/** The comment icon: the list scrolls to its last comment. */
public final class CommentScrollRunnable implements Runnable {
    final WallDetailActivity activity;

    public CommentScrollRunnable(WallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A missing adapter or an empty list is skipped, because the target count - 1 would be -1.
        // With 5 comments it scrolls to position 4.
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
