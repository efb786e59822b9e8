package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.MenSubscribeActivity;
import com.fenvador.ecapp.api.result.GoddessesResult;

import java.util.ArrayList;
import java.util.List;

public final class MenSubscribeAdapter extends RecyclerView.Adapter {

    private Context context;

    private ActivityOwner callback;

    private List<GoddessesResult.GoddessesInfo> members = new ArrayList<>();

    public MenSubscribeAdapter(MenSubscribeActivity context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return members.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_item_men_subscription, parent, false);
        SubscriptionViewHolder holder = new SubscriptionViewHolder(this, view);
        SubscriptionViewHolder.getImgAvatar(holder).setOnClickListener(new GoddessItemClickListener(this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SubscriptionViewHolder customHolder = (SubscriptionViewHolder) holder;
        GoddessesResult.GoddessesInfo member = this.members.get(position);
        // The bound member, or null for the last row, is stored as the row's tag.
        SubscriptionViewHolder.getContentView(customHolder).setTag(member);
        // A null entry is the "no more data" row at the end of the list
        SubscriptionViewHolder.getLayoutData(customHolder).setVisibility(member == null ? View.GONE : View.VISIBLE);
        SubscriptionViewHolder.getLayoutLastItem(customHolder).setVisibility(member == null ? View.VISIBLE : View.GONE);

        if (member != null) {
            Glide.with(SubscriptionViewHolder.getImgAvatar(customHolder)).load(member.getMember_avatar()).into(SubscriptionViewHolder.getImgAvatar(customHolder));
            // The text joins name and age with " . ", so name "A" and age 25 show as "A . 25".
            SubscriptionViewHolder.getTxtName(customHolder).setText(member.getMember_name() + " . " + member.getMember_age());
            SubscriptionViewHolder.getTxtCity(customHolder).setText(member.getMember_live_area());
            // A continuing subscription shows its next date. A non-zero new_point also shows the
            // updated cost as HTML. A non-continuing subscription shows its expiry date.
            if (member.isIs_continue()) {
                if (member.getNew_point() == 0) {
                    SubscriptionViewHolder.getTxtNextSubscribeDate(customHolder).setText(context.getString(R.string.next_subscribe_at, member.getContinue_at()));
                } else {
                    SubscriptionViewHolder.getTxtNextSubscribeDate(customHolder).setText(Html.fromHtml(context.getString(R.string.will_update_jo_star_cost_nex_month,
                            member.getContinue_at(), member.getNew_point())));
                }
            } else {
                SubscriptionViewHolder.getTxtNextSubscribeDate(customHolder).setText(context.getString(R.string.expired_subscribe_at, member.getExpired_at()));
            }
        }
    }

    /**
     * This appends to whatever is already present, including any last row added earlier.
     */
    public final void appendMembers(List<GoddessesResult.GoddessesInfo> members) {
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    /**
     * A null entry is bound as the "no more data" row, not as a member.
     */
    public final void addLastItem() {
        this.members.add(null);
        notifyDataSetChanged();
    }

    public final void clearMembers() {
        this.members.clear();
        notifyDataSetChanged();
    }

    public final void setCallback(MenSubscribeOwner callback) {
        this.callback = callback;
    }

    /**
     * This keeps the given list itself, so appendMembers and addLastItem later change the
     * caller's list. The list must be mutable.
     */
    public final void setMembers(List<GoddessesResult.GoddessesInfo> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    public static ActivityOwner getCallback(MenSubscribeAdapter adapter) {
        return adapter.callback;
    }

}
