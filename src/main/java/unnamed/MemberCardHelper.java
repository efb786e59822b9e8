/*
 * Builds the member profile card, activity card and countdown card views from Member and Join
 * data, and turns numeric codes and theme names into labels and icons. The lookup maps and the
 * theme array are public static fields. Each is filled the first time its getter finds it null,
 * and then all callers share it. bindMemberCard compares the viewed member with the signed-in
 * member from AppPreferences: it combines getMemoMatchScore with the tags both members share from
 * getPersonalityTags, and returns the result. bindJoinCard and bindCountdown read the member's
 * Join and use the same lookups to fill their labels and images.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 會員個人檔案
 */
public class MemberCardHelper {

    /**
     * Limit-option codes 0 to 6 mapped to labels. getLimitText fills it on first use. Because it
     * is public, a caller can set it to null, and the next lookup then rebuilds it.
     */
    public static HashMap<Integer, String> limitMap;

    /**
     * Preferred-moment codes 0 to 3 mapped to labels. It shares its keys with preferImageMap, so a
     * code added to one map needs the same code in the other, or the card's text and icon
     * disagree.
     */
    public static HashMap<Integer, String> preferMap;
    public static HashMap<Integer, Integer> preferImageMap;

    /**
     * The twenty activity theme names. The same strings are the keys of categoryMap, so a new
     * theme also needs an icon entry there, or getCategoryIcon returns 0 for it.
     */
    public static String[] themes;

    public static HashMap<String, Integer> categoryMap;

    /**
     * Index into the jo_edit_special_needs string array mapped to that array's entry. It is read
     * once from the application context and then kept, so later lookups keep the strings loaded on
     * the first call.
     */
    public static HashMap<Integer, String> specialNeedsMap;

    /**
     * get text from limit option code
     *
     * @param limitOption limit option
     * @return text
     */
    public static String getLimitText(int limitOption) {
        // The map is built only when it is null. A code outside 0 to 6 has no entry, so get
        // returns null.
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
        return limitMap.get(limitOption);
    }


    /**
     * 用來比較兩個member_memo類別, 以做媒合
     *
     * @return match score
     */
    public static int getMemoMatchScore(MemberMemo memo, MemberMemo comparisonMemo) {
        // Both memos must be non-null, because each getter is called on them directly. The first
        // memo's value is the receiver of equals in every comparison.
        int score = 0;
        // Each of the seven equal answers adds 14, so the score is 0 to 98 in steps of 14. A null
        // field in either memo just counts as no match.
        if (sameAnswer(memo.getWeekend_walk(), comparisonMemo.getWeekend_walk())) {
            score += 14;
        }
        if (sameAnswer(memo.getLike_pet(), comparisonMemo.getLike_pet())) {
            score += 14;
        }
        if (sameAnswer(memo.getChoose_rest(), comparisonMemo.getChoose_rest())) {
            score += 14;
        }
        if (sameAnswer(memo.getLove_sex(), comparisonMemo.getLove_sex())) {
            score += 14;
        }
        if (sameAnswer(memo.getMan_paid(), comparisonMemo.getMan_paid())) {
            score += 14;
        }
        if (sameAnswer(memo.getWish_sport(), comparisonMemo.getWish_sport())) {
            score += 14;
        }
        if (sameAnswer(memo.getWith_mode(), comparisonMemo.getWith_mode())) {
            score += 14;
        }
        return score;
    }

    /**
     * A null answer never matches, not even another null. Otherwise equality is decided by the
     * equals method of the answer's runtime type.
     */
    private static boolean sameAnswer(Object answer, Object other) {
        return answer != null && answer.equals(other);
    }

