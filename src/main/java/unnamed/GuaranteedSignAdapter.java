/*
 * Lists GuaranteedSignUser rows in a RecyclerView, showing each user's like, status and tag badge.
 * updateList replaces the contents, and updateLike flips one row's like flag. The hasShowUp flag,
 * fixed at construction, decides whether a row shows the meetup time or the deadline.
 * onCreateViewHolder finds each row's views once and attaches listeners to the row, heart and
 * status views. onBindViewHolder stores the current user as the tag of those same three views, and
 * getCallback exposes the SignUpActionListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.api.data.GuaranteedSignUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 有保障的Jo
 */
public final class GuaranteedSignAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter: updateList copies into it, so later changes to the caller's list are
     * not seen.
     */
    private List<GuaranteedSignUser> signList = new ArrayList<>();
    private SignUpActionListener callback;
    /**
     * true shows exchange_at in the meetup format; false shows expired_at in the deadline format.
     */
    private boolean hasShowUp = false;
    private Context context;

    public GuaranteedSignAdapter(JoActivity context, boolean hasShowUp) {
        this.context = context;
        this.hasShowUp = hasShowUp;
    }

    public final void setCallback(SignUpActionListener callback) {
        this.callback = callback;
    }

    /**
     * The old rows are cleared before addAll, so a null list throws after the adapter has already
     * been emptied.
     */
    public final void updateList(List<GuaranteedSignUser> list) {
        signList.clear();
        signList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Toggles like only when the position is below the size and the ids match; like 0 becomes 1
     * and any other value, such as 2, becomes 0. A negative position throws from get, and the
     * passed user's own like is left unchanged.
     */
    public final void updateLike(int position, GuaranteedSignUser user) {
        if (position < signList.size()) {
            GuaranteedSignUser userInfo = signList.get(position);
            if (userInfo.getId() == user.getId()) {
                userInfo.setLike(userInfo.getLike() == 0 ? 1 : 0);
                notifyItemChanged(position);
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View itemView = ViewInflater.inflate(parent, R.layout.adapter_guaranteed_jo_user, parent, false);
        GuaranteedSignViewHolder viewHolder = new GuaranteedSignViewHolder(itemView);
        viewHolder.contentView = itemView;
        viewHolder.imageView = itemView.findViewById(R.id.imageView);
        viewHolder.txtTitle = itemView.findViewById(R.id.txt_title);
        viewHolder.txtContent = itemView.findViewById(R.id.txt_content);
        viewHolder.imageVip = itemView.findViewById(R.id.image_vip);
        viewHolder.txtTime = itemView.findViewById(R.id.txt_time);
        viewHolder.btnHeart = itemView.findViewById(R.id.btn_heart);
        viewHolder.viewUnderline = itemView.findViewById(R.id.view_underline);
        viewHolder.txtStatus = itemView.findViewById(R.id.txt_status);

        // Each listener receives the holder rather than a position, so it follows whichever row
        // the holder is later bound to.
        viewHolder.contentView.setOnClickListener(new ContentClickListener(this, viewHolder));

        viewHolder.btnHeart.setOnClickListener(new HeartClickListener(this, viewHolder));

        viewHolder.txtStatus.setOnClickListener(new GuaranteedUserClickListener(this, viewHolder));

        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        return signList.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        GuaranteedSignViewHolder holder = (GuaranteedSignViewHolder) viewHolder;
        // Guard for an empty list; getItemCount is then 0, so no bind should normally reach here.
        if (signList.isEmpty()) {
            return;
        }

        // Resets title, image, badge and status first, because a recycled holder still shows the
        // previous row.
        holder.txtTitle.setText("");
        holder.imageView.setImageResource(0);
        holder.imageVip.setVisibility(View.GONE);
        holder.txtStatus.setVisibility(View.GONE);

        GuaranteedSignUser userInfo = signList.get(position);

        // The user goes on the same three views that carry the click listeners, so a clicked view
        // holds its own row's user.
        holder.contentView.setTag(userInfo);
        holder.btnHeart.setTag(userInfo);
        holder.txtStatus.setTag(userInfo);

        if (hasShowUp) {
            holder.txtTime.setText(context.getString(R.string.meetup_time_format, userInfo.getExchange_at()));
        } else {
            holder.txtTime.setText(context.getString(R.string.deadline_for_appointment, userInfo.getExpired_at()));
        }
        holder.txtContent.setText(userInfo.getIntroduce());

        // 赴约状态为2或3时置灰并禁用
        boolean gray = userInfo.getShow_up() == 2 || userInfo.getShow_up() == 3;
        // contentView is itemView, so this also disables the row click; the heart and status
        // children keep their own enabled state.
        holder.itemView.setAlpha(gray ? 0.5f : 1);
        holder.itemView.setEnabled(!gray);
        if (userInfo.getLike() == 0) {
            holder.btnHeart.setBackgroundResource(R.mipmap.icon_heart_16);
        } else {
            holder.btnHeart.setBackgroundResource(R.mipmap.icon_heart_16_hover);
        }

        // The badge is always made visible, but with imageId 0 it shows no drawable.
        holder.imageVip.setVisibility(View.VISIBLE);
        // Title is the member name, " . ", and the age that formatAge derives from the birthday
        // parsed as yyyy-MM-dd.
        holder.txtTitle.setText(userInfo.getMember_name() + " . " + AppUtils.formatAge(AppUtils.parseDate(userInfo.getBirthday(), "yyyy-MM-dd")));
        com.bumptech.glide.Glide.with(holder.imageView)
                .load(userInfo.getMember_avatar())
                .into(holder.imageView);

        // Only rows with member_male 0 get a badge, taken from the first tagType entry; a null or
        // empty list, or a value outside 1 to 7, leaves 0.
        int imageId = 0;
        if (userInfo.getMember_male() == 0) {
            if (userInfo.getTagType() != null && !userInfo.getTagType().isEmpty()) {
                switch (userInfo.getTagType().get(0)) {
                    case 1:
                        imageId = R.drawable.ic_tag_big_points;
                        break;
                    case 2:
                        imageId = R.drawable.ic_tag_subscribe_you;
                        break;
                    case 3:
                        imageId = R.drawable.ic_tag_vip;
                        break;
                    case 4:
                        imageId = R.drawable.ic_tag_reported;
                        break;
                    case 5:
                        imageId = R.drawable.ic_tag_newbie;
                        break;
                    case 6:
                        imageId = R.drawable.ic_tag_diamond_goddess;
                        break;
                    case 7:
                        imageId = R.drawable.ic_tag_quick_response;
                        break;
                 }
             }
        }
        holder.imageVip.setImageResource(imageId);

        // Status is filled only for member_male 0; other rows keep the status hidden by the reset
        // above. Show_up 0 and 2 use red backgrounds, 3 purple, and 1 or other values hide it.
        if (userInfo.getMember_male() == 0) {
            switch (userInfo.getShow_up()) {
                case 0:
                    holder.txtStatus.setVisibility(View.VISIBLE);
                    holder.txtStatus.setText(context.getString(R.string.chat_reject_text));
                    holder.txtStatus.setBackgroundResource(R.drawable.bg_color_red_2_radius_2);
                    break;
                case 1:
                    holder.txtStatus.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.txtStatus.setVisibility(View.VISIBLE);
                    holder.txtStatus.setText(context.getString(R.string.status_rejected));
                    holder.txtStatus.setBackgroundResource(R.drawable.bg_color_red_2_radius_2);
                    break;
                case 3:
                    holder.txtStatus.setVisibility(View.VISIBLE);
                    holder.txtStatus.setText(context.getString(R.string.status_expired));
                    holder.txtStatus.setBackgroundResource(R.drawable.bg_purple_5d3a65_radius_2_percent10_stroke_1);
                    break;
                default:
                    holder.txtStatus.setVisibility(View.GONE);
                    break;
            }
        }

        // The divider is hidden only under the last row; for example, with 5 rows, position 4 has
        // none.
        if (position == signList.size() - 1) {
            holder.viewUnderline.setVisibility(View.GONE);
        } else {
            holder.viewUnderline.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static accessor for the private callback; it returns null until setCallback has been called.
     */
    public static SignUpActionListener getCallback(GuaranteedSignAdapter adapter) {
        return adapter.callback;
    }
}
