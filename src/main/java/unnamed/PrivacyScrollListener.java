/*
 * Scroll listener that runs the default handling and then notifies its pager container on every
 * scroll step of the display list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PrivacyScrollListener extends RecyclerView.OnScrollListener {
    final PagerContainer container;

    public PrivacyScrollListener(PagerContainer container) {
        this.container = container;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        container.onDisplayScrolled();
    }
}
