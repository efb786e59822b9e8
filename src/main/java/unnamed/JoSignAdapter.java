/*
 * Shows the sign list of one Join as rows. setMyJoin replaces the data and rebinds every row. Each
 * bind fills in the date, the member's name and age, a Glide-loaded avatar, a VIP badge, the
 * introduction and the like heart. Click listeners are created once per view holder and receive
 * this adapter. They find the clicked JoSign through the view tags set during binding, and can
 * reach the callback through getCallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.activity.JoSignCallbacks;
import com.fenvador.ecapp.api.data.JoSign;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.Member;

public final class JoSignAdapter extends RecyclerView.Adapter {
    private JoSignCallback callback;
    private Context context;
    private Join myJoin;

    public JoSignAdapter(JoActivity context) {
        this.context = context;
    }

    public void setCallback(JoSignCallbacks callback) {
        this.callback = callback;
    }


    /**
     * There is no per-item diffing: every change to the join redraws the whole list.
     */
    public void setMyJoin(Join myJoin) {
        this.myJoin = myJoin;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero rows when there is no join or no sign list, which lets the bind method's null guard
        // stay a fallback.
        return myJoin != null && myJoin.getSign_list() != null ? myJoin.getSign_list().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JoSignViewHolder viewHolder = (JoSignViewHolder) holder;
        if (myJoin == null || myJoin.getSign_list() == null) {
            return;
        }

        JoSign sign = myJoin.getSign_list().get(position);
        // Writes the row index into the item itself, so a listener that only sees the tagged
        // JoSign still knows its position.
        sign.setPosition(position);

        // Both the row and the heart carry the same JoSign, so row clicks and like clicks resolve
        // to the same item.
        viewHolder.contentView.setTag(sign);
        viewHolder.btnHeart.setTag(sign);

        long signTime = sign.getCreated_at();
        String dateTimeStr = ActivityNavigator.formatDateTime(context, signTime, false, false, false);
        viewHolder.txtDate.setText(dateTimeStr);

        Member member = sign.getMember();
        // Without a member, the pending Glide load is cleared before the image is reset. Otherwise
        // a recycled row could later receive the previous member's avatar.
        if (member == null) {
            viewHolder.txtTitle.setText("");
            Glide.with(viewHolder.imageView).clear(viewHolder.imageView);
            viewHolder.imageView.setImageResource(0);
            viewHolder.imageVip.setVisibility(View.GONE);
        } else {
            String memberName = member.getMember_name();
            // The birthday is parsed with the pattern yyyy-MM-dd into a long, which getAge turns
            // into the age shown after the name.
            long memberAge = ActivityNavigator.parseDate(member.getBirthday(), "yyyy-MM-dd");
            viewHolder.txtTitle.setText(memberName + " . " + ActivityNavigator.getAge(memberAge));


            // 加載圖
            String headUrl = member.getMember_avatar();
            RequestManager requests = Glide.with(viewHolder.imageView);
            RequestBuilder<Drawable> request = requests.load(headUrl);
            request.into(viewHolder.imageView);

            // Member type 2 shows the VIP badge. Every other type hides it, which also resets
            // recycled rows.
            if (member.getMember_type() == 2) {
                viewHolder.imageVip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageVip.setVisibility(View.GONE);
            }
        }


        viewHolder.txtContent.setText(sign.getIntroduce());
        // A like value of 0 shows the empty heart; any other value shows the filled one.
        if (sign.getLike() == 0) {
            viewHolder.btnHeart.setBackgroundResource(R.mipmap.icon_heart_16);
        } else {
            viewHolder.btnHeart.setBackgroundResource(R.mipmap.icon_heart_16_hover);
        }

        // Only the last row hides its divider. Rows are recycled, so every other row sets it
        // visible again explicitly.
        if (position == myJoin.getSign_list().size() - 1) {
            // 最後一個view不顯示線條
            viewHolder.viewUnderline.setVisibility(View.GONE);
        } else {
            viewHolder.viewUnderline.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.adapter_jo_user, parent, false);
        JoSignViewHolder joSignViewHolder = new JoSignViewHolder(itemView);
        joSignViewHolder.contentView = itemView;
        joSignViewHolder.imageView = itemView.findViewById(R.id.imageView);
        joSignViewHolder.txtTitle = itemView.findViewById(R.id.txt_title);
        joSignViewHolder.txtContent = itemView.findViewById(R.id.txt_content);
        joSignViewHolder.imageVip = itemView.findViewById(R.id.image_vip);
        joSignViewHolder.txtDate = itemView.findViewById(R.id.txt_right_top);
        joSignViewHolder.btnHeart = itemView.findViewById(R.id.btn_heart);
        joSignViewHolder.viewUnderline = itemView.findViewById(R.id.view_underline);
        // Listeners are attached here, once per holder, not on every bind. Per-row data reaches
        // them only through the tags.
        joSignViewHolder.contentView.setOnClickListener(new JoSignClickListener(this));
        joSignViewHolder.btnHeart.setOnClickListener(new HeartClickListener(this));
        return joSignViewHolder;
    }

    public static JoSignCallback getCallback(JoSignAdapter signAdapter) {
        return signAdapter.callback;
    }
}
