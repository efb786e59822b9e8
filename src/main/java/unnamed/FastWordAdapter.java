/*
 * RecyclerView adapter that lists FastWord entries as one-line text rows. setMessages copies the
 * given items into the adapter's own list, and each bound row shows its entry's text. Every row's
 * content view gets an ItemClickListener5 built from this adapter and the holder, and the static
 * getCallback exposes the selection callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.result.FastWordListResult;

import java.util.ArrayList;

public final class FastWordAdapter extends RecyclerView.Adapter {

    private ItemSelectCallback callback;
    private Context context;
    private ArrayList<FastWordListResult.FastWord> messages = new ArrayList<>();

    public FastWordAdapter(BaseActivity fastWordListActivity) {
        this.context = fastWordListActivity;
        notifyDataSetChanged();
    }

    public static ItemSelectCallback getCallback(FastWordAdapter fastWordAdapter) {
        return fastWordAdapter.callback;
    }

    public final void setCallback(ItemSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * Copies the elements instead of keeping the caller's list, so later changes to that list do
     * not show up here. Passing an empty list clears every row.
     */
    public final void setMessages(ArrayList list) {
        this.messages.clear();
        this.messages.addAll(list);
        notifyDataSetChanged();
    }

    public final int getItemCount() {
        return this.messages.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((FastWordViewHolder) viewHolder).txtItem.setText(this.messages.get(position).getContext());
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_default_message, viewGroup, false);
        FastWordViewHolder holder = new FastWordViewHolder(view);
        holder.contentView = view;
        holder.txtItem = (TextView) view.findViewById(R.id.txtItem);
        holder.contentView.setOnClickListener(new ItemClickListener5(this, holder));
        return holder;
    }
}
