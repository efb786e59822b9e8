/*
 * Fills Android card and form views for members and their joins, and derives personality tags and
 * a match percentage that compare a friend with the member stored in SharedPreferenceUtil. The
 * init methods clear a container, inflate a layout and hand it to the matching set method, which
 * finds child views by id and binds text and Glide-loaded avatars. Avatars are blurred when the
 * join's exposure status asks for it. Themes, categories, prefer codes, limit codes and budget
 * indices are turned into icons or text through static lookup tables, each built on first use and
 * then kept in its field.
 */
package com.fenvador.ecapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;

import java.util.ArrayList;
import java.util.HashMap;
import unnamed.MemberCardHelper;

public class ViewUtil {

    /**
     * vContainer must hold txt_title, edit_content and image_arrow. title and hint are string
     * resource ids, and a hint of 0 leaves the current hint. arrowVisible is passed straight to
     * setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
     */
    public static void setFieldInputLayout(View vContainer, int title, String content, int arrowVisible, int maxLines, int minHeight, int maxLength, int hint) {
        TextView txtTitle = (TextView) vContainer.findViewById(R.id.txt_title);
        txtTitle.setText(title);

        EditText editContent = (EditText) vContainer.findViewById(R.id.edit_content);
        editContent.setText(content);

        vContainer.findViewById(R.id.image_arrow).setVisibility(arrowVisible);

        if (hint != 0) {
            editContent.setHint(hint);
        }
        if (maxLength > 0) {
            // setFilters replaces any filters already on the field, including ones declared in the
            // layout; with maxLength at 0 or below those filters stay.
            editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (maxLines > 0) {
            editContent.setMaxLines(maxLines);
        } else {
            // A maxLines of 0 or below sets no line limit and switches the field to multi-line
            // plain text instead.
            editContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        if (minHeight > 0) {
            editContent.setMinHeight(minHeight);
        }
        // A visible arrow means the field is picked elsewhere, not typed in
        if (arrowVisible != View.GONE) {
            editContent.setEnabled(false);
        }
    }

    /**
     * Returns the match percent shown on the card, from 0 to 100. It returns 0 when the friend has
     * no memo, and also when the stored member has no memo, in which case textView15 keeps
     * whatever text it had.
     */
    public static int setInterstingCardContent(LayoutInflater mLayoutInflater, View layout, Member friend) {
        ImageView imageView = (ImageView) layout.findViewById(R.id.image_personal);
        Glide.with(imageView).load(friend.getMember_avatar()).into(imageView);

        int friendAge = Util.toYear(Util.getMillisecondsFromString(friend.getBirthday(), "yyyy-MM-dd"));
        ((TextView) layout.findViewById(R.id.textView14)).setText(friend.getMember_name() + " . " + friendAge + " " + friend.getMember_live_area());

        // The stored member is the other side of every comparison below.
        Member member = SharedPreferenceUtil.getInstance(mLayoutInflater.getContext()).getMemberData();
        MemberMemo friendMemo = friend.getMember_memo();
        TextView txtPercent = (TextView) layout.findViewById(R.id.textView15);
        // This early return happens before the tag row is redrawn, so ll_personality keeps any
        // tags from an earlier bind.
        if (friendMemo == null) {
            txtPercent.setText("約會頻率0%");
            return 0;
        }
        // This same list is used both for matching and for the displayed tags.
        ArrayList<String> friendPersonality = getPersonality(mLayoutInflater.getContext(), friend);
        int ret = 0;
        if (member.getMember_memo() != null) {
            int matchPercent = getMemoMatchPercent(member.getMember_memo(), friendMemo);
            ArrayList<String> memberPersonality = getPersonality(mLayoutInflater.getContext(), member);

            // Each shared personality trait adds 5 points
            for (String pointPersonality : friendPersonality) {
                // Traits are compared as localized strings, so both lists must come from the same
                // context for a match to count.
                if (memberPersonality.contains(pointPersonality)) {
                    matchPercent = matchPercent + 5;
                }
            }
            // For example, a memo score of 84 plus four shared traits gives 104, which is capped
            // to 100.
            ret = Math.min(100, matchPercent);
            txtPercent.setText("約會頻率" + ret + "%");
        }
        LinearLayout llPersonality = (LinearLayout) layout.findViewById(R.id.ll_personality);
        // Clearing first keeps a reused card from stacking tags from earlier friends.
        llPersonality.removeAllViews();
        for (int i = 0; i < friendPersonality.size(); i++) {
            // With a null parent, the root's layout_ attributes from XML are dropped, and the
            // LinearLayout applies its default params when the item is added.
            View item = mLayoutInflater.inflate(R.layout.textview_card_type, null);
            TextView txtTitle = (TextView) item.findViewById(R.id.txt_title);
            txtTitle.setText(friendPersonality.get(i));
            llPersonality.addView(item);
        }

        return ret;
    }

    /**
     * Seven answers, 14 points each, so the most this returns is 98; a null answer is no match.
     */
    public static int getMemoMatchPercent(MemberMemo userMemo, MemberMemo friendMemo) {
        return MemberCardHelper.getMemoMatchScore(userMemo, friendMemo);
    }

    /**
     * Returns numeric trait codes that parallel getPersonality's strings: 1 height, 2 or 3 body
     * type, 4 pet, 5 travel, 6 sport. Unlike getPersonality, the body-type code is checked before
     * the memo null check, so it can be present even when the friend has no memo.
     */
    public static ArrayList<Integer> getPersonalityValue(Context context, Member friend) {
        ArrayList<Integer> ret = new ArrayList<>();

        try {
            // A null or non-numeric height throws here, and the catch skips only the height code.
            // For example, "175" with member_male 0 adds nothing, because that branch needs 180.
            int height = Integer.parseInt(friend.getMember_height());
            if (height >= 170 && friend.getMember_male() == 1) {
                ret.add(1);
            } else if (height >= 180 && friend.getMember_male() == 0) {
                ret.add(1);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        if (friend.getMember_male() == 1 && context.getString(R.string.woman_wonder_body_type).equals(friend.getMember_body_style())) {
            ret.add(2);
        } else if (friend.getMember_male() == 0 && context.getString(R.string.man_wonder_body_type).equals(friend.getMember_body_style())) {
            ret.add(3);
        }

        MemberMemo friendMemo = friend.getMember_memo();
        if (friendMemo == null) {
            return ret;
        }

        if (context.getString(R.string.register_question_answer_2_1).equals(friendMemo.getLike_pet())) {
            ret.add(4);
        }

        if (!TextUtils.isEmpty(friendMemo.getMember_trip_country())) {
            // The trip country text is split on the middle dot, so "A·B·C·D·E" gives five entries,
            // which reaches the threshold below.
            String[] countries = friendMemo.getMember_trip_country().split("·");

            if (countries.length >= 5) {
                ret.add(5);
            }
        }

        if (context.getString(R.string.register_question_answer_4_1).equals(friendMemo.getWish_sport())) {
            ret.add(6);
        }

        return ret;
    }

    /**
     * Builds the display tags in the order height, pet, body type, travel, sport.
     * setInterstingCardContent calls it for both the friend and the stored member to count shared
     * traits.
     */
    public static ArrayList<String> getPersonality(Context context, Member friend) {
        ArrayList<String> ret = new ArrayList<>();

        try {
            int height = Integer.parseInt(friend.getMember_height());
            if (height >= 170 && friend.getMember_male() == 1) {
                ret.add(context.getString(R.string.chat_personality_height));
            } else if (height >= 180 && friend.getMember_male() == 0) {
                ret.add(context.getString(R.string.chat_personality_height));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        // Without a memo only the height tag can be returned, because the body-type check here
        // sits after this return.
        MemberMemo friendMemo = friend.getMember_memo();
        if (friendMemo == null) {
            return ret;
        }
        if (context.getString(R.string.register_question_answer_2_1).equals(friendMemo.getLike_pet())) {
            ret.add(context.getString(R.string.chat_personality_pet));
        }
        if (friend.getMember_male() == 1 && context.getString(R.string.woman_wonder_body_type).equals(friend.getMember_body_style())) {
            ret.add(context.getString(R.string.chat_personality_weight));
        } else if (friend.getMember_male() == 0 && context.getString(R.string.man_wonder_body_type).equals(friend.getMember_body_style())) {
            ret.add(context.getString(R.string.chat_personality_weight_man));
        }

        String separator = "·";
        if (!TextUtils.isEmpty(friendMemo.getMember_trip_country())) {
            String[] countries = friendMemo.getMember_trip_country().split(separator);

            if (countries.length >= 5) {
                ret.add(context.getString(R.string.chat_personality_travel));
            }
        }

        if (context.getString(R.string.register_question_answer_4_1).equals(friendMemo.getWish_sport())) {
            ret.add(context.getString(R.string.recommand_sport_text));
        }

        return ret;
    }

    /**
     * Inflating with attachToRoot false and then calling addView gives the child layout params
     * from layContainer. The match percent that setInterstingCardContent returns is discarded
     * here.
     */
    public static void initInterstingCard(LayoutInflater mLayoutInflater, ViewGroup layContainer, Member friend) {
        layContainer.removeAllViews();

        final View layout = mLayoutInflater.inflate(R.layout.item_intersting_card, layContainer, false);
        layContainer.addView(layout);

        setInterstingCardContent(mLayoutInflater, layout, friend);
    }

    /**
     * The avatar is blurred for any nonzero exposure status, whereas setJoCard blurs only when the
     * status is exactly 1.
     */
    public static void setJoDetailCard(LayoutInflater mLayoutInflater, View layout, Member friend) {
        ImageView imageView = (ImageView) layout.findViewById(R.id.image_personal);
        Join join = friend.getMember_joins();
        if (join != null && join.getExposure_status() != 0) {
            Glide.with(imageView).load(friend.getMember_avatar()).apply(ImageUtil.getBlurImageSetting(10)).into(imageView);
        } else {
            Glide.with(imageView).load(friend.getMember_avatar()).into(imageView);
        }

        int friendAge = Util.toYear(Util.getMillisecondsFromString(friend.getBirthday(), "yyyy-MM-dd"));
        ((TextView) layout.findViewById(R.id.textView14)).setText(friend.getMember_name() + " . " + friendAge + " " + friend.getMember_live_area());

        TextView txtJoinContent = (TextView) layout.findViewById(R.id.textView15);

        // Without a join, the name line and avatar are bound, but textView15 keeps its previous
        // text.
        if (join == null) {
            return;
        }

        String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
        long millis = Util.getMillisecondsFromString(join.getCreated_at(), dateTimePattern);
        // For example, if toHour yields 5 here, the countdown string is formatted with 94.
        int hours = Util.toHour(millis);

        // Hours left of the 99-hour window since the join was created
        txtJoinContent.setText(mLayoutInflater.getContext().getString(R.string.display_time_hour_count_down, 99 - hours));
    }

    /**
     * The name, age and area are always bound first. The avatar and every join field are bound
     * only when the member has a join, so a card without one keeps the images and texts it had
     * before.
     */
    public static void setJoCard(LayoutInflater mLayoutInflater, View layout, Member friend) {
        final int friendAge = Util.toYear(Util.getMillisecondsFromString(friend.getBirthday(), "yyyy-MM-dd"));
        ((TextView) layout.findViewById(R.id.textView14)).setText(friend.getMember_name() + " . " + friendAge);

        ((TextView) layout.findViewById(R.id.textView15)).setText(friend.getMember_live_area());

        if (friend.getMember_joins() == null) {
            return;
        }

        final Join join = friend.getMember_joins();
        if (join.getExposure_status() == 1) {
            ImageView imageView = (ImageView) layout.findViewById(R.id.image_personal);
            Glide.with(imageView).load(friend.getMember_avatar()).apply(ImageUtil.getBlurImageSetting(10)).into(imageView);
        } else {
            ImageView imageView = (ImageView) layout.findViewById(R.id.image_personal);
            Glide.with(imageView).load(friend.getMember_avatar()).into(imageView);
        }

        ((TextView) layout.findViewById(R.id.textView17)).setText(getSpecialNeedsText(join.getDate_budget()));
        final TextView txtLimitText = ((TextView) layout.findViewById(R.id.textView18));
        // Options 1 to 6 are looked up by resource name, recommand_jo_limit_type_1 through _6. Any
        // other value hides the limit text instead.
        if (join.getLimit_option() >= 1 && join.getLimit_option() <= 6) {
            txtLimitText.setText(Util.getStringResourceByName(mLayoutInflater.getContext(), "recommand_jo_limit_type_" + join.getLimit_option()));
        } else {
            txtLimitText.setVisibility(View.GONE);
        }
        ((TextView) layout.findViewById(R.id.txt_description)).setText(join.getJoin_content());

        ((TextView) layout.findViewById(R.id.txt_num)).setText(join.getCount_sign() + "");

        ((TextView) layout.findViewById(R.id.fl_category_1).findViewById(R.id.txt_subject)).setText(join.getJoin_theme());
        ((ImageView) layout.findViewById(R.id.fl_category_1).findViewById(R.id.imageView)).setImageResource(getCategoryRid(join.getJoin_theme()));
        ((TextView) layout.findViewById(R.id.fl_category_2).findViewById(R.id.txt_subject)).setText(getPreferText(join.getPrefer_moment()));
        ((ImageView) layout.findViewById(R.id.fl_category_2).findViewById(R.id.imageView)).setImageResource(getPreferImage(join.getPrefer_moment()));
        // The result of this call is not kept; the lines below parse created_at again.
        Util.getMillisecondsFromString(join.getCreated_at(), "yyyy-MM-dd HH:mm:ss");

        String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
        long hourLong = Util.getMillisecondsFromString(join.getCreated_at(), dateTimePattern);
        int hour = Util.toHour(hourLong);
        final TextView txtTime3 = ((TextView) layout.findViewById(R.id.fl_category_3).findViewById(R.id.txt_subject));
        // An hour count of 0 shows the "just now" style string; any other value is formatted into
        // the hours-before string.
        if (hour == 0) {
            txtTime3.setText(mLayoutInflater.getContext().getString(R.string.display_time_just));
        } else {
            txtTime3.setText(mLayoutInflater.getContext().getString(R.string.display_time_hour_before, hour));
        }

        ImageView imageView = ((ImageView) layout.findViewById(R.id.fl_category_3).findViewById(R.id.imageView));
        // Only a return of 1 (morning icon) or 0 (night icon) sets an image; any other value
        // leaves the icon as it was.
        int rid = Util.isMorningArea(join.getCreated_at());
        if (rid == 1) {
            imageView.setImageResource(R.mipmap.jo_category_morning2);
        } else if (rid == 0) {
            imageView.setImageResource(R.mipmap.jo_category_night2);
        }
    }

    public static void initJoCard(LayoutInflater mLayoutInflater, ViewGroup layContainer, Member friend) {
        layContainer.removeAllViews();

        // Because a root is given without an attachToRoot flag, inflate attaches the card and
        // returns layContainer itself, so setJoCard searches the container for its child views.
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.item_jogroup_card, layContainer);
        setJoCard(mLayoutInflater, layout, friend);
    }

    /**
     * links and clickableSpans are paired by index, so clickableSpans needs at least as many
     * entries as links. Each span covers only the first occurrence of its link in the current
     * text.
     */
    public static void makeLinks(TextView tv, String[] links, ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(tv.getText());
        for (int i = 0; i < links.length; i++) {
            ClickableSpan clickableSpan = clickableSpans[i];
            String link = links[i];

            int startIndexOfLink = tv.getText().toString().indexOf(link);
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A transparent highlight hides the tint shown on a tapped span, and LinkMovementMethod is
        // what lets ClickableSpan receive the clicks.
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Maps withdraw status codes 0 to 3 to their labels; any other code returns an empty string.
     */
    public static String getWithdrawStatus(Context context, int status) {
        String ret = "";
        switch (status) {
            case 0:
                ret = context.getString(R.string.apply_reward_list_status_appling);
                break;
            case 1:
                ret = context.getString(R.string.apply_reward_list_status_apply);
                break;
            case 2:
                ret = context.getString(R.string.apply_reward_list_status_done);
                break;
            case 3:
                ret = context.getString(R.string.apply_reward_list_status_reject);
                break;
        }

        return ret;
    }

    /**
     * Holds the same twenty theme names that categoryMap uses as keys. getThemes hands out this
     * shared array, so a caller's edits show up in every later call.
     */
    public static String[] themes;

    public static String[] getThemes() {
        if (themes == null) {
            themes = new String[]{"火鍋", "開車兜風", "小旅行", "遛狗", "看比賽", "喝咖啡", "日韓料理", "西式料理", "慶生", "戲水", "桌遊", "紓壓解悶", "讀書",
                    "逛夜市", "看電影", "打電玩", "派對", "運動健身", "小酌", "其他活動"};
        }

        return themes;
    }

    public static HashMap<String, Integer> categoryMap;

    /**
     * A null or unknown category returns 0 rather than a resource id.
     */
    public static Integer getCategoryRid(String category) {
        if (categoryMap == null) {
            categoryMap = new HashMap<>();
            categoryMap.put("火鍋", R.mipmap.icon_category_a_1);
            categoryMap.put("開車兜風", R.mipmap.icon_category_b_1);
            categoryMap.put("小旅行", R.mipmap.icon_category_c_1);
            categoryMap.put("遛狗", R.mipmap.icon_category_d_1);
            categoryMap.put("看比賽", R.mipmap.icon_category_e_1);
            categoryMap.put("喝咖啡", R.mipmap.icon_category_f_1);
            categoryMap.put("日韓料理", R.mipmap.icon_category_g_1);
            categoryMap.put("西式料理", R.mipmap.icon_category_h_1);
            categoryMap.put("慶生", R.mipmap.icon_category_i_1);
            categoryMap.put("戲水", R.mipmap.icon_category_j_1);
            categoryMap.put("桌遊", R.mipmap.icon_category_k_1);
            categoryMap.put("紓壓解悶", R.mipmap.icon_category_l_1);
            categoryMap.put("讀書", R.mipmap.icon_category_m_1);
            categoryMap.put("逛夜市", R.mipmap.icon_category_n_1);
            categoryMap.put("看電影", R.mipmap.icon_category_o_1);
            categoryMap.put("打電玩", R.mipmap.icon_category_p_1);
            categoryMap.put("派對", R.mipmap.icon_category_q_1);
            categoryMap.put("運動健身", R.mipmap.icon_category_r_1);
            categoryMap.put("小酌", R.mipmap.icon_category_s_1);
            categoryMap.put("其他活動", R.mipmap.icon_category_t_1);

        }

        return categoryMap.get(category) != null ? categoryMap.get(category) : 0;
    }

    /**
     * Keys 0 to 3 here match those in preferMap, and setJoCard uses both maps for the same
     * prefer_moment value.
     */
    public static HashMap<Integer, Integer> preferImageMap;

    public static int getPreferImage(int prefer) {
        if (preferImageMap == null) {
            preferImageMap = new HashMap<>();
            preferImageMap.put(0, R.mipmap.jo_category_anytime);
            preferImageMap.put(1, R.mipmap.jo_category_morning);
            preferImageMap.put(2, R.mipmap.jo_category_night);
            preferImageMap.put(3, R.mipmap.jo_category_weekend);
        }

        return preferImageMap.get(prefer);
    }

    public static HashMap<Integer, String> limitMap;

    /**
     * Codes 0 to 6 map to limit labels; any other code returns null.
     */
    public static String getLimitText(int limit) {
        if (limitMap == null) {
            limitMap = new HashMap<>();
            limitMap.put(0, "不限制");
            limitMap.put(1, "高挑型");
            limitMap.put(2, "健美型");
            limitMap.put(3, "健壯型");
            limitMap.put(4, "寵物型");
            limitMap.put(5, "愛旅遊型");
            limitMap.put(6, "運動型");
        }

        return limitMap.get(limit);
    }

    public static HashMap<Integer, String> specialNeedsMap;

    /**
     * The budget index is the position in the jo_edit_special_needs string array. The strings are
     * read once, through WejoApplication.context, and then served from the map; an index outside
     * the array returns null.
     */
    public static String getSpecialNeedsText(int specialNeeds) {
        if (specialNeedsMap == null) {
            specialNeedsMap = new HashMap<>();
            Resources resources = WejoApplication.context.getResources();
            String[] arrays = resources.getStringArray(R.array.jo_edit_special_needs);
            for (int i = 0; i < arrays.length; i++) {
                specialNeedsMap.put(i, arrays[i]);
            }
        }

        return specialNeedsMap.get(specialNeeds);
    }

    public static HashMap<Integer, String> preferMap;

    /**
     * Returns null for any prefer code outside 0 to 3.
     */
    public static String getPreferText(int prefer) {
        if (preferMap == null) {
            preferMap = new HashMap<>();
            preferMap.put(0, "現在");
            preferMap.put(1, "偏好白天");
            preferMap.put(2, "偏好晚上");
            preferMap.put(3, "週末");
        }

        return preferMap.get(prefer);
    }
}
