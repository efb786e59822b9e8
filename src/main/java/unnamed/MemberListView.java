/*
 * Shows the blocked members in a RecyclerView. setMembers swaps in the list, and
 * onCreateViewHolder inflates a row and wires its tap and long-press listeners once.
 * onBindViewHolder fills the row and tags its views with that row's member, so the shared
 * listeners know which member was touched. isSuccessFailShow toggles the row's success and fail
 * buttons.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Member;

import java.util.ArrayList;

/**
 * Adapter of the blocked members list (SettingBlockUsersActivity): one adapter_user_display row
 * per member, tap and long press reported to the callback.
 */
public final class MemberListView extends RecyclerView.Adapter {
    /**
     * Stays null until setOnItemClickListener is called.
     */
    MemberSelectionCallback callback;
    /**
     * When false, both buttons are set to GONE, so they take no space in the row.
     */
    boolean isSuccessFailShow;
    ArrayList<Member> members = new ArrayList<>();

    /**
     * Keeps the given list itself and does not notify the adapter, so callers must refresh the
     * view after calling it; a null list gives zero rows through getItemCount.
     */
    public void setMembers(ArrayList<Member> members) {
        this.members = members;
    }

    public void setOnItemClickListener(MemberSelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_user_display, parent, false);
        UserDisplayViewHolder holder = new UserDisplayViewHolder(view);
        holder.contentView = view;
        holder.imageView = view.findViewById(R.id.imageView);
        holder.txtTitle = view.findViewById(R.id.txt_title);
        holder.txtSubTitle = view.findViewById(R.id.txt_subtitle);
        holder.txtContent = view.findViewById(R.id.txt_content);
        holder.btnSuccess = view.findViewById(R.id.btn_success);
        holder.btnFail = view.findViewById(R.id.btn_fail);
        holder.imageVip = view.findViewById(R.id.image_vip);
        holder.viewOverImageView = view.findViewById(R.id.view_over_imageView);
        // Both listeners are created once per holder, not per bind; each holds this adapter and
        // learns the member from the view tag set in onBindViewHolder.
        holder.contentView.setOnClickListener(new MemberClickListener(this));
        holder.contentView.setOnLongClickListener(new MemberLongClickListener(this));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserDisplayViewHolder viewHolder = (UserDisplayViewHolder) holder;
        Member member = members.get(position);
        int visibility = isSuccessFailShow ? View.VISIBLE : View.GONE;
        viewHolder.btnSuccess.setVisibility(visibility);
        viewHolder.btnFail.setVisibility(visibility);
        // The listeners read the row's member from the tags.
        viewHolder.btnSuccess.setTag(member);
        viewHolder.btnFail.setTag(member);
        viewHolder.contentView.setTag(member);
        viewHolder.viewOverImageView.setTag(member);
        Glide.with(viewHolder.imageView).load(member.getMember_avatar()).into(viewHolder.imageView);
        viewHolder.txtSubTitle.setText(member.getMember_live_area());
        viewHolder.txtContent.setText(ActivityNavigator.formatTime(viewHolder.txtContent.getContext(),
                member.getCreated_at(), false, false, false));
        // Age comes from the birthday parsed as yyyy-MM-dd, and the title then reads "name . age".
        int age = ActivityNavigator.getAge(ActivityNavigator.parseDate(member.getBirthday(), "yyyy-MM-dd"));
        viewHolder.txtTitle.setText(member.getMember_name() + " . " + age);
        // The VIP badge shows only for member_type 2; every other type hides it.
        viewHolder.imageVip.setVisibility(member.getMember_type() == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return members == null ? 0 : members.size();
    }
}
