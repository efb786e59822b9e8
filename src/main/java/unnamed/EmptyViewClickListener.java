/*
 * Routes a click on the empty-view holder to the host's action handler.
 */
package unnamed;

import android.view.View;

public final class EmptyViewClickListener implements View.OnClickListener {
    final ViewHolderHost host;
    final ItemViewHolder emptyViewHolder;

    public EmptyViewClickListener(ViewHolderHost host, ItemViewHolder emptyViewHolder) {
        this.host = host;
        this.emptyViewHolder = emptyViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The handler is looked up on every click rather than stored here, so it reflects the
        // host's current handler.
        ItemActionHandler handler = ViewHolderHost.getActionHandler(this.host);
        this.emptyViewHolder.getAdapterPosition();
        handler.onEmptyViewClick();
    }
}
