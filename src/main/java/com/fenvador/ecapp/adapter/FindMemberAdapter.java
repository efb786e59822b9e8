/*
 * Shows a grid of member cards, plus full-width bottom rows for the entries whose isBottomView is
 * true. The list changes only through setData, addAllData, updateData, removeData and clearData,
 * and each one notifies the RecyclerView. Binding a card stores its position as a tag on the row
 * view. The click listeners, created once per holder, read that tag back at click time, look the
 * member up in listFindMember and pass it to the Callback together with isNormalMember. The bottom
 * row reads the last fetch time from SharedPreferenceUtil to show how many hours remain before the
 * list updates. The RecyclerView must use a GridLayoutManager, because onAttachedToRecyclerView
 * casts to it.
 */
package com.fenvador.ecapp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.data.FindMember;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;
import com.fenvador.ecapp.utils.SharedPreferenceUtil;
import com.fenvador.ecapp.utils.Util;
import com.fenvador.ecapp.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class FindMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for a member card; getItemViewType picks it when isBottomView is false.
     */
    private static final int TYPE_FIND_MEMBER = 0x0001;
    /**
     * View type for the bottom row; it spans two grid columns and shows the update countdown.
     */
    private static final int TYPE_BOTTOM = 0x0002;

    private List<FindMember> listFindMember = new ArrayList<>();
    private Context context;
    /**
     * The adapter never branches on this flag; it only passes it back unchanged through both
     * Callback methods.
     */
    private boolean isNormalMember;
    private Callback callback;

    public FindMemberAdapter(Context context, boolean isNormalMember) {
        this.context = context;
        this.isNormalMember = isNormalMember;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setData(List<FindMember> listData) {
        // Keeps the caller's list object itself, so the later add, remove, set and clear calls
        // change that same list.
        listFindMember = listData;
        notifyDataSetChanged();
    }

    public List<FindMember> getAllData() {
        return listFindMember;
    }

    /**
     * Returns null for any position at or past the end instead of throwing; a negative position
     * still throws from List.get.
     */
    public FindMember getData(int position) {

        if (position < listFindMember.size())
            return listFindMember.get(position);
        else
            return null;
    }

    /**
     * Removes only the first member with this id and animates just that row; the rows after it are
     * bound again, so their position tags follow. The break right after remove is required,
     * because continuing the for-each over a changed list throws ConcurrentModificationException.
     */
    public void removeData(int blockMemberId) {
        int position = 0;
        for (FindMember member : listFindMember) {
            if (member.getMember_id() == blockMemberId) {
                listFindMember.remove(member);
                notifyItemRemoved(position);
                // After the remove, size already counts one fewer. For example, 5 items with a
                // match at position 2 leave size 4, so the range (2, 2) rebinds positions 2 and 3
                // and gives them their new tags.
                notifyItemRangeChanged(position, listFindMember.size() - position);
                break;
            }
            position++;
        }
    }

    public void updateData(int index, FindMember member) {
        // Throws if index is outside the list. A full rebind follows, so a member whose
        // favorite-animation flag is set plays the heart animation here.
        listFindMember.set(index, member);
        notifyDataSetChanged();
    }

    public void addAllData(List<FindMember> listData) {
        listFindMember.addAll(listData);
        notifyDataSetChanged();
    }

    public void clearData() {
        listFindMember.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        //Handle gridLayoutManager
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //return 2 of spancount if type is bottom view to span full width
                return getItemViewType(position) == TYPE_BOTTOM ? 2 : 1;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Decides the row type from the data item itself, so a bottom row can sit at any position,
        // not only at the end.
        return listFindMember.get(position).isBottomView() ? TYPE_BOTTOM : TYPE_FIND_MEMBER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType != TYPE_BOTTOM) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_member, parent, false);

            FindMemberViewHolder holder = new FindMemberViewHolder(view);
            // The listener is set once per holder. It reads the position tag at click time rather
            // than capturing it here, so a recycled holder reports the row it currently shows.
            holder.imgPersonal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // The tag was written in onBindViewHolder, and every card is bound before
                        // it can be clicked, so the cast to int always finds a value.
                        int index = (int) holder.contentView.getTag();

                        callback.onItemGoFindMemberDetail(listFindMember.get(index), index, isNormalMember);
                    }
                }
            });

            holder.imgFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        int index = (int) holder.contentView.getTag();
                        // Unlike the detail callback, the like callback gets no index; the
                        // receiver has only the member object to go on.
                        callback.onItemHandleLikeOrNot(listFindMember.get(index), isNormalMember);
                    }
                }
            });

            return holder;
        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_member_bottom, parent, false);

            BottomViewHolder bottomHolder = new BottomViewHolder(view);

            return bottomHolder;
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {

        if (rawHolder instanceof FindMemberViewHolder) {

            FindMemberViewHolder holder = (FindMemberViewHolder) rawHolder;

            FindMember member = listFindMember.get(position);

            setMemberInfo(holder, member);

            //Set tag
            holder.contentView.setTag(position);

        }

        if (rawHolder instanceof BottomViewHolder) {

            BottomViewHolder holder = (BottomViewHolder) rawHolder;

            // The count comes from getFetchHoursFindMemberFromAPI, which converts the stored fetch
            // timestamp with Util.toHour.
            int hoursLeftFromFetch = getFetchHoursFindMemberFromAPI();

            // Worked values: 2 hours gives 6 - 2 = 4, exactly 6 gives 1, and 8 gives 6.
            if (hoursLeftFromFetch > 6) {
                //Show next 6 hours
                holder.txtUpdateTime.setText(context.getString(R.string.find_list_update_last_hours, 6));
            } else if (hoursLeftFromFetch == 6) {
                //Show next 1 hour
                holder.txtUpdateTime.setText(context.getString(R.string.find_list_update_last_hours, 1));
            } else {
                //Show the rest: 6 - hoursLeftFromFetch
                holder.txtUpdateTime.setText(context.getString(R.string.find_list_update_last_hours, (6 - hoursLeftFromFetch)));
            }

        }

    }

    /**
     * Fills one card: avatar, name with birth year, city, match percentage, personality chips,
     * photo count, favorite icon with its one-time heart animation, and the online badge.
     */
    private void setMemberInfo(FindMemberViewHolder holder, FindMember member) {
        //Set avatar
        Glide.with(holder.imgPersonal)
                .load(member.getMember_avatar())
                .into(holder.imgPersonal);

        //Set birthday - year, etc
        int year = Util.toYear(Util.getMillisecondsFromString(member.getBirthday(), "yyyy-MM-dd"));

        //Show name + age
        holder.txtNameAge.setText(member.getMember_name() + " . " + year);

        //Set city
        holder.txtCity.setText(member.getMember_live_area());

        //Set match rate
        Member mySelf = SharedPreferenceUtil.getInstance(context).getMemberData();
        // The current user's member data is read from SharedPreferenceUtil on every bind, so the
        // match score follows whatever is stored at that moment.
        MemberMemo opponentMemo = member.getMember_memo();
        //Best Date Personality
        List<String> listBestDate = ViewUtil.getPersonality(context, member);
        //set rate, 0% when either member has no memo; the rest of the card is bound either way
        holder.txtDateRate.setText(context.getString(R.string.find_percent, 0));
        if (mySelf.getMember_memo() != null && opponentMemo != null) {
            // Worked example: a base of 92 with two shared personality titles gives 102, which is
            // capped to 100.
            int score = ViewUtil.getMemoMatchPercent(mySelf.getMember_memo(), opponentMemo);
            //Add 5 point if both are in match best date
            List<String> listMyself = ViewUtil.getPersonality(context, mySelf);
            // Walks the opponent's personality titles. Each one the current user also has adds 5,
            // so a title listed twice for the opponent counts twice.
            for (String myTitle : listBestDate) {
                if (listMyself.contains(myTitle))
                    score += 5;
            }
            //Check to not over score 100
            score = Math.min(100, score);
            //Set to view
            holder.txtDateRate.setText(context.getString(R.string.find_percent, score));
        }

        //Show best date personality
        LinearLayout llPersonality = holder.llPersonality;
        // A recycled holder still holds the previous member's chips, and without clearing them the
        // new chips would pile up after the old ones.
        llPersonality.removeAllViews();
        for (int i = 0; i < listBestDate.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.textview_card_type_small, null);
            ((TextView) view.findViewById(R.id.txt_title)).setText(listBestDate.get(i));
            llPersonality.addView(view);

        }
        // The photo count is shown as a plain number with String.valueOf.
        holder.txtPhotoNum.setText(String.valueOf(member.getMember_image_counts()));

        //Favorite icon
        holder.imgFavorite.setImageResource(member.isIs_my_favorite() ? R.mipmap.icon_heart_16_hover : R.mipmap.icon_heart_32);
        // Both flags must be true; the heart fades in over 1500 ms and is hidden again when the
        // animation ends.
        if (member.isIs_my_favorite() && member.isShowFavoriteAnim()) {
            holder.imgFavoriteBigHeart.setVisibility(View.VISIBLE);
            holder.imgFavoriteBigHeart.setAlpha(0f);

            holder.imgFavoriteBigHeart.animate()
                    .alpha(1f)
                    .setDuration(1500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Setting GONE is posted to the view's queue, so it runs after the
                            // animator's end callback has returned.
                            holder.imgFavoriteBigHeart.post(() -> {
                                holder.imgFavoriteBigHeart.setVisibility(View.GONE);
                            });
                        }
                    })
                    .start();
            // The flag is cleared right after the animation starts, so later rebinds of this
            // member, such as from notifyDataSetChanged, don't replay it.
            member.setShowFavoriteAnim(false);
        } else
            holder.imgFavoriteBigHeart.setVisibility(View.GONE);
        //Show online icon
        holder.imgOnline.setVisibility(member.getIsOnline() ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemCount() {
        return listFindMember.size();
    }

    /**
     * Holds the card's views, found once per inflated view. contentView is the root, and its tag
     * carries the bound position for the click listeners.
     */
    static class FindMemberViewHolder extends RecyclerView.ViewHolder {

        View contentView;
        ImageView imgPersonal, imgFavorite, imgFavoriteBigHeart, imgOnline;
        TextView txtNameAge, txtCity, txtPhotoNum, txtDateRate;
        LinearLayout llPersonality;

        FindMemberViewHolder(View view) {
            super(view);
            contentView = view;
            llPersonality = view.findViewById(R.id.ll_personality);
            imgPersonal = (ImageView) view.findViewById(R.id.image_personal);
            imgFavorite = (ImageView) view.findViewById(R.id.img_favorite);
            imgFavoriteBigHeart = (ImageView) view.findViewById(R.id.img_favorite_big_heart);
            imgOnline = (ImageView) view.findViewById(R.id.img_online);
            txtNameAge = (TextView) view.findViewById(R.id.txt_name_age);
            txtCity = (TextView) view.findViewById(R.id.txt_city);
            txtPhotoNum = (TextView) view.findViewById(R.id.txt_photo_num);
            txtDateRate = (TextView) view.findViewById(R.id.txt_date_rate);
        }
    }

    /**
     * Holder for the bottom row; it has only the countdown text.
     */
    static class BottomViewHolder extends RecyclerView.ViewHolder {

        TextView txtUpdateTime;

        BottomViewHolder(View view) {
            super(view);
            txtUpdateTime = view.findViewById(R.id.txt_update_time);
        }
    }


    /**
     * Receives card taps. The detail tap also gets the list index, and both get the adapter's
     * isNormalMember flag.
     */
    public interface Callback {
        void onItemGoFindMemberDetail(FindMember member, int position, boolean isNormalMember);

        void onItemHandleLikeOrNot(FindMember member, boolean isNormalMember);
    }

    /**
     * Parses the stored fetch time with the yyyy-MM-dd HH:mm:ss pattern and returns Util.toHour of
     * the result, for the bottom row's countdown.
     */
    private int getFetchHoursFindMemberFromAPI() {
        //Get time when fetch find member to API
        String fetchTime = SharedPreferenceUtil.getInstance(context).getFetchFindMemberTime();

        //Convert to milliseconds
        long millisecond = Util.getMillisecondsFromString(fetchTime, "yyyy-MM-dd HH:mm:ss");

        return Util.toHour(millisecond);

    }

}
