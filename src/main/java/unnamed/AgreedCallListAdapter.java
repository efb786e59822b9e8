/*
 * Keeps the agreed calls in one list that drives the row count, the binding and the clicks, and
 * reports each change with the matching notify call. Rows come from adapter_user_display through
 * ViewInflater. A tap passes the row's call to onRemoveCall, and a long press goes to
 * AgreedCallLongClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.AgreedCallListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Members the user has allowed to call. A click on a row opens a chat with the member, a long
 * press asks to take the call permission back (AgreedCallLongClickListener).
 */
public final class AgreedCallListAdapter extends RecyclerView.Adapter<AgreedCallViewHolder> {
    final Context context;
    /**
     * Row positions index straight into this list, so a change made through getCallList needs its
     * own notify call or the rows go stale.
     */
    final ArrayList<AgreedCallListResult.AgreedCall> callList = new ArrayList<>();
    /**
     * Null until setListener; taps made while it is null do nothing.
     */
    AgreedCallListener listener;

    public AgreedCallListAdapter(Context context) {
        this.context = context;
    }

    public static ArrayList<AgreedCallListResult.AgreedCall> getCallList(AgreedCallListAdapter adapter) {
        return adapter.callList;
    }

    public static AgreedCallListener getListener(AgreedCallListAdapter adapter) {
        return adapter.listener;
    }

    public final void setListener(AgreedCallListener listener) {
        this.listener = listener;
    }

    public final void clear() {
        callList.clear();
        notifyDataSetChanged();
    }

    /**
     * New calls go after the old ones: with 3 rows and 2 items, rows 3 and 4 are reported as
     * inserted.
     */
    public final void addItems(List<AgreedCallListResult.AgreedCall> items) {
        int start = callList.size();
        callList.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public final void removeItem(int position) {
        // An out-of-range position is ignored rather than thrown.
        if (position < 0 || position >= callList.size()) {
            return;
        }
        callList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public final int getItemCount() {
        return callList.size();
    }

    @Override
    public final AgreedCallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_user_display, parent, false);
        AgreedCallViewHolder holder = new AgreedCallViewHolder(view);
        holder.contentView.setOnClickListener(v -> {
            // Read at tap time because holders are reused; NO_POSITION means the row is being
            // removed or is not laid out yet.
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onRemoveCall(callList.get(position));
            }
        });
        holder.contentView.setOnLongClickListener(new AgreedCallLongClickListener(this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(AgreedCallViewHolder holder, int position) {
        Member member = callList.get(position).getMember();
        // A call without a member hides its row but keeps its position, so the list and the item
        // count stay aligned.
        holder.itemView.setVisibility(member == null ? View.GONE : View.VISIBLE);
        if (member == null) {
            return;
        }
        Glide.with(holder.imageView).load(member.getMember_avatar()).into(holder.imageView);
        // The birthday is parsed as yyyy-MM-dd and turned into an age, so the title reads like
        // "name . 25".
        int age = ActivityNavigator.getAge(ActivityNavigator.parseDate(member.getBirthday(), "yyyy-MM-dd"));
        holder.txtTitle.setText(member.getMember_name() + " . " + age);
        holder.txtSubTitle.setText(member.getMember_live_area());
        // Type 2 shows the VIP badge, and any other type hides it, which also clears the badge on
        // a reused row.
        holder.imageVip.setVisibility(member.getMember_type() == 2 ? View.VISIBLE : View.GONE);
    }
}