    /**
     * 回傳人格特區list
     */
    public static ArrayList getPersonalityTags(Context context, Member member) {
        // The tags are localized strings, added in this order: height, pet, body type, travel,
        // sport. Each rule adds its tag at most once, so the list has no duplicates.
        // bindMemberCard relies on this when it adds 5 points per shared tag.
        ArrayList<String> resultList = new ArrayList<>();
        if (member == null || member.getMember_memo() == null) {
            return resultList;
        }
        try {
            // The height threshold depends on member_male: 1 needs 170 or more, 0 needs 180 or
            // more. For example, height "175" with member_male 0 adds nothing.
            int memberHeight = Integer.parseInt(member.getMember_height());
            if (memberHeight >= 170 && member.getMember_male() == 1) {
                resultList.add(context.getString(R.string.chat_personality_height));
            } else if (memberHeight >= 180 && member.getMember_male() == 0) {
                resultList.add(context.getString(R.string.chat_personality_height));
            }
        } catch (Exception e) {
            // A null, blank or non-numeric height makes parseInt throw, which lands here. Only the
            // height tag is skipped, and the remaining tags are still checked.
            e.printStackTrace();
        }

        MemberMemo memo = member.getMember_memo();
        // The stored answer is compared with the resource string of the current locale. A memo
        // saved in a different wording or language never matches.
        if (context.getString(R.string.register_question_answer_2_1).equals(memo.getLike_pet())) {
            resultList.add(context.getString(R.string.chat_personality_pet));
        }

        if (member.getMember_male() == 1 && context.getString(R.string.woman_wonder_body_type).equals(member.getMember_body_style())) {
            resultList.add(context.getString(R.string.chat_personality_weight));
        } else if (member.getMember_male() == 0 && context.getString(R.string.man_wonder_body_type).equals(member.getMember_body_style())) {
            resultList.add(context.getString(R.string.chat_personality_weight_man));
        }

        if (!TextUtils.isEmpty(memo.getMember_trip_country())) {
            // Countries are separated by a middle dot. For example, "A·B·C·D·E" splits into 5
            // parts and earns the travel tag, while four countries do not. split drops trailing
            // empty parts, so a trailing separator does not add to the count.
            String[] tripCountry = memo.getMember_trip_country().split("·");
            if (tripCountry.length >= 5) {
                resultList.add(context.getString(R.string.chat_personality_travel));
            }
        }

        if (context.getString(R.string.register_question_answer_4_1).equals(memo.getWish_sport())) {
            resultList.add(context.getString(R.string.recommand_sport_text));
        }

        return resultList;
    }

