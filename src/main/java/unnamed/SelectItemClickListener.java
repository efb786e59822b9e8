package unnamed;

import android.view.View;

/**
 * Click on a SelectListAdapter row. The position is read from the row's tag at click time, so the
 * one listener set at creation reports the right row after the holder is reused. Ignored with no
 * callback.
 */
public final class SelectItemClickListener implements View.OnClickListener {
    final SelectListAdapter adapter;
    final SelectItemHolder holder;

    public SelectItemClickListener(SelectListAdapter adapter, SelectItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (SelectListAdapter.getCallback(adapter) != null) {
            Integer position = (Integer) SelectItemHolder.getItemView(holder).getTag();
            SelectListAdapter.getCallback(adapter).onItemSelected(position);
        }
    }
}
