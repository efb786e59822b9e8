/*
 * Caches the area label of one list row so the adapter can fill it in. The holder keeps its owning
 * FindAreaAdapter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

public final class AreaViewHolder extends RecyclerView.ViewHolder {
    final FindAreaAdapter adapter;

    private TextView txtArea;

    public AreaViewHolder(FindAreaAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // The lookup runs once per holder, so rebinding reuses the reference; a missing id leaves
        // it null.
        this.txtArea = view.findViewById(R.id.txtArea);
    }

    public static TextView getTxtArea(AreaViewHolder holder) {
        return holder.txtArea;
    }

}
