package unnamed;

import android.view.View;

/**
 * A tap on the category strip; the row's position is read from the tag set at bind time.
 */
public final class JoCategoryClickListener implements View.OnClickListener {
    final JoCategoryAdapter adapter;

    public JoCategoryClickListener(JoCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        JoCategoryCallback callback = JoCategoryAdapter.getCallback(adapter);
        if (callback == null || !(view.getTag() instanceof Integer)) {
            return;
        }
        callback.onCategorySelected(JoCategoryAdapter.getJoFilterBean(adapter), (Integer) view.getTag());
    }
}
