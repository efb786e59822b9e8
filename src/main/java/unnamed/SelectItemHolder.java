package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

/**
 * Row holder of SelectListAdapter (layout item_select_with_line): the clickable row, whose tag
 * holds the bound position, and its text.
 */
public final class SelectItemHolder extends RecyclerView.ViewHolder {

    final SelectListAdapter adapter;

    private LinearLayout itemView;
    private TextView textView;

    public SelectItemHolder(SelectListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        itemView = (LinearLayout) view.findViewById(R.id.layout);
        textView = (TextView) view.findViewById(R.id.txtItem);
    }

    /**
     * These static accessors take the holder explicitly so the adapter and the click listener can
     * read the private views.
     */
    public static LinearLayout getItemView(SelectItemHolder holder) {
        return holder.itemView;
    }

    public static TextView getTextView(SelectItemHolder holder) {
        return holder.textView;
    }
}
