/*
 * Handles a tap on a category item. The tapped view's Integer tag becomes the adapter's filter
 * type and the list redraws. Then the callback's activity reloads its list. Each of the two steps
 * is skipped on its own when its target is null.
 */
package unnamed;

import android.view.View;


public final class AdapterClickListener2 implements View.OnClickListener {
    final JoCategoryAdapter adapter;

    public AdapterClickListener2(JoCategoryAdapter joCategoryAdapter) {
        adapter = joCategoryAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The tag must be an Integer. A null tag throws NullPointerException on unboxing, and a
        // tag of any other type throws ClassCastException.
        int intValue = ((Integer) view.getTag()).intValue();
        if (JoCategoryAdapter.getJoFilterBean(adapter) != null) {
            JoCategoryAdapter.getJoFilterBean(adapter).setJoType(intValue);
            adapter.notifyDataSetChanged();
        }
        if (JoCategoryAdapter.getCallback(adapter) != null) {
            JoCallback categoryCallback = (JoCallback) JoCategoryAdapter.getCallback(adapter);
            categoryCallback.activity.reloadJoList();
        }
    }
}
