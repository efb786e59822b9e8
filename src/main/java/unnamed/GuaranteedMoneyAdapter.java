package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

import java.util.ArrayList;

/**
 * The bonus buttons of a guaranteed date in JoEditFragment: three that add to the bonus and
 * three that take off. A tap is handled by ItemClickListener4, which reads the row position from
 * the view's tag.
 */
public final class GuaranteedMoneyAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final ArrayList<MoneyOption> options = new ArrayList<>();
    private ResultMarker marker;

    public GuaranteedMoneyAdapter(Context context) {
        this.context = context;
        options.add(new MoneyOption(100));
        options.add(new MoneyOption(500));
        options.add(new MoneyOption(1000));
        options.add(new MoneyOption(-100));
        options.add(new MoneyOption(-500));
        options.add(new MoneyOption(-1000));
    }

    /**
     * Null until setListener is called; clicks are ignored until then.
     */
    public static ResultMarker getMarker(GuaranteedMoneyAdapter adapter) {
        return adapter.marker;
    }

    public static ArrayList getOptions(GuaranteedMoneyAdapter adapter) {
        return adapter.options;
    }

    public final void setListener(ResultMarker listener) {
        this.marker = listener;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder viewHolder = (GridViewHolder) holder;
        // The tag is reset on every bind because holders are reused across positions.
        viewHolder.contentView.setTag(position);
        int amount = options.get(position).getAmount();
        viewHolder.textView.setText(amount > 0 ? "+" + amount : String.valueOf(amount));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, parent, false);
        GridViewHolder vh = new GridViewHolder(view);
        vh.contentView = view;
        vh.textView = view.findViewById(R.id.txtItem);
        vh.contentView.setOnClickListener(new ItemClickListener4(this, view));
        return vh;
    }
}
