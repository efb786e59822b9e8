/*
 * RecyclerView adapter that shows a list of strings, one text row per entry. Row clicks go through
 * a listener that holds this adapter and the holder, and each bound row's item view is tagged with
 * its position as an Integer, so the position can be read back from the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.PriceSelectCallback;

import java.util.ArrayList;
import java.util.List;

public class SelectListAdapter extends RecyclerView.Adapter {
    private ItemSelectCallback callback;
    private List<String> data = new ArrayList();

    /**
     * Static accessor for the callback, which is null until setCallback is called.
     */
    public static ItemSelectCallback getCallback(SelectListAdapter selectListAdapter) {
        return selectListAdapter.callback;
    }

    public final void setCallback(PriceSelectCallback priceSelectCallback) {
        this.callback = priceSelectCallback;
    }

    public final void setData(List list) {
        // Keeps the given list as is, with no copy and no change notification.
        this.data = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.data.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SelectItemHolder holder = (SelectItemHolder) viewHolder;
        SelectItemHolder.getItemView(holder).setTag(Integer.valueOf(i));
        // The position tag is reset on every bind, so a recycled view always carries its current
        // index.
        SelectItemHolder.getTextView(holder).setText(this.data.get(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, R.layout.item_select_with_line, viewGroup, false);
        SelectItemHolder holder = new SelectItemHolder(this, view);
        // The click listener is attached once per holder here instead of on every bind; the
        // position tag set in onBindViewHolder keeps it current.
        SelectItemHolder.getItemView(holder).setOnClickListener(new SelectItemClickListener(this, holder));
        return holder;
    }
}