    /**
     * Applies the same rules as getPersonalityTags but returns numeric ids: 1 height, 2 body type
     * when member_male is 1, 3 body type when it is 0, 4 pet, 5 travel, 6 sport. The body id is
     * added before the pet id. member must be non-null. A null memo only means that ids 4 to 6
     * cannot appear.
     */
    public static ArrayList getPersonalityTagIds(Context context, Member member) {
        ArrayList<Integer> resultList = new ArrayList<>();

        try {
            int memberHeight = Integer.parseInt(member.getMember_height());
            if (memberHeight >= 170 && member.getMember_male() == 1) {
                resultList.add(1);
            } else if (memberHeight >= 180 && member.getMember_male() == 0) {
                resultList.add(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (member.getMember_male() == 1 && context.getString(R.string.woman_wonder_body_type).equals(member.getMember_body_style())) {
            resultList.add(2);
        } else if (member.getMember_male() == 0 && context.getString(R.string.man_wonder_body_type).equals(member.getMember_body_style())) {
            resultList.add(3);
        }

        MemberMemo memo = member.getMember_memo();
        if (memo != null) {
            if (context.getString(R.string.register_question_answer_2_1).equals(memo.getLike_pet())) {
                resultList.add(4);
            }
            if (!TextUtils.isEmpty(memo.getMember_trip_country())) {
                String[] tripCountry = memo.getMember_trip_country().split("·");
                if (tripCountry.length >= 5) {
                    resultList.add(5);
                }
            }
            if (context.getString(R.string.register_question_answer_4_1).equals(memo.getWish_sport())) {
                resultList.add(6);
            }
        }

        return resultList;
    }

    /**
     * get prefer text from prefer code
     */
    public static String getPreferText(int prefer) {
        // Lazily built like limitMap. A code outside 0 to 3 returns null.
        if (preferMap == null) {
            preferMap = new HashMap<>();
            preferMap.put(0, "現在");
            preferMap.put(1, "偏好白天");
            preferMap.put(2, "偏好晚上");
            preferMap.put(3, "週末");
        }

        return preferMap.get(prefer);
    }

    /**
     * The map holds Integer values, and the result is unboxed to int on return. Only codes 0 to 3
     * are mapped.
     */
    public static int getPreferImageRes(int prefer) {
        if (preferImageMap == null) {
            preferImageMap = new HashMap<>();
            preferImageMap.put(0, R.mipmap.jo_category_anytime);
            preferImageMap.put(1, R.mipmap.jo_category_morning);
            preferImageMap.put(2, R.mipmap.jo_category_night);
            preferImageMap.put(3, R.mipmap.jo_category_weekend);
        }

        return preferImageMap.get(prefer);
    }

    /**
     * Returns the shared array itself, not a copy. Anything written into it changes what every
     * later caller sees.
     */
    public static String[] getThemes() {
        if (themes == null) {
            themes = new String[]{
                    "火鍋",
                    "開車兜風",
                    "小旅行",
                    "遛狗",
                    "看比賽",
                    "喝咖啡",
                    "日韓料理",
                    "西式料理",
                    "慶生",
                    "戲水",
                    "桌遊",
                    "紓壓解悶",
                    "讀書",
                    "逛夜市",
                    "看電影",
                    "打電玩",
                    "派對",
                    "運動健身",
                    "小酌",
                    "其他活動"
            };
        }
        return themes;
    }

    /**
     * get icon resource id by category name
     */
    public static Integer getCategoryIcon(String categoryName) {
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
        // An unknown name, or null (HashMap accepts a null key), yields 0. Callers pass the result
        // to setImageResource, where 0 shows no image.
        return categoryMap.get(categoryName) != null ? categoryMap.get(categoryName) : 0;
    }

    /**
     * Reads the static WejoApplication.context, so that context must be set before the first call.
     * The value is used as an array index: 0 gives the first entry, and an index past the end
     * gives null.
     */
    public static String getSpecialNeedsText(int value) {
        if (specialNeedsMap == null) {
            specialNeedsMap = new HashMap<>();
            String[] specialNeeds = WejoApplication.context.getResources().getStringArray(R.array.jo_edit_special_needs);
            for (int i = 0; i < specialNeeds.length; i++) {
                specialNeedsMap.put(i, specialNeeds[i]);
            }
        }
        return specialNeedsMap.get(value);
    }

    /**
     * 回傳申請獎勵狀態文字
     */
    public static String getRewardStatusText(Context context, int rewardStatusCode) {
        // Codes 0 to 3 map to the applying, applied, done and rejected strings. Any other code
        // returns an empty string, never null.
        switch (rewardStatusCode) {
            case 0:
                return context.getString(R.string.apply_reward_list_status_appling);
            case 1:
                return context.getString(R.string.apply_reward_list_status_apply);
            case 2:
                return context.getString(R.string.apply_reward_list_status_done);
            case 3:
                return context.getString(R.string.apply_reward_list_status_reject);
        }
        return "";
    }

    public static void bindJoinCard(LayoutInflater inflater, ViewGroup container, Member member) {
        // Clearing the container first means each call starts from a freshly inflated layout.
        // Visibility changes from an earlier bind, such as the hidden limit label, therefore do
        // not carry over.
        container.removeAllViews();

        // With a non-null root and no attach flag, inflate attaches the layout to container and
        // returns container. The lookups below therefore search the whole container.
        View view = inflater.inflate(R.layout.item_jogroup_card, container);

        TextView personalTextView = view.findViewById(R.id.textView14);
        personalTextView.setText(member.getMember_name() + " . "
                + CommonUtils.getAge(CommonUtils.parseTime(member.getBirthday(), "yyyy-MM-dd")));

        TextView textView15 = view.findViewById(R.id.textView15);
        textView15.setText(member.getMember_live_area());

        Join join = member.getMember_joins();
        if (join == null) {
            // With no Join, only the name, age and area are bound. The avatar and all activity
            // fields keep the layout's defaults.
            return;
        }
        // Only exposure_status 1 adds the options from ImageUtils.createBlurOptions(10). Other
        // values load the avatar plainly.
        if (join.getExposure_status() == 1) {
            ImageView imageView = view.findViewById(R.id.image_personal);
            Glide.with(imageView)
                    .load(member.getMember_avatar())
                    .apply(ImageUtils.createBlurOptions(10))
                    .placeholder(R.mipmap.pic_nophoto)
                    .into(imageView);
        } else {
            ImageView imageView = view.findViewById(R.id.image_personal);
            Glide.with(imageView)
                    .load(member.getMember_avatar())
                    .placeholder(R.mipmap.pic_nophoto)
                    .into(imageView);
        }

        TextView editText1 = view.findViewById(R.id.textView17);
        // date_budget is used as an index into the special-needs array through
        // getSpecialNeedsText.
        editText1.setText(getSpecialNeedsText(join.getDate_budget()));

        TextView limitTextView = view.findViewById(R.id.textView18);
        // Options 1 to 6 are resolved by resource name. For example, option 3 reads the string
        // named recommand_jo_limit_type_3. Option 0, or any value out of range, hides the label.
        if (join.getLimit_option() >= 1 && join.getLimit_option() <= 6) {
            limitTextView.setText(CommonUtils.getStringByName(inflater.getContext(), "recommand_jo_limit_type_" + join.getLimit_option()));
        } else {
            limitTextView.setVisibility(View.GONE);
        }

        TextView editText2 = view.findViewById(R.id.txt_description);
        editText2.setText(join.getJoin_content());

        TextView countTextView = view.findViewById(R.id.txt_num);
        // Appending "" makes the argument a String. Passing the int directly would call the
        // setText(int) overload, which treats the number as a resource id.
        countTextView.setText(join.getCount_sign() + "");

        // 活動類別
        TextView txtSubject1 = view.findViewById(R.id.fl_category_1).findViewById(R.id.txt_subject);
        txtSubject1.setText(join.getJoin_theme());
        ImageView imageView1 = view.findViewById(R.id.fl_category_1).findViewById(R.id.imageView);
        // A theme with no icon gives 0 here, which leaves the image empty.
        imageView1.setImageResource(getCategoryIcon(join.getJoin_theme()));

        TextView txtSubject2 = view.findViewById(R.id.fl_category_2).findViewById(R.id.txt_subject);
        txtSubject2.setText(getPreferText(join.getPrefer_moment()));
        ImageView imageView2 = view.findViewById(R.id.fl_category_2).findViewById(R.id.imageView);
        imageView2.setImageResource(getPreferImageRes(join.getPrefer_moment()));

        // This parse result is not used. The time that counts is parsed again on the next line.
        CommonUtils.parseTime(join.getCreated_at(), "yyyy-MM-dd HH:mm:ss");
        TextView txtSubject3 = view.findViewById(R.id.fl_category_3).findViewById(R.id.txt_subject);
        int diffHours = CommonUtils.getHoursSince(CommonUtils.parseTime(join.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));

        // A result of 0 shows the just-now string. Any other value is formatted into the
        // hours-before string, for example 3 as the argument.
        if (diffHours == 0) {
            txtSubject3.setText(inflater.getContext().getString(R.string.display_time_just));
        } else {
            txtSubject3.setText(inflater.getContext().getString(R.string.display_time_hour_before, diffHours));
        }
        ImageView imageView3 = view.findViewById(R.id.fl_category_3).findViewById(R.id.imageView);
        // Period 1 shows the morning icon and 0 the night icon. Any other value leaves whatever
        // image the layout already has.
        switch (CommonUtils.getDayPeriod(join.getCreated_at())) {
            case 1:
                imageView3.setImageResource(R.mipmap.jo_category_morning2);
                break;
            case 0:
                imageView3.setImageResource(R.mipmap.jo_category_night2);
                break;
        }

        LinearLayout tagLayout = view.findViewById(R.id.ll_personality);
        tagLayout.removeAllViews();

        // Each badge is inflated with a null parent and then added, so its root layout parameters
        // come from addView's defaults rather than from the XML.
        if (member.getTagType() != null && !member.getTagType().isEmpty()) {
            for (Integer tagType :
                    member.getTagType()) {

                View tagView = inflater.inflate(R.layout.textview_tag_type, null);
                TextView textView = tagView.findViewById(R.id.txt_title);
                // Types 1 to 7 each set text, text color and a gradient background. Types 2 and 7
                // share the same background, and only type 3 uses white text.
                switch (tagType) {
                    case 1:
                        textView.setText(WejoApplication.context.getString(R.string.big_points_user));
                        textView.setTextColor(WejoApplication.context.getColor(R.color.black));
                        textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_ffd17b_feae1b));
                        break;
                    case 2:
                        textView.setText(WejoApplication.context.getString(R.string.subscribe_you));
                        textView.setTextColor(WejoApplication.context.getColor(R.color.black));
                        textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_4dffee_00b8a6));
                        break;
                    case 3:
                        textView.setText(WejoApplication.context.getString(R.string.vip));
                        textView.setTextColor(WejoApplication.context.getColor(R.color.colorWhite));
                        textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_db00ff_f6543c));
                        break;
                    case 4:
                        textView.setText(WejoApplication.context.getString(R.string.reported));
                        textView.setTextColor(WejoApplication.context.getColor(R.color.black));
                        textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_ff605e_c73636));
                        break;
                    case 5:
                        textView.setText(WejoApplication.context.getString(R.string.newbie));
                        textView.setTextColor(WejoApplication.context.getColor(R.color.black));
                        textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_f3f3f3_afafaf));
                        break;
                    case 6:
                        textView.setText(WejoApplication.context.getString(R.string.diamond_goddess));
                        textView.setTextColor(WejoApplication.context.getColor(R.color.black));
                        textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_62deff_169cc0));
                        break;
                    case 7:
                        textView.setText(WejoApplication.context.getString(R.string.quick_response));
                        textView.setTextColor(WejoApplication.context.getColor(R.color.black));
                        textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_4dffee_00b8a6));
                        break;
                }
                // A type outside 1 to 7 leaves the badge text empty, so the badge is hidden here
                // but still added to the layout.
                if (textView.getText().toString().isEmpty()) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                }

                tagLayout.addView(tagView);
            }
        }


    }

    /**
     * texts and clickableSpans are paired by index, so clickableSpans needs at least as many
     * entries as texts. The TextView's text must already be set. Each span covers the first place
     * its text occurs. For example, in "Read terms", the text "terms" gets start 5 and end 10.
     * When the same text is listed twice, both spans land on that first occurrence.
     */
    public static void setClickableSpans(TextView textView, String[] texts, ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < texts.length; i++) {
            ClickableSpan clickableSpan = clickableSpans[i];
            String text = texts[i];
            int start = textView.getText().toString().indexOf(text);
            int end = start + text.length();

            spannableString.setSpan(clickableSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // A transparent highlight removes the colored flash when a span is pressed. The link
        // movement method is what routes touches to the ClickableSpans.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * For maxWord, maxLines, minHeight and hintResId, a value of 0 or less leaves the EditText's
     * current setting in place. The exception is maxLines: when it is 0 or less, the input type is
     * switched to multi-line text instead.
     */
    public static void bindEditField(View view, int titleResId, String content, int arrowVisibility, int maxLines, int minHeight, int maxWord, int hintResId) {
        TextView textView = view.findViewById(R.id.txt_title);
        textView.setText(titleResId);

        EditText editContent = view.findViewById(R.id.edit_content);
        editContent.setText(content);

        View arrow = view.findViewById(R.id.image_arrow);
        arrow.setVisibility(arrowVisibility);

        if (hintResId != 0) {
            editContent.setHint(hintResId);
        }

        if (maxWord > 0) {
            // This replaces every existing input filter with a single length limit.
            editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxWord)});
        }

        if (maxLines > 0) {
            editContent.setMaxLines(maxLines);
        } else {
            editContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }

        if (minHeight > 0) {
            editContent.setMinHeight(minHeight);
        }

        // An arrow that is visible or invisible makes the field read-only, so the row acts as a
        // picker. Only GONE leaves the field editable.
        if (arrowVisibility != View.GONE) {
            editContent.setEnabled(false);
        }
    }

    /**
     * bind member info to card
     *
     * @param showTags    顯示會員標籤, 否則顯示人格特區
     * @param showMessage 顯示聊天框
     */
    public static int bindMemberCard(LayoutInflater inflater, View view, Member member, boolean showTags, boolean showMessage) {
        // Returns the match score that is shown, from 0 to 100, or 0 when no score is computed.
        // AppPreferences must hold the signed-in member, because its memo is read without a null
        // check.
        ImageView imageView = view.findViewById(R.id.image_personal);
        Glide.with(imageView)
                .load(member.getMember_avatar())
                .placeholder(R.mipmap.pic_nophoto)
                .into(imageView);

        TextView name = view.findViewById(R.id.textView14);
        // The text is joined as name, age and area in one line. bindJoinCard instead shows the
        // area in textView15.
        int age = CommonUtils.getAge(CommonUtils.parseTime(member.getBirthday(), "yyyy-MM-dd"));
        name.setText(member.getMember_name() + " . " + age + " " + member.getMember_live_area());

        Member selfMember = AppPreferences.getInstance(inflater.getContext()).getMemberInfo();
        MemberMemo memo = member.getMember_memo();
        TextView textView15 = view.findViewById(R.id.textView15);
        // With no memo, the score is 0, and tags and the bubble are still bound below.
        if (memo == null) {
            textView15.setText("約會頻率0%");
        }

        // The viewed member's tags are computed even without a memo. A null memo gives an empty
        // list, which still feeds the badges and the personality row below.
        ArrayList<String> personalityTags = MemberCardHelper.getPersonalityTags(inflater.getContext(), member);

        int matchScore = 0;
        // When the viewed member has a memo but the signed-in member does not, textView15 is not
        // set here and keeps its previous text.
        if (memo != null && selfMember.getMember_memo() != null) {
            matchScore = MemberCardHelper.getMemoMatchScore(selfMember.getMember_memo(), memo);
            //特區一致加權
            final ArrayList<String> myPersonalityTags = MemberCardHelper.getPersonalityTags(inflater.getContext(), selfMember);
            for (String tag :
                    personalityTags) {
                if (myPersonalityTags.contains(tag)) {
                    // Each tag of the viewed member that the signed-in member also has adds 5. For
                    // example, 5 equal answers (70) plus 2 shared tags gives 80. The maximum of 98
                    // plus 2 shared tags gives 108, which is capped to 100 on the next line.
                    matchScore += 5;
                }
            }
            matchScore = Math.min(100, matchScore);
            textView15.setText("約會頻率" + matchScore + "%");
        }


        LinearLayout tagLayout = view.findViewById(R.id.ll_personality);
        tagLayout.removeAllViews();
        // True shows the member's type badges, built the same way as in bindJoinCard. False shows
        // the personality tags, using the textview_card_type layout.
        if (showTags) {

            if (member.getTagType() != null && !member.getTagType().isEmpty()) {
                for (Integer tagType :
                        member.getTagType()) {

                    View tagView = inflater.inflate(R.layout.textview_tag_type, null);
                    TextView textView = tagView.findViewById(R.id.txt_title);
                    switch (tagType) {
                        case 1:
                            textView.setText(WejoApplication.context.getString(R.string.big_points_user));
                            textView.setTextColor(WejoApplication.context.getColor(R.color.black));
                            textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_ffd17b_feae1b));
                            break;
                        case 2:
                            textView.setText(WejoApplication.context.getString(R.string.subscribe_you));
                            textView.setTextColor(WejoApplication.context.getColor(R.color.black));
                            textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_4dffee_00b8a6));
                            break;
                        case 3:
                            textView.setText(WejoApplication.context.getString(R.string.vip));
                            textView.setTextColor(WejoApplication.context.getColor(R.color.colorWhite));
                            textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_db00ff_f6543c));
                            break;
                        case 4:
                            textView.setText(WejoApplication.context.getString(R.string.reported));
                            textView.setTextColor(WejoApplication.context.getColor(R.color.black));
                            textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_ff605e_c73636));
                            break;
                        case 5:
                            textView.setText(WejoApplication.context.getString(R.string.newbie));
                            textView.setTextColor(WejoApplication.context.getColor(R.color.black));
                            textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_f3f3f3_afafaf));
                            break;
                        case 6:
                            textView.setText(WejoApplication.context.getString(R.string.diamond_goddess));
                            textView.setTextColor(WejoApplication.context.getColor(R.color.black));
                            textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_62deff_169cc0));
                            break;
                        case 7:
                            textView.setText(WejoApplication.context.getString(R.string.quick_response));
                            textView.setTextColor(WejoApplication.context.getColor(R.color.black));
                            textView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_4dffee_00b8a6));
                            break;
                    }
                    if (textView.getText().toString().isEmpty()) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }

                    tagLayout.addView(tagView);
                }
            }

        } else {
            for (int i = 0; i < personalityTags.size(); i++) {
                View tagView = inflater.inflate(R.layout.textview_card_type, null);
                TextView textView = tagView.findViewById(R.id.txt_title);
                textView.setText(personalityTags.get(i));
                tagLayout.addView(tagView);
            }
        }

        ConstraintLayout cl_memo = view.findViewById(R.id.layout_message_bubble);
        TextView memoTextView = view.findViewById(R.id.txt_memo);
        // When showMessage is false, the bubble's visibility and text are left as they were.
        if (showMessage) {
            // The bubble appears only when the memo exists and its hot memo is non-empty.
            // Otherwise it is hidden.
            if (member.getMember_memo() != null
                    && member.getMember_memo().getMember_hot_memo() != null
                    && !member.getMember_memo().getMember_hot_memo().isEmpty()) {
                memoTextView.setText(member.getMember_memo().getMember_hot_memo());
                cl_memo.setVisibility(View.VISIBLE);
            } else {
                cl_memo.setVisibility(View.GONE);
            }
        }

        return matchScore;
    }

    /**
     * Any exposure_status other than 0 loads the avatar with blur options, while bindJoinCard
     * blurs only for 1. The Join must be non-null, because its created_at is read below regardless
     * of which branch ran.
     */
    public static void bindCountdown(LayoutInflater inflater, View view, Member member) {
        ImageView imageView = view.findViewById(R.id.image_personal);
        Join join = member.getMember_joins();
        if (join != null && join.getExposure_status() != 0) {
            Glide.with(imageView)
                    .load(member.getMember_avatar())
                    .apply(ImageUtils.createBlurOptions(10))
                    .placeholder(R.mipmap.pic_nophoto)
                    .into(imageView);
        } else {
            Glide.with(imageView)
                    .load(member.getMember_avatar())
                    .placeholder(R.mipmap.pic_nophoto)
                    .into(imageView);
        }

        TextView personalTextView = view.findViewById(R.id.textView14);
        personalTextView.setText(member.getMember_name() + " . "
                + CommonUtils.getAge(CommonUtils.parseTime(member.getBirthday(), "yyyy-MM-dd")) + " "
                + member.getMember_live_area());

        // 活動發布後的倒數時數
        TextView textView15 = view.findViewById(R.id.textView15);
        // The countdown value is 99 minus the whole hours since the activity was posted. For
        // example, an activity created 10 hours ago shows 89.
        long createDate = CommonUtils.parseTime(join.getCreated_at(), "yyyy-MM-dd HH:mm:ss");
        textView15.setText(
                inflater.getContext().getString(R.string.display_time_hour_count_down, 99 - CommonUtils.getHoursSince(createDate))
        );
    }
}
