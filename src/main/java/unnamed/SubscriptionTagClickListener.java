package unnamed;

import android.view.View;

/**
 * Tap on a tag of SubscriptionTagAdapter: hands the row's position (the view's Integer tag, set
 * in onBindViewHolder) to the adapter's callback, if one is set.
 */
public final class SubscriptionTagClickListener implements View.OnClickListener {
    final SubscriptionTagAdapter adapter;
    final View view;

    public SubscriptionTagClickListener(SubscriptionTagAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        SubscribeTagListener callback = SubscriptionTagAdapter.getCallback(adapter);
        if (callback != null) {
            callback.onTagSelected((Integer) view.getTag());
        }
    }
}
