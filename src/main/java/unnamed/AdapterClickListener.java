/*
 * Binds a click on one row of the area list to its adapter: the adapter, row position and holder
 * are stored at creation and handed to FindAreaAdapter.updateSelection on each click.
 */
package unnamed;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {
    public final FindAreaAdapter adapter;
    public final int position;
    public final AreaViewHolder holder;

    public AdapterClickListener(FindAreaAdapter adapter, int position, AreaViewHolder holder) {
        this.adapter = adapter;
        // The position is captured when the listener is built, not read again when the click
        // happens.
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        FindAreaAdapter.updateSelection(this.adapter, this.position, this.holder);
    }
}
