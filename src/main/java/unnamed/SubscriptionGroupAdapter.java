/*
 * Keeps subscribers in its own ArrayList. setData fills it with a first page, addData appends
 * later pages, and clear and showNoMoreData go around them. Each change calls
 * notifyDataSetChanged. One row layout serves both member rows and the trailing null entry;
 * binding switches between its data section and its last-item section. Avatar and reject taps go
 * to a MemberActionListener that the activity sets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.WomenSubscribeActivity;
import com.fenvador.ecapp.api.result.WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the members subscribing to a woman's channel (WomenSubscribeActivity). Once the
 * last page is in, a null entry at the end shows the "no more" row instead of member data.
 */
public final class SubscriptionGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final WomenSubscribeActivity activity;
    /**
     * This is optional. It is read at click time, so it can be set after rows already exist.
     */
    MemberActionListener callback;
    /**
     * This list may hold one null entry, the no-more marker, so any code reading entries must
     * allow for it.
     */
    final List<WomenSubscriptionMemberListInfo> members = new ArrayList<>();

    public SubscriptionGroupAdapter(WomenSubscribeActivity activity) {
        this.activity = activity;
    }

    public void setCallback(MemberActionListener callback) {
        this.callback = callback;
    }

    public void clear() {
        members.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces every entry, including a no-more marker left from earlier, so reloading the first
     * page also resets the end state.
     */
    public void setData(List<WomenSubscriptionMemberListInfo> data) {
        members.clear();
        members.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and leaves any no-more marker already present in place.
     */
    public void addData(List<WomenSubscriptionMemberListInfo> data) {
        members.addAll(data);
        notifyDataSetChanged();
    }

    /** Call after the last page is added, so the "no more" row stays last. */
    public void showNoMoreData() {
        // The null entry counts in getItemCount. With 12 members the list reports 13 rows, and
        // position 12 binds as the no-more row.
        members.add(null);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_item_women_subscription_group, parent, false);
        GroupViewHolder holder = new GroupViewHolder(view);
        // The row's member is read from the tag at click time, so recycled rows report their own.
        holder.imgAvatar.setOnClickListener(v -> {
            WomenSubscriptionMemberListInfo info = (WomenSubscriptionMemberListInfo) holder.itemView.getTag();
            // The no-more row's tag is null, so taps on it do nothing. A missing callback also
            // drops the tap.
            if (callback != null && info != null) {
                callback.openMemberDetail(info);
            }
        });
        holder.btnReject.setOnClickListener(v -> {
            WomenSubscriptionMemberListInfo info = (WomenSubscriptionMemberListInfo) holder.itemView.getTag();
            if (callback != null && info != null) {
                callback.showRejectDialog(info);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GroupViewHolder holder = (GroupViewHolder) viewHolder;
        WomenSubscriptionMemberListInfo info = members.get(position);
        // The tag is set on every bind, including to null, so the click listeners made in
        // onCreateViewHolder never see a previous member.
        holder.itemView.setTag(info);
        holder.layoutData.setVisibility(info == null ? View.GONE : View.VISIBLE);
        holder.layoutLastItem.setVisibility(info == null ? View.VISIBLE : View.GONE);
        // Stops before reading member fields, which would throw on the null marker.
        if (info == null) {
            return;
        }
        Glide.with(holder.imgAvatar).load(info.getMember_avatar()).into(holder.imgAvatar);
        // Name and age are joined by " . ", so age 25 shows as the name followed by " . 25".
        holder.txtName.setText(info.getMember_name() + " . " + info.getMember_age());
        holder.txtCity.setText(info.getMember_live_area());
        holder.txtMoney.setText(ActivityNavigator.formatAmount(info.getTotal_spend()));
        // A continuing subscription shows its next renewal date, otherwise its end date.
        if (info.isIs_continue()) {
            holder.txtNextSubscribeDate.setText(activity.getString(R.string.next_subscribe_at, info.getContinue_at()));
        } else {
            holder.txtNextSubscribeDate.setText(activity.getString(R.string.expired_subscribe_at, info.getExpired_at()));
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    static final class GroupViewHolder extends RecyclerView.ViewHolder {
        final View layoutData;
        final View layoutLastItem;
        final ImageView imgAvatar;
        final TextView txtName;
        final TextView txtCity;
        final TextView txtMoney;
        final TextView txtNextSubscribeDate;
        final Button btnReject;

        GroupViewHolder(View view) {
            super(view);
            layoutData = view.findViewById(R.id.layoutData);
            layoutLastItem = view.findViewById(R.id.layoutLastItem);
            imgAvatar = view.findViewById(R.id.imgAvatar);
            txtName = view.findViewById(R.id.txtName);
            txtCity = view.findViewById(R.id.txtCity);
            txtMoney = view.findViewById(R.id.txtMoney);
            txtNextSubscribeDate = view.findViewById(R.id.txtNextSubscribeDate);
            btnReject = view.findViewById(R.id.btnReject);
        }
    }
}
