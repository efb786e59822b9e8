/*
 * Shows five fixed filter categories in a RecyclerView, each with a label and a mipmap icon looked
 * up by position. The current JoFilter's joType decides which label gets the outlined background,
 * and setJoFilterBean rebinds every row when it changes. Each view gets a JoCategoryClickListener
 * built with this adapter, and the static getters expose the callback and filter to code that
 * holds only the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.JoActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class JoCategoryAdapter extends RecyclerView.Adapter {
    private JoCategoryCallback callback;

    private JoFilter joFilterBean;//当前item

    private ArrayList<String> filters = new ArrayList<>();
    /**
     * Keys 0 to 4 must match the indices of filters, because onBindViewHolder unboxes
     * map.get(position) straight into setImageResource.
     */
    private HashMap<Integer, Integer> map = new HashMap<>();
    private Context context;

    public JoCategoryAdapter(JoActivity joActivity) {
        context = joActivity;
        filters.add("全部");
        filters.add("蒙面");
        filters.add("週末");
        filters.add("偏好白天");
        filters.add("偏好晚上");


        map.put(0, R.mipmap.jo_category_all);
        map.put(1, R.mipmap.jo_category_secret);
        map.put(2, R.mipmap.jo_category_weekend);
        map.put(3, R.mipmap.jo_category_morning);
        map.put(4, R.mipmap.jo_category_night);
    }

    /**
     * Static accessors let code outside the class read the private callback and current filter
     * from an adapter reference.
     */
    public static JoCategoryCallback getCallback(JoCategoryAdapter adapter) {
        return adapter.callback;
    }

    public static JoFilter getJoFilterBean(JoCategoryAdapter adapter) {
        return adapter.joFilterBean;
    }

    public final void setCallback(JoCallback callback) {
        this.callback = callback;
    }

    public final void setJoFilterBean(JoFilter joFilterBean) {
        this.joFilterBean = joFilterBean;
        // Rebinding all rows moves the highlight to the row matching the new joType.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (filters == null) {
            return 0;
        }
        return filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder viewHolder = (GridViewHolder) holder;
        // The root view, which carries the click listener, gets the bound position as its tag, and
        // reuse of the view overwrites it.
        viewHolder.contentView.setTag(position);
        viewHolder.imageView.setImageResource(map.get(position));
        viewHolder.textView.setText(filters.get(position));

        // A joType of 2 outlines 週末 (weekend) at position 2. Every other row is reset to no
        // background, so a recycled view does not keep an old highlight.
        if (joFilterBean != null && joFilterBean.getJoType() == position) {
            viewHolder.textView.setBackgroundResource(R.drawable.radius_circle_line_white_less10);
        } else {
            viewHolder.textView.setBackgroundResource(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_item_jo_category_h60, parent, false);
        GridViewHolder vh = new GridViewHolder(view);
        vh.contentView = view;
        vh.imageView = view.findViewById(R.id.imageView);
        vh.textView = view.findViewById(R.id.txt_subject);
        // One listener per created view, holding the adapter, not the position.
        vh.contentView.setOnClickListener(new JoCategoryClickListener(this));
        return vh;
    }

}
