/*
 * Lists JoMember entries. Each row shows the wrapped Member's avatar, name and birth year,
 * together with details from that member's Join record. The avatar is blurred when a join exists
 * and its exposure status is non-zero. When there is no join, every join field is cleared. The row
 * background uses the red border when the app user is not a man and the listed member's
 * member_male is 1. The bound Member is kept as the row view's tag, and the single click listener
 * made per holder passes it to the Callback.
 */
package com.fenvador.ecapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.data.JoMember;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.utils.AppInfoUtil;
import com.fenvador.ecapp.utils.ImageUtil;
import com.fenvador.ecapp.utils.Util;
import com.fenvador.ecapp.utils.ViewUtil;

import java.util.ArrayList;

public class JoAdapter extends RecyclerView.Adapter {

    public interface Callback {
        void onItemClick(Member member);
    }

    Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;

    }

    /**
     * Each of the three category slots is a sub-layout with its own imageView and txt_subject. The
     * ids repeat across slots, so each lookup searches inside its own slot view.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {

        public View contentView;
        public ImageView imageView;

        public TextView txtTitle;
        public TextView txtArea;
        public TextView txtDescription;
        public TextView txtPrice;
        public TextView txtNumber;
        public TextView txtType;

        public View flCategory1;
        public View flCategory2;
        public View flCategory3;

        public ImageView imageCategory1;
        public ImageView imageCategory2;
        public ImageView imageCategory3;

        public TextView txtCategory1;
        public TextView txtCategory2;
        public TextView txtCategory3;

        public CustomViewHolder(View view) {
            super(view);
            contentView = view;
            imageView = (ImageView) view.findViewById(R.id.image_personal);
            txtTitle = (TextView) view.findViewById(R.id.txt_title);
            txtArea = (TextView) view.findViewById(R.id.txt_area);
            txtDescription = (TextView) view.findViewById(R.id.txt_description);
            txtPrice = (TextView) view.findViewById(R.id.txt_price);
            txtNumber = (TextView) view.findViewById(R.id.txt_number);
            txtType = (TextView) view.findViewById(R.id.txt_type);

            flCategory1 = view.findViewById(R.id.fl_category_1);
            flCategory2 = view.findViewById(R.id.fl_category_2);
            flCategory3 = view.findViewById(R.id.fl_category_3);

            imageCategory1 = (ImageView) flCategory1.findViewById(R.id.imageView);
            imageCategory2 = (ImageView) flCategory2.findViewById(R.id.imageView);
            imageCategory3 = (ImageView) flCategory3.findViewById(R.id.imageView);

            txtCategory1 = (TextView) flCategory1.findViewById(R.id.txt_subject);
            txtCategory2 = (TextView) flCategory2.findViewById(R.id.txt_subject);
            txtCategory3 = (TextView) flCategory3.findViewById(R.id.txt_subject);
        }
    }

    /**
     * May become null through update; getItemCount then returns 0, so no bind is attempted.
     */
    ArrayList<JoMember> members = new ArrayList<>();

    public void update(ArrayList<JoMember> user) {
        // Keeps the caller's list object itself, not a copy.
        members = user;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_jo, parent, false);
        CustomViewHolder vh = new CustomViewHolder(view);

        vh.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback == null) {
                    return;
                }

                // The tag holds the Member, not the JoMember wrapper, so the receiver gets the
                // member set at the last bind.
                callback.onItemClick(Member.class.cast(view.getTag()));
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CustomViewHolder vh = CustomViewHolder.class.cast(viewHolder);

        Member itemUser = members.get(position).getMember();
        Join itemJo = itemUser.getMember_joins();

        vh.contentView.setTag(itemUser);

        // An exposure status of 0 or a missing join loads the avatar sharp; any other status
        // applies ImageUtil's blur setting with the value 10.
        if (itemJo == null || itemJo.getExposure_status() == 0) {
            Glide.with(vh.imageView)
                    .load(itemUser.getMember_avatar())
                    .into(vh.imageView);
        } else {
            Glide.with(vh.imageView)
                    .load(itemUser.getMember_avatar())
                    .apply(ImageUtil.getBlurImageSetting(10))
                    .into(vh.imageView);
        }

        // The birthday is parsed with yyyy-MM-dd, and Util.toYear of the result follows the name.
        vh.txtTitle.setText(itemUser.getMember_name() + " . " + Util.toYear(Util.getMillisecondsFromString(itemUser.getBirthday(), "yyyy-MM-dd")));

        // With no join, every text and category image is cleared, the border background is set
        // and the method returns early.
        if (itemJo == null) {
            vh.txtPrice.setText("");
            vh.txtDescription.setText("");
            vh.txtArea.setText("");
            vh.txtType.setText("");
            vh.txtNumber.setText("");

            vh.txtCategory1.setText("");
            vh.txtCategory2.setText("");
            vh.txtCategory3.setText("");

            vh.txtDescription.setText("");
            vh.imageCategory1.setImageResource(0);
            vh.imageCategory2.setImageResource(0);
            vh.imageCategory3.setImageResource(0);

            // Uses the same border rule as the end of the method, since this branch returns before
            // reaching it.
            vh.contentView.setBackgroundResource(!AppInfoUtil.checkIsMemberMan() && itemUser.getMember_male() == 1
                    ? R.drawable.radius_background_trans_red : R.drawable.radius_background_trans);

            return;
        }

        // Handle date budget
        vh.txtPrice.setText(ViewUtil.getSpecialNeedsText(itemJo.getDate_budget()));

        vh.txtDescription.setText(itemJo.getJoin_content());
        vh.txtArea.setText(itemJo.getActive_place());

        // Only options 1 to 6 have a label: option 3, for example, looks up the string resource
        // named recommand_jo_limit_type_3. Any other value hides the label.
        if (itemJo.getLimit_option() >= 1 && itemJo.getLimit_option() <= 6) {
            vh.txtType.setText(Util.getStringResourceByName(vh.contentView.getContext(), "recommand_jo_limit_type_" + itemJo.getLimit_option()));
            vh.txtType.setVisibility(View.VISIBLE);
        } else {
            vh.txtType.setVisibility(View.GONE);
        }

        // Prefixing an empty string turns the integer sign-up count into text.
        vh.txtNumber.setText("" + itemJo.getCount_sign());

        vh.txtCategory1.setText(itemJo.getJoin_theme());
        vh.txtCategory2.setText(ViewUtil.getPreferText(itemJo.getPrefer_moment()));

        // Hours come from Util.toHour on the join's creation time. A result of 0 shows the
        // just-now text, and any other value is put into the hours-before string, so 3 gives the
        // text for 3 hours before.
        int h = Util.toHour(Util.getMillisecondsFromString(itemJo.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));

        if (h == 0) {
            vh.txtCategory3.setText(vh.contentView.getContext().getString(R.string.display_time_just));
        } else {
            vh.txtCategory3.setText(vh.contentView.getContext().getString(R.string.display_time_hour_before, h));
        }

        vh.imageCategory1.setImageResource(ViewUtil.getCategoryRid(itemJo.getJoin_theme()));
        vh.imageCategory2.setImageResource(ViewUtil.getPreferImage(itemJo.getPrefer_moment()));

        // Util.isMorningArea gives 1 for the morning icon and 0 for the night icon; any other
        // result leaves the third category image as it was.
        int isMorning = Util.isMorningArea(itemJo.getCreated_at());

        if (isMorning == 1) {
            vh.imageCategory3.setImageResource(R.mipmap.jo_category_morning2);
        } else if (isMorning == 0) {
            vh.imageCategory3.setImageResource(R.mipmap.jo_category_night2);
        }

        //Set border background
        if (!AppInfoUtil.checkIsMemberMan() && itemUser.getMember_male() == 1) {
            vh.contentView.setBackgroundResource(R.drawable.radius_background_trans_red);
        } else
            vh.contentView.setBackgroundResource(R.drawable.radius_background_trans);

    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }
}
