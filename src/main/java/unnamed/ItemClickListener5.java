/*
 * Reports a click on a fast word row to the adapter's callback with the holder's current adapter
 * position, and does nothing when no callback is set.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener5 implements View.OnClickListener {

    final FastWordAdapter adapter;
    final FastWordViewHolder holder;

    public ItemClickListener5(FastWordAdapter adapter, FastWordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (FastWordAdapter.getCallback(adapter) != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has been
            // removed or is not yet laid out, and that -1 is passed on as is.
            FastWordAdapter.getCallback(adapter).onItemSelected(holder.getAdapterPosition());
        }
    }
}
