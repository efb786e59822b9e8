/*
 * Click listener that reads the clicked view's int tag as an item position and passes it to the
 * adapter's callback, when one is set.
 */
package unnamed;

import android.view.View;

public final class TagClickListener implements View.OnClickListener {
    final SubscriptionTeachingAdapter adapter;

    public TagClickListener(SubscriptionTeachingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.callback != null) {
            int position = (int) v.getTag();
            ((TeachingItemListener) adapter.callback).onItemClick(position);
        }
    }
}
