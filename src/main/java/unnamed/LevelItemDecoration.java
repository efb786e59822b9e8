package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Gap between the level reward cards of the fans rewards screen: 12dp under each card but the last. */
public final class LevelItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public LevelItemDecoration(Context context) {
        spacing = Math.round(12 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : spacing);
    }
}
