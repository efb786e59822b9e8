/*
 * Shows one of two member lists as recycler cards. The list is chosen on every call from the
 * activity's mShowFans flag, so switching between fans and favorites needs no new adapter.
 * onCreateViewHolder inflates the card, caches its views in a FeedCardHolder and attaches
 * listeners that receive the adapter. onBindViewHolder fills those views from the FansInfo at the
 * position and sets that FansInfo as the tag of the card, heart button and image overlay, so the
 * item can be read back from the view that was clicked. The heart, blur and VIP badge depend on
 * which list is shown and on the viewer's member type.
 */
package com.fenvador.ecapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Fans;
import com.fenvador.ecapp.api.data.FansInfo;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.FeedCardHolder;
import unnamed.Gender;
import unnamed.ImageUtils;
import unnamed.MemberCardHelper;
import unnamed.MemberUtils;
import unnamed.ViewInflater;

public final class FansListAdapter extends RecyclerView.Adapter {
    public FansListAdapter(FansActivity activity) {
        this.activity = activity;
    }

    final FansActivity activity;

    /**
     * Returns the fans list when mShowFans is true and the favorites list otherwise. Either list
     * may be null.
     */
    public final ArrayList currentList() {
        if (activity.mShowFans) {
            return FansActivity.getFans(activity);
        } else {
            return FansActivity.getFavorites(activity);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never asked for a position in it.
        return currentList() == null ? 0 : currentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FansInfo fansInfo;
        // The cast throws ClassCastException for any other holder type. onCreateViewHolder only
        // creates FeedCardHolder.
        FeedCardHolder viewHolder1 = FeedCardHolder.class.cast(viewHolder);

        fansInfo= (FansInfo) currentList().get(position);

        // When getFans returns null, every step below is skipped, so the views keep the values
        // from their previous binding.
        Fans fans = fansInfo.getFans();

        if (fans != null) {
            // The same FansInfo goes on all three clickable views, so a handler can get the item
            // from whichever view it is given.
            viewHolder1.contentView.setTag(fansInfo);

            viewHolder1.btnHeart.setTag(fansInfo);

            viewHolder1.viewOverImageView.setTag(fansInfo);

            // The heart button is shown only on the fans list and removed from the layout on the
            // favorites list.
            if (activity.mShowFans) {
                viewHolder1.btnHeart.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.btnHeart.setVisibility(View.GONE);
            }

            // The VIP badge appears only when the viewer is a woman and the listed member's type
            // is 2. INVISIBLE, not GONE, keeps the card layout the same size.
            if (MemberUtils.getMemberType(activity.getApplicationContext()) == Gender.WOMAN && fans.getMember_type() == 2) {
                viewHolder1.imageVip.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.imageVip.setVisibility(View.INVISIBLE);
            }

            // The filled heart icon marks a member who is already in the viewer's favorites.
            if (fans.isIs_my_favorite()) {
                viewHolder1.btnHeart.setBackgroundResource(R.mipmap.icon_heart_16_hover);
            } else {
                viewHolder1.btnHeart.setBackgroundResource(R.mipmap.icon_heart_16);
            }

            // A man viewing his fans sees avatars with ImageUtils.createBlurOptions(10) applied.
            // Favorites, and every other viewer, get the plain image. Both show the no-photo
            // placeholder while loading.
            if (activity.mShowFans && MemberUtils.getMemberType(activity.getApplicationContext()) == Gender.MAN) {
                com.bumptech.glide.Glide.with(viewHolder1.imageView).load(fans.getMember_avatar()).apply(ImageUtils.createBlurOptions(10)).placeholder(R.mipmap.pic_nophoto).into(viewHolder1.imageView);
            } else {
                com.bumptech.glide.Glide.with(viewHolder1.imageView).load(fans.getMember_avatar()).placeholder(R.mipmap.pic_nophoto).into(viewHolder1.imageView);
            }

            // The title is the name, " . ", then the age from the birthday parsed with the pattern
            // yyyy-MM-dd, for example "name . 25".
            viewHolder1.txtTitle.setText(fans.getMember_name() + " . " + ActivityNavigator.getAge(ActivityNavigator.parseDate(fans.getBirthday(), "yyyy-MM-dd")));

            viewHolder1.txtSubTitle.setText(fans.getMember_live_area());

            // The hot memo is formatted in only when the memo exists and its text is non-empty.
            // Otherwise the text is cleared, so a recycled card does not keep the previous
            // member's line.
            if (fansInfo.getFans_memo() != null && !TextUtils.isEmpty(fansInfo.getFans_memo().getMember_hot_memo())) {
                viewHolder1.txtContent.setText(activity.getString(R.string.coolest_prefix_format, fansInfo.getFans_memo().getMember_hot_memo()));
            } else {
                viewHolder1.txtContent.setText("");
            }

            // A temporary Member is assembled only to pass memo, height and body style to
            // MemberCardHelper.getPersonalityTags, which takes a Member.
            FansInfo currentInfo = (FansInfo) currentList().get(position);

            MemberMemo memberMemo = currentInfo.getFans_memo();

            Member member = new Member();

            member.setMember_memo(memberMemo);

            member.setMember_height(currentInfo.getFans().getMember_height());

            member.setMember_body_style(currentInfo.getFans().getMember_body_style());

            ArrayList contents = MemberCardHelper.getPersonalityTags(activity, member);

            // All three tags are hidden first, then shown one per returned entry, and entries past
            // the third are not displayed. For example, two entries make tag1 and tag2 visible and
            // leave tag3 gone.
            viewHolder1.txtTag1.setVisibility(View.GONE);
            viewHolder1.txtTag2.setVisibility(View.GONE);
            viewHolder1.txtTag3.setVisibility(View.GONE);

            if (contents.size() > 0) {
                viewHolder1.txtTag1.setVisibility(View.VISIBLE);
                viewHolder1.txtTag1.setText((CharSequence) contents.get(0));
            }

            if (contents.size() > 1) {
                viewHolder1.txtTag2.setVisibility(View.VISIBLE);
                viewHolder1.txtTag2.setText((CharSequence) contents.get(1));
            }

            if (contents.size() > 2) {
                viewHolder1.txtTag3.setVisibility(View.VISIBLE);
                viewHolder1.txtTag3.setText((CharSequence) contents.get(2));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = ViewInflater.inflate(viewGroup, R.layout.adapter_user_display, viewGroup, false);
        FeedCardHolder viewHolder = new FeedCardHolder(view);

        viewHolder.contentView = view;

        viewHolder.imageVip = (ImageView) view.findViewById(R.id.image_vip);

        viewHolder.imageView = (ImageView) view.findViewById(R.id.imageView);

        viewHolder.txtTitle = (TextView) view.findViewById(R.id.txt_title);

        viewHolder.txtSubTitle = (TextView) view.findViewById(R.id.txt_subtitle);

        viewHolder.txtContent = (TextView) view.findViewById(R.id.txt_content);

        viewHolder.btnSuccess = (Button) view.findViewById(R.id.btn_success);

        viewHolder.btnFail = (Button) view.findViewById(R.id.btn_fail);

        viewHolder.btnHeart = (Button) view.findViewById(R.id.btn_heart);

        viewHolder.viewOverImageView = view.findViewById(R.id.view_over_imageView);

        viewHolder.txtTag1 = (TextView) view.findViewById(R.id.txt_tag1);

        viewHolder.txtTag2 = (TextView) view.findViewById(R.id.txt_tag2);

        viewHolder.txtTag3 = (TextView) view.findViewById(R.id.txt_tag3);

        // The layout's success and fail buttons are hidden for this list. The heart starts
        // visible, and onBindViewHolder hides it on the favorites list.
        viewHolder.btnSuccess.setVisibility(View.GONE);
        viewHolder.btnFail.setVisibility(View.GONE);
        viewHolder.btnHeart.setVisibility(View.VISIBLE);

        // Listeners are set once per holder rather than on every bind. They receive the adapter,
        // not a fixed item, so a recycled holder needs no new listeners.
        viewHolder.contentView.setOnClickListener(new FansItemClickListener(this));
        viewHolder.contentView.setOnLongClickListener(new FansLongClickListener(this));
        viewHolder.btnHeart.setOnClickListener(new FansItemOpenListener(this));

        return viewHolder;
    }
}
