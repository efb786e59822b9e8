/*
 * Backs a grid RecyclerView with a list of FindMember entries, drawing each as a person card or,
 * when the entry reports isBottomView(), as a footer telling how many hours remain until the list
 * updates. The list is the state every method shares: the mutators change it and send the matching
 * notify call, onCreateViewHolder inflates a holder by view type, and onBindViewHolder fills that
 * holder from the entry at its position. Binding also reads the current user's profile from
 * AppPreferences to compute a match rate shown on each card. Build adapters with newInstance,
 * which creates the list and stores the context and tab type that binding needs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.TabType;
import com.fenvador.ecapp.api.data.FindMember;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;

import java.util.ArrayList;
import java.util.List;

public final class FindMemberAdapter extends RecyclerView.Adapter {
    /**
     * View type for footer entries; getItemViewType returns the literal 2 for them, so this value
     * must stay equal to it.
     */
    private static final int TYPE_BOTTOM = 2;
    /**
     * View type for person cards, matching the literal 1 returned by getItemViewType.
     */
    private static final int TYPE_FIND_MEMBER = 1;
    private AdapterCallback callback;
    /**
     * Used for AppPreferences lookups and string formatting while binding.
     */
    private Context context;
    /**
     * Stays null with the public constructor until newInstance or setListFindMember assigns a
     * list.
     */
    private List<FindMember> listFindMember;
    private TabType tabType;

    public FindMemberAdapter() {
    }

    /**
     * These static accessors let outside code read the given adapter's private callback, list and
     * tab type.
     */
    public static final AdapterCallback getCallback(FindMemberAdapter findMemberAdapter) {
        return findMemberAdapter.callback;
    }

    public static final List getListFindMember(FindMemberAdapter findMemberAdapter) {
        return findMemberAdapter.listFindMember;
    }

    public static final TabType getTabType(FindMemberAdapter findMemberAdapter) {
        return findMemberAdapter.tabType;
    }

    /**
     * Any view type flows from this list, so it starts empty rather than null.
     */
    public static FindMemberAdapter newInstance(Context context, TabType tabType) {
        FindMemberAdapter findMemberAdapter = new FindMemberAdapter();
        findMemberAdapter.listFindMember = new ArrayList();
        findMemberAdapter.context = context;
        findMemberAdapter.tabType = tabType;
        return findMemberAdapter;
    }

    /**
     * Appends after the current entries and redraws every row.
     */
    public final void addMembers(List list) {
        this.listFindMember.addAll(list);
        notifyDataSetChanged();
    }

    public final void clearMembers() {
        this.listFindMember.clear();
        notifyDataSetChanged();
    }

    public final List getMembers() {
        return this.listFindMember;
    }

    /**
     * A position at or past the end gives null; a negative position still reaches List.get and
     * throws.
     */
    public final FindMember getMember(int position) {
        if (position < this.listFindMember.size()) {
            return this.listFindMember.get(position);
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        return this.listFindMember.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, an entry whose isBottomView() is true gets type 2 and so a
        // BottomViewHolder.
        return this.listFindMember.get(position).isBottomView() ? 2 : 1;
    }

    /**
     * Linear search by member id; only the first matching entry is removed, and an unknown id
     * changes nothing.
     */
    public final void removeMemberById(int memberId) {
        int index = 0;
        for (FindMember findMember : this.listFindMember) {
            if (findMember.getMember_id() == memberId) {
                // Returning right after the removal keeps the for-each loop from advancing its
                // iterator over the changed list.
                this.listFindMember.remove(findMember);
                notifyItemRemoved(index);
                // The rows after it are bound again, so their position tags follow.
                notifyItemRangeChanged(index, this.listFindMember.size() - index);
                return;
            }
            index++;
        }
    }

    public final void setCallback(AdapterCallback adapterCallback) {
        this.callback = adapterCallback;
    }

    /**
     * The given list is stored as is, so later changes by the caller show up in the adapter.
     */
    public final void setListFindMember(List list) {
        this.listFindMember = list;
        notifyDataSetChanged();
    }

    /**
     * Position must be below the list size or List.set throws; every row is then redrawn.
     */
    public final void replaceMember(int position, FindMember findMember) {
        this.listFindMember.set(position, findMember);
        notifyDataSetChanged();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The RecyclerView's layout manager must be a GridLayoutManager, or the cast after this
        // call throws; the span lookup built there receives this adapter.
        super.onAttachedToRecyclerView(recyclerView);
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridSpanSizeLookup(this));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Zero means no tag icon, which hides imgVip below.
        int tagIcon = 0;
        if (viewHolder instanceof PersonCardViewHolder) {
            PersonCardViewHolder personCardViewHolder = (PersonCardViewHolder) viewHolder;
            FindMember findMember = this.listFindMember.get(position);
            // The placeholder shows while the avatar loads and stays if loading fails.
            Glide.with(personCardViewHolder.imgPersonal)
                    .load(findMember.getMember_avatar())
                    .placeholder(R.mipmap.pic_nophoto)
                    .into(personCardViewHolder.imgPersonal);
            // The birthday string is parsed with the day pattern and turned into a whole age for
            // the "name . age" label.
            int age = ActivityNavigator.getAge(ActivityNavigator.parseDate(findMember.getBirthday(), "yyyy-MM-dd"));
            personCardViewHolder.txtNameAge.setText(findMember.getMember_name() + " . " + age);
            // Only the first tag id counts; ids 1 to 7 pick a drawable, and any other id leaves
            // tagIcon at 0.
            if (findMember.getTagType() != null && !findMember.getTagType().isEmpty()) {
                int tagID = (Integer) findMember.getTagType().get(0);
                if (tagID == 1) {
                    tagIcon = R.drawable.ic_tag_big_points;
                } else if (tagID == 2) {
                    tagIcon = R.drawable.ic_tag_subscribe_you;
                } else if (tagID == 3) {
                    tagIcon = R.drawable.ic_tag_vip;
                } else if (tagID == 4) {
                    tagIcon = R.drawable.ic_tag_reported;
                } else if (tagID == 5) {
                    tagIcon = R.drawable.ic_tag_newbie;
                } else if (tagID == 6) {
                    tagIcon = R.drawable.ic_tag_diamond_goddess;
                } else if (tagID == 7) {
                    tagIcon = R.drawable.ic_tag_quick_response;
                }
            }
            // Visibility is set in both branches so a recycled card never keeps an earlier
            // member's icon.
            if (tagIcon != 0) {
                personCardViewHolder.imgVip.setImageResource(tagIcon);
                personCardViewHolder.imgVip.setVisibility(View.VISIBLE);
            } else {
                personCardViewHolder.imgVip.setVisibility(View.GONE);
            }
            personCardViewHolder.txtCity.setText(findMember.getMember_live_area());
            Member memberInfo = AppPreferences.getInstance(this.context).getMemberInfo();
            MemberMemo member_memo = findMember.getMember_memo();
            // Without a memo the rate shows 0%. The photo count, favorite and online views are set
            // either way, so a recycled card shows this member's.
            if (member_memo == null) {
                personCardViewHolder.txtDateRate.setText(this.context.getString(R.string.find_percent, Integer.valueOf(0)));
            } else {
                ArrayList<String> personalities = MemberCardHelper.getPersonalityTags(this.context, findMember);
                // If the current user has no memo, txtDateRate shows 0%.
                personCardViewHolder.txtDateRate.setText(this.context.getString(R.string.find_percent, Integer.valueOf(0)));
                if (memberInfo.getMember_memo() != null) {
                    // The memo match score is raised by shared personality tags and capped; for
                    // example, 80 with three shared tags gives 95, and 80 with five gives 105,
                    // shown as 100.
                    int score = MemberCardHelper.getMemoMatchScore(memberInfo.getMember_memo(), member_memo);
                    ArrayList<String> ownPersonalities = MemberCardHelper.getPersonalityTags(this.context, memberInfo);
                    // Each personality tag shared with the current user adds 5 points
                    for (String personality : personalities) {
                        if (ownPersonalities.contains(personality)) {
                            score += 5;
                        }
                    }
                    // Cap to 100
                    int finalScore = Math.min(100, score);
                    personCardViewHolder.txtDateRate.setText(this.context.getString(R.string.find_percent, Integer.valueOf(finalScore)));
                }
            }
            // Photo count, heart, big heart and online dot are set for every person card, whatever
            // the memo state.
            personCardViewHolder.txtPhotoNum.setText(String.valueOf(findMember.getMember_image_counts()));
            personCardViewHolder.imgFavorite.setImageResource(findMember.isIs_my_favorite() ? R.mipmap.icon_heart_16_hover : R.mipmap.icon_heart_32);
            // The big heart shows only for a favorite whose animation flag is set; otherwise it is
            // hidden so recycled cards do not keep it.
            if (!findMember.isIs_my_favorite() || !findMember.isShowFavoriteAnim()) {
                personCardViewHolder.imgFavoriteBigHeart.setVisibility(8);
            } else {
                personCardViewHolder.imgFavoriteBigHeart.setVisibility(0);
                personCardViewHolder.imgFavoriteBigHeart.setAlpha(0.0f);
                personCardViewHolder.imgFavoriteBigHeart.animate().alpha(1.0f).setDuration(1500L).setListener(new FavoriteAnimListener(this, personCardViewHolder)).start();
                // Clearing the flag stops the fade-in from replaying when this row is bound again
                // after scrolling.
                findMember.setShowFavoriteAnim(false);
            }
            personCardViewHolder.imgOnline.setVisibility(findMember.getIsOnline() ? View.VISIBLE : View.GONE);
            // The card's root view carries its bound position as a tag.
            personCardViewHolder.contentView.setTag(position);
        }
        if (viewHolder instanceof BottomViewHolder) {
            // Hours since the stored last fetch time, parsed with the full date-time pattern; for
            // example, 2 hours gives 4, 6 gives 1, 7 or more gives 6, and a time 1 hour ahead
            // gives 7.
            int difHour = ActivityNavigator.getHoursSince(ActivityNavigator.parseDate(AppPreferences.getInstance(this.context).getLastFindMemberTime(), "yyyy-MM-dd HH:mm:ss"));
            // Hours left in the six-hour update window
            if (difHour > 6) {
                ((BottomViewHolder) viewHolder).txtUpdateTime.setText(this.context.getString(R.string.find_list_update_last_hours, 6));
            } else if (difHour == 6) {
                ((BottomViewHolder) viewHolder).txtUpdateTime.setText(this.context.getString(R.string.find_list_update_last_hours, 1));
            } else {
                ((BottomViewHolder) viewHolder).txtUpdateTime.setText(this.context.getString(R.string.find_list_update_last_hours, 6 - difHour));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type other than TYPE_BOTTOM builds a person card.
        if (viewType != TYPE_BOTTOM) {
            View inflate = ViewInflater.inflate(viewGroup, R.layout.item_find_member, viewGroup, false);
            PersonCardViewHolder personCardViewHolder = new PersonCardViewHolder(inflate);
            personCardViewHolder.contentView = inflate;
            personCardViewHolder.llPersonality = (LinearLayout) inflate.findViewById(R.id.ll_personality);
            personCardViewHolder.imgPersonal = (ImageView) inflate.findViewById(R.id.image_personal);
            personCardViewHolder.imgFavorite = (ImageView) inflate.findViewById(R.id.img_favorite);
            personCardViewHolder.imgFavoriteBigHeart = (ImageView) inflate.findViewById(R.id.img_favorite_big_heart);
            personCardViewHolder.imgOnline = (ImageView) inflate.findViewById(R.id.img_online);
            personCardViewHolder.imgVip = (ImageView) inflate.findViewById(R.id.img_vip);
            personCardViewHolder.txtNameAge = (TextView) inflate.findViewById(R.id.txt_name_age);
            personCardViewHolder.txtCity = (TextView) inflate.findViewById(R.id.txt_city);
            personCardViewHolder.txtPhotoNum = (TextView) inflate.findViewById(R.id.txt_photo_num);
            personCardViewHolder.txtDateRate = (TextView) inflate.findViewById(R.id.txt_date_rate);
            // Click listeners are attached once per holder and get the holder itself, so they act
            // on whatever member it is bound to at click time.
            personCardViewHolder.imgPersonal.setOnClickListener(new FindMemberClickListener(this, personCardViewHolder));
            personCardViewHolder.imgFavorite.setOnClickListener(new FavoriteClickListener(this, personCardViewHolder));
            return personCardViewHolder;
        }
        // Footer rows need only the update-time text.
        View inflate2 = ViewInflater.inflate(viewGroup, R.layout.item_find_member_bottom, viewGroup, false);
        BottomViewHolder bottomViewHolder = new BottomViewHolder(inflate2);
        bottomViewHolder.txtUpdateTime = (TextView) inflate2.findViewById(R.id.txt_update_time);
        return bottomViewHolder;
    }
}
