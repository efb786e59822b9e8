/*
 * Click listener bound to one adapter position that reports that position to the adapter's
 * callback.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.WomenRecommandAdapterCallback;

public final class PositionClickListener implements View.OnClickListener {

    final ItemAdapter adapter;
    final int position;

    public PositionClickListener(ItemAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one set after binding is still used, and a null
        // callback makes the click do nothing.
        PositionListener callback = adapter.callback;
        if (callback == null) {
            return;
        }
        // The callback must be a WomenRecommandAdapterCallback, or the cast on the next line
        // throws ClassCastException.
        int i = position;
        ((WomenRecommandAdapterCallback) callback).onItemChanged(i);
    }
}
