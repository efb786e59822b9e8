package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The bottom row of FindMemberAdapter takes 2 spans (the whole row of the two-column grid) and
 * member cards 1.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final FindMemberAdapter adapter;

    public GridSpanSizeLookup(FindMemberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // 2 is FindMemberAdapter's bottom view type.
        return adapter.getItemViewType(position) == 2 ? 2 : 1;
    }
}
