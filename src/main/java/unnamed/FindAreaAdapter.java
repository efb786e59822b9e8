/*
 * Shows a list of area names as selectable chips and keeps one of them highlighted. The
 * highlighted row is the one whose index equals the activity's display filter selectArea.
 * onBindViewHolder styles each row, remembers the highlighted TextView in the selectArea field,
 * and attaches an AdapterClickListener built from this adapter, the row position and its holder.
 * updateSelection moves the highlight from the remembered view to another row's view and stores
 * the new index back into the filter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.FindFilterActivity;

import java.util.ArrayList;
import java.util.List;

public final class FindAreaAdapter extends RecyclerView.Adapter {

    private List<String> listArea = new ArrayList<>();
    private TextView selectArea;
    final FindFilterActivity activity;

    /**
     * Only swaps the list reference and does not notify, so the caller must refresh the adapter
     * for new areas to appear.
     */
    public final void setListArea(List listArea) {
        this.listArea = listArea;
    }

    public FindAreaAdapter(FindFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return listArea.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaViewHolder areaHolder = (AreaViewHolder) holder;

        // The selected index lives in the activity's display filter, not in this adapter, so the
        // highlight survives list refreshes.
        if (FindFilterActivity.getDisplayFilter(this.activity).selectArea == position) {
            TextView v = AreaViewHolder.getTxtArea(areaHolder);
            v.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
            v.setTextColor(-1);
            // Kept so updateSelection can later restyle this view back to the unselected look
            // without rebinding.
            this.selectArea = v;
            FindFilterActivity.getDisplayFilter(this.activity).selectArea = position;
        } else {
            TextView v = AreaViewHolder.getTxtArea(areaHolder);
            v.setBackgroundResource(R.drawable.radius_circle_line_dark_white);
            v.setTextColor(-1426063361);
        }

        // Every row gets a new listener on each bind, so the captured position always matches the
        // row's current data.
        AreaViewHolder.getTxtArea(areaHolder).setText(listArea.get(position));
        TextView txtArea = AreaViewHolder.getTxtArea(areaHolder);
        AdapterClickListener listener = new AdapterClickListener(this, position, areaHolder);
        txtArea.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.item_find_area, parent, false);
        return new AreaViewHolder(this, itemView);
    }

    /**
     * Does nothing when index is already selected; otherwise it dereferences adapter.selectArea,
     * so the currently selected row must have been bound at least once before this is called.
     */
    public static void updateSelection(FindAreaAdapter adapter, int index, AreaViewHolder holder) {
        if (FindFilterActivity.getDisplayFilter(adapter.activity).selectArea == index) {
            return;
        }

        adapter.selectArea.setBackgroundResource(R.drawable.radius_circle_line_dark_white);
        adapter.selectArea.setTextColor(-1426063361);

        TextView v = AreaViewHolder.getTxtArea(holder);
        v.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
        v.setTextColor(-1);

        adapter.selectArea = v;
        FindFilterActivity.getDisplayFilter(adapter.activity).selectArea = index;
    }
}
