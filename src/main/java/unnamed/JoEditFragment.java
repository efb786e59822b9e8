/*
 * Builds the editing form for a new jo, the matching VIP or confirmation dialog, and its submit
 * request. onCreateView inflates the form, seeds a FilterCriteria with defaults from resources and
 * the stored member, and wires each control to a listener object that holds this fragment. The
 * static methods take the fragment explicitly, so that code holding only that reference can read
 * and change its private state. onSubmitClick checks the collected fields in a fixed order and
 * then shows a dialog. submitJo turns the bean into a JoinBody and sends it off the main thread.
 * onJoinResult reports the outcome to the hosting activity and closes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.JoEditActivity;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.JoinBody;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.JoinResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The form's state lives in joEditBean, currentGuaranteedMoney and isGuaranteed. The view fields
 * are valid only after onCreateView has run.
 */
public class JoEditFragment extends Fragment {

    /**
     * Argument key read back in onCreateView. When the fragment has no arguments, isGuaranteed
     * stays false.
     */
    private static final String ARG_IS_GUARANTEED = "is_guaranteed";

    private TextView txtNormal;
    private TextView txtMask;
    private TextView txtHaveStar;
    private TextView txtSelectBudget;
    private TextView txtSelectArea;
    private TextView txtSelectSignup;
    private TextView txtSelectSignupHint;
    private TextView txtCategory1;
    private TextView txtCategory2;
    private TextView txtCategory3;
    private TextView txtCategory4;
    private ImageView imageCategory1;
    private ImageView imageCategory2;
    private ImageView imageCategory3;
    private ImageView imageCategory4;
    private Button btnNext;
    private RelativeLayout layoutLimitType;
    private LinearLayout layoutLimitTypeTitle;
    private LinearLayout layoutGuaranteedMoney;
    private LinearLayout layoutConfirmAge;
    private LinearLayout layoutFaqTitle;
    private LinearLayout layoutFaqContent;
    private LinearLayout layoutFaq;
    private TextView txtBenefitType;
    private TextView txtGuaranteedMoney;
    private EditText editComment;
    private ImageView imgFaqArrow;
    private CheckBox checkboxConfirmAge;
    private Member member;

    /**
     * Recreated on every onCreateView call, so a rebuilt view starts again from the defaults.
     */
    private FilterCriteria joEditBean;
    /**
     * Created lazily on the first submit attempt, then reused. Each submit overwrites its callback
     * and content.
     */
    private VipJoDialogView vipJoController;

    private JoCategoryAdapter2 joCategoryAdapter;

    /**
     * Seven labels mapped to the indices 0 to 6. Filled in onCreateView and handed out through
     * getMap.
     */
    private HashMap<String, Integer> map = new HashMap<>();
    /**
     * Holds the pending submit request. clear() in onDestroyView cancels it but keeps the
     * container usable. dispose() in onDestroy cancels it permanently, and RxJava then disposes
     * anything added later at once.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    private boolean isGuaranteed = false;
    /**
     * Running total in guaranteed mode. addGuaranteedMoney keeps it at zero or above, and it must
     * be above zero for a guaranteed submit.
     */
    private int currentGuaranteedMoney = 0;
    private GuaranteedMoneyAdapter guaranteedMoneyAdapter;

    public static JoEditFragment newInstance(boolean isGuaranteed) {
        JoEditFragment fragment = new JoEditFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_GUARANTEED, isGuaranteed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The flag is read here and not in onCreate, so every view creation reads it again from
        // the arguments.
        if (getArguments() != null) {
            isGuaranteed = getArguments().getBoolean(ARG_IS_GUARANTEED, false);
        }

        View contentView = inflater.inflate(R.layout.fragment_jo_edit, container, false);

        // The member is used below without a null check, for the star balance and the live area.
        member = AppPreferences.getInstance(requireContext()).getMemberInfo();

        map.put("不限制", 0);
        map.put("高挑型", 1);
        map.put("健美型", 2);
        map.put("健壯型", 3);
        map.put("寵物型", 4);
        map.put("愛旅遊型", 5);
        map.put("運動型", 6);

        txtNormal = contentView.findViewById(R.id.txt_left);
        txtMask = contentView.findViewById(R.id.txt_right);
        txtHaveStar = contentView.findViewById(R.id.txt_have_star);
        txtSelectBudget = contentView.findViewById(R.id.txt_select_budget);
        txtSelectArea = contentView.findViewById(R.id.txt_select_area);
        txtSelectSignup = contentView.findViewById(R.id.txt_select_signup);
        txtSelectSignupHint = contentView.findViewById(R.id.txt_select_signup_hint);
        btnNext = contentView.findViewById(R.id.btn_next);
        editComment = contentView.findViewById(R.id.edit_comment);
        // Each category cell is a repeated included layout. Its subject text and image are
        // therefore found inside that cell, not by a global id.
        txtCategory1 = contentView.findViewById(R.id.fl_category_1).findViewById(R.id.txt_subject);
        txtCategory2 = contentView.findViewById(R.id.fl_category_2).findViewById(R.id.txt_subject);
        txtCategory3 = contentView.findViewById(R.id.fl_category_3).findViewById(R.id.txt_subject);
        txtCategory4 = contentView.findViewById(R.id.fl_category_4).findViewById(R.id.txt_subject);
        imageCategory1 = contentView.findViewById(R.id.fl_category_1).findViewById(R.id.imageView);
        imageCategory2 = contentView.findViewById(R.id.fl_category_2).findViewById(R.id.imageView);
        imageCategory3 = contentView.findViewById(R.id.fl_category_3).findViewById(R.id.imageView);
        imageCategory4 = contentView.findViewById(R.id.fl_category_4).findViewById(R.id.imageView);
        txtBenefitType = contentView.findViewById(R.id.txt_benefit_type);
        layoutLimitTypeTitle = contentView.findViewById(R.id.layout_limit_type_title);
        layoutLimitType = contentView.findViewById(R.id.layout_limit_type);
        layoutGuaranteedMoney = contentView.findViewById(R.id.layout_guaranteed_money);
        layoutFaq = contentView.findViewById(R.id.layout_faq);
        layoutConfirmAge = contentView.findViewById(R.id.layout_confirm_age);
        txtGuaranteedMoney = contentView.findViewById(R.id.txt_guaranteed_money);
        checkboxConfirmAge = contentView.findViewById(R.id.checkbox_confirm_age);
        layoutFaqTitle = contentView.findViewById(R.id.layout_faq_title);
        layoutFaqContent = contentView.findViewById(R.id.layout_faq_content);
        imgFaqArrow = contentView.findViewById(R.id.img_faq_arrow);

        RecyclerView joCategoryRecyclerView = contentView.findViewById(R.id.recycler_view);
        joCategoryRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        joCategoryRecyclerView.setAdapter(joCategoryAdapter = new JoCategoryAdapter2());
        RecyclerView rv = contentView.findViewById(R.id.rv_guaranteed_money);
        rv.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        rv.setAdapter(guaranteedMoneyAdapter = new GuaranteedMoneyAdapter(requireContext()));
        // The index tells the shared listener which control fired: 0 normal, 1 mask, 2 budget, 3
        // area, 4 signup and 5 next. Indices 6 and 7 are set below for the age row and the FAQ
        // title.
        txtNormal.setOnClickListener(new OptionClickListener2(this, 0));
        txtMask.setOnClickListener(new OptionClickListener2(this, 1));
        txtSelectBudget.setOnClickListener(new OptionClickListener2(this, 2));
        txtSelectArea.setOnClickListener(new OptionClickListener2(this, 3));
        txtSelectSignup.setOnClickListener(new OptionClickListener2(this, 4));
        btnNext.setOnClickListener(new OptionClickListener2(this, 5));
        // All four category labels share one listener type. They are told apart by the tags 0 to 3
        // set further down.
        txtCategory1.setOnClickListener(new TagClickListener2(this));
        txtCategory2.setOnClickListener(new TagClickListener2(this));
        txtCategory3.setOnClickListener(new TagClickListener2(this));
        txtCategory4.setOnClickListener(new TagClickListener2(this));
        joCategoryAdapter.setListener(new JoinCallback(this));
        guaranteedMoneyAdapter.setListener(new JoinCallback(this));
        layoutConfirmAge.setOnClickListener(new OptionClickListener2(this, 6));
        layoutFaqTitle.setOnClickListener(new OptionClickListener2(this, 7));


        // Members who are not Gender.WOMAN see their star balance in red and a 12★ cost on the
        // send button. For women the format gets an empty string, so no cost is shown.
        if(MemberUtils.getMemberType(requireContext()) != Gender.WOMAN){
            txtHaveStar.setText(Html.fromHtml(getString(R.string.jo_have_star_have_num)
                    +"<font color=\"#F73C3C\">"+ member.getWejo_points()+"</font>★"));

            btnNext.setText(getString(R.string.jo_edit_send_format, "(12★)"));
        }else{
            btnNext.setText(getString(R.string.jo_edit_send_format, ""));
        }


        joEditBean = new FilterCriteria();

        // 預設報名選項為第一項
        String []signup = getResources().getStringArray(R.array.jo_edit_signup_man);
        // The default signup choice is entry 0 of the array, with type 0, so a personality is
        // always set before any user input.
        joEditBean.setPersonality(signup[0]);
        joEditBean.setPersonalityType(0);

        txtSelectSignup.setText(joEditBean.getPersonality());
        txtNormal.setText(R.string.jo_edit_action_normal);
        txtMask.setText(R.string.jo_edit_action_mask);
        txtCategory1.setText(R.string.jo_edit_active_perfer_now);
        // These tags, 0 to 3, are what TagClickListener2 receives to tell the four time categories
        // apart.
        txtCategory1.setTag(0);
        txtCategory2.setText(R.string.jo_edit_active_perfer_day);
        txtCategory2.setTag(1);
        txtCategory3.setText(R.string.jo_edit_active_perfer_night);
        txtCategory3.setTag(2);
        txtCategory4.setText(R.string.jo_edit_active_perfer_weekend);
        txtCategory4.setTag(3);
        imageCategory1.setImageResource(R.mipmap.jo_category_anytime);
        imageCategory2.setImageResource(R.mipmap.jo_category_morning);
        imageCategory3.setImageResource(R.mipmap.jo_category_night);
        imageCategory4.setImageResource(R.mipmap.jo_category_weekend);

        // Guaranteed mode shows the bonus, FAQ and age-confirmation sections and hides the
        // limit-type controls. txtBenefitType is only ever made visible here, never hidden.
        if(isGuaranteed){
            txtBenefitType.setVisibility(View.VISIBLE);
        }
        layoutLimitTypeTitle.setVisibility(isGuaranteed ? View.GONE : View.VISIBLE);
        layoutLimitType.setVisibility(isGuaranteed ? View.GONE : View.VISIBLE);
        layoutGuaranteedMoney.setVisibility(isGuaranteed ? View.VISIBLE : View.GONE);
        layoutFaq.setVisibility(isGuaranteed ? View.VISIBLE : View.GONE);
        layoutConfirmAge.setVisibility(isGuaranteed ? View.VISIBLE : View.GONE);

        // The area defaults to the member's live area. If that value is empty, submitting stops at
        // the area check until one is chosen.
        txtSelectArea.setText(member.getMember_live_area());
        joEditBean.setArea(member.getMember_live_area());

        String []options = getResources().getStringArray(R.array.jo_edit_special_needs);
        // The label shows the first option's text, while the bean stores the string "0". The
        // budget is therefore never empty, and the budget check passes by default.
        txtSelectBudget.setText(Arrays.asList(options).get(0));
        joEditBean.setBudget("0");

        // Must run after joEditBean is created, because it writes the active type into the bean.
        setLimitType(true);

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Permanent cancel, paired with the clear() in onDestroyView.
        mDisposables.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any in-flight submit, so its result is not delivered to a fragment whose views
        // are gone.
        mDisposables.clear();
    }

    /**
     * Declared as JoEditCallback, but every use casts it to JoEditActivity. The listener must
     * therefore be that activity, or a ClassCastException follows. When it is null, errors and
     * results are silently dropped.
     */
    private JoEditCallback fragmentResultListener;

    public void setFragmentResultListener(final JoEditCallback listener) {
        this.fragmentResultListener = listener;
    }

    /**
     * Swaps the highlighted pill between the two options and records active type 0 (normal) or 1
     * (mask). submitJo later sends this as the exposure status.
     */
    public void setLimitType(boolean isNormal) {
        if (isNormal) {
            txtMask.setBackgroundResource(0);
            txtMask.setTextColor(getResources().getColor(R.color.percent_50));
            txtNormal.setTextColor(0xFFFFFFFF);
            txtNormal.setBackgroundResource(R.drawable.radius_circle_line_white_less20);

            joEditBean.setActiveType(0);
        } else {
            txtMask.setTextColor(0xFFFFFFFF);
            txtMask.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
            txtNormal.setBackgroundResource(0);
            txtNormal.setTextColor(getResources().getColor(R.color.percent_50));

            joEditBean.setActiveType(1);
        }
    }

    public static void addGuaranteedMoney(JoEditFragment joEditFragment, MoneyOption moneyOption){
        // The option amount may be negative. For example, a total of 100 plus an option of -500
        // gives -400, which is clamped to 0 before display.
        joEditFragment.currentGuaranteedMoney +=  moneyOption.getAmount();

        if(joEditFragment.currentGuaranteedMoney < 0){
            joEditFragment.currentGuaranteedMoney = 0;
        }

        joEditFragment.txtGuaranteedMoney.setText(String.valueOf(joEditFragment.currentGuaranteedMoney));
    }

    /**
     * Always hides the loading indicator. Only when handleRequestError returns true does it
     * continue: it deducts 12 points locally for members who are not women, returns the guaranteed
     * flag under "bundle_is_guaranteed_jo" with RESULT_OK, and finishes the activity.
     */
    public static void onJoinResult(JoEditFragment joEditFragment, final JoinResult result, final Throwable throwable) {
        if (joEditFragment.fragmentResultListener != null) {
            ((JoEditActivity) joEditFragment.fragmentResultListener).setLoadingVisible(false);

            if (((JoEditActivity) joEditFragment.fragmentResultListener).handleRequestError(throwable, result)) {
                if(MemberUtils.getMemberType(joEditFragment.requireContext()) != Gender.WOMAN){
                    ((JoEditActivity) joEditFragment.fragmentResultListener).deductWejoPoints(12);
                }
                // 回傳是否為保證金揪團後關閉頁面
                Activity activity = (JoEditActivity) joEditFragment.fragmentResultListener;
                Intent intent = new Intent();
                intent.putExtra("bundle_is_guaranteed_jo", joEditFragment.isGuaranteed);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    public static void toggleFaq(JoEditFragment joEditFragment) {
        // Visibility is the toggle state. A visible FAQ collapses with a down arrow; a hidden one
        // expands with an up arrow.
        if(joEditFragment.layoutFaqContent.getVisibility() == View.VISIBLE){
            joEditFragment.layoutFaqContent.setVisibility(View.GONE);
            joEditFragment.imgFaqArrow.setImageResource(R.mipmap.icon_arrow_down_w);
        }else{
            joEditFragment.layoutFaqContent.setVisibility(View.VISIBLE);
            joEditFragment.imgFaqArrow.setImageResource(R.mipmap.icon_arrow_up_w);
        }
    }

    /**
     * Checks run in this order: category, description, time, area, budget, guaranteed amount, age
     * confirmation. The first failure shows its error dialog and returns. Passing every check does
     * not send anything; it only opens a dialog whose listener decides what happens next.
     */
    public static void onSubmitClick(JoEditFragment joEditFragment ) {
        // -1 is treated as no category chosen.
        if(joEditFragment.joEditBean.getActiveCategoryId() == -1){
            if(joEditFragment.fragmentResultListener != null) {
                ((JoEditActivity)joEditFragment.fragmentResultListener).showErrorDialog(R.string.jo_edit_error_category_type);
            }
            return;
        }

        // 文字內容判斷
        String comment = joEditFragment.editComment.getText().toString();
        if (TextUtils.isEmpty(comment)) {
            if(joEditFragment.fragmentResultListener != null) {
                ((JoEditActivity)joEditFragment.fragmentResultListener).showErrorDialog(R.string.jo_edit_error_description);
            }
            return;
        }

        // The description is stored before the later checks, so it stays in the bean even when one
        // of them fails.
        joEditFragment.joEditBean.setDescription(comment);

        // -1 is treated as no preferred time chosen. The time is set through setPreferMoment.
        if (joEditFragment.joEditBean.getTimeType() == -1) {
            if(joEditFragment.fragmentResultListener != null) {
                ((JoEditActivity)joEditFragment.fragmentResultListener).showErrorDialog(R.string.jo_edit_error_time);
            }
            return;
        }

        if (TextUtils.isEmpty(joEditFragment.joEditBean.getArea())) {
            if(joEditFragment.fragmentResultListener != null) {
                ((JoEditActivity)joEditFragment.fragmentResultListener).showErrorDialog(R.string.jo_edit_error_area);
            }
            return;
        }

        if (TextUtils.isEmpty(joEditFragment.joEditBean.getBudget())) {
            if(joEditFragment.fragmentResultListener != null) {
                ((JoEditActivity)joEditFragment.fragmentResultListener).showErrorDialog(R.string.jo_edit_error_special_needs);
            }
            return;
        }

        // Both guaranteed-only checks are skipped in normal mode, so the amount and checkbox
        // matter only when isGuaranteed is true.
        if(joEditFragment.isGuaranteed && joEditFragment.currentGuaranteedMoney <= 0){
            if(joEditFragment.fragmentResultListener != null) {
                ((JoEditActivity)joEditFragment.fragmentResultListener).showErrorDialog(R.string.join_bonus_should_more_than_zero);
            }
            return;
        }

        if(joEditFragment.isGuaranteed && !joEditFragment.checkboxConfirmAge.isChecked()){
            if(joEditFragment.fragmentResultListener != null) {
                ((JoEditActivity)joEditFragment.fragmentResultListener).showErrorDialog(R.string.need_check_over_18_and_agree_rule_first);
            }
            return;
        }

        // Only Gender.MAN is checked against the 12-point cost here. A man with fewer points gets
        // the VIP prompt with VipConfirmListener instead of the send confirmation.
        if(MemberUtils.getMemberType(joEditFragment.requireContext()) == Gender.MAN && joEditFragment.member.getWejo_points() < 12){
            if(joEditFragment.vipJoController == null){
                joEditFragment.vipJoController = new VipJoDialogView(joEditFragment.requireActivity());
            }
            joEditFragment.vipJoController.setCallback(new VipConfirmListener(joEditFragment));
            joEditFragment.vipJoController.setContent(R.string.vip_jo_need_star_title,R.string.vip_jo_be_a_woman_king,
                    R.string.vip_jo_confirm,R.string.vip_cancel,true);
            joEditFragment.vipJoController.show();
            return;
        }

        if(joEditFragment.vipJoController == null){
            joEditFragment.vipJoController = new VipJoDialogView(joEditFragment.requireActivity());
        }
        // Reached when the points check does not apply or is passed. Shows the final send-or-back
        // dialog, with VipCancelListener as its callback.
        joEditFragment.vipJoController.setCallback(new VipCancelListener(joEditFragment));
        joEditFragment.vipJoController.setContent(R.string.jo_edit_cant_edit,0,
                R.string.setting_radar_custom_edit_send,R.string.jo_edit_back,false);
        joEditFragment.vipJoController.show();
    }

    public static void toggleConfirmAge(JoEditFragment fragment) {
        // Lets a tap anywhere on the age row, wired with index 6, flip the checkbox.
        fragment.checkboxConfirmAge.setChecked(!fragment.checkboxConfirmAge.isChecked());

    }

    public static void setPreferMoment(JoEditFragment fragment, int timeType) {
        fragment.joEditBean.setTimeType(timeType);
    }

    /**
     * These static accessors hand out the bean, the label map, the views and the dialog to code
     * that holds only the fragment reference. They return null views before onCreateView.
     */
    public static FilterCriteria getJoEditBean(JoEditFragment fragment) {
        return fragment.joEditBean;
    }

    public static HashMap<String, Integer> getMap(JoEditFragment fragment) {
        return fragment.map;
    }

    public static TextView getTxtCategory1(JoEditFragment fragment) {
        return fragment.txtCategory1;
    }

    public static TextView getTxtCategory2(JoEditFragment fragment) {
        return fragment.txtCategory2;
    }

    public static TextView getTxtCategory3(JoEditFragment fragment) {
        return fragment.txtCategory3;
    }

    public static TextView getTxtCategory4(JoEditFragment fragment) {
        return fragment.txtCategory4;
    }

    public static TextView getTxtSelectArea(JoEditFragment fragment) {
        return fragment.txtSelectArea;
    }

    public static TextView getTxtSelectBudget(JoEditFragment fragment) {
        return fragment.txtSelectBudget;
    }

    public static TextView getTxtSelectSignup(JoEditFragment fragment) {
        return fragment.txtSelectSignup;
    }

    public static TextView getTxtSelectSignupHint(JoEditFragment fragment) {
        return fragment.txtSelectSignupHint;
    }

    public static VipJoDialogView getVipJoController(JoEditFragment fragment) {
        return fragment.vipJoController;
    }

    /**
     * Reads everything from the bean and fields, which onSubmitClick has already checked. It does
     * no validation of its own.
     */
    public static void submitJo(JoEditFragment joEditFragment) {
        JoinBody joinBody = new JoinBody();

        joinBody.setActive_place(joEditFragment.joEditBean.getArea());  // 預約地點
        joinBody.setDate_budget(joEditFragment.joEditBean.getBudget()); // 預算
        // The active and personality types are ints in the bean but are sent as strings by
        // concatenating with "".
        joinBody.setExposure_status(joEditFragment.joEditBean.getActiveType() + ""); // 曝光選項
        joinBody.setJoin_content(joEditFragment.joEditBean.getDescription()); // 敘述文字
        joinBody.setLimit_option(joEditFragment.joEditBean.getPersonalityType() + "");  // 個人特徵
        joinBody.setPrefer_moment(joEditFragment.joEditBean.getTimeType()); //偏好時間

        // The theme is chosen by indexing MemberCardHelper.getThemes() with the adapter's selected
        // position. A position outside that array throws.
        joinBody.setJoin_theme(MemberCardHelper.getThemes()[joEditFragment.joCategoryAdapter.getSelectedPosition()]);
        joinBody.setJoin_status("0");
        // Model 1 with the current amount in guaranteed mode. Otherwise model 0 with a bonus of 0,
        // whatever the running total is.
        joinBody.setJoin_model(joEditFragment.isGuaranteed ? 1 : 0);
        joinBody.setJoin_bonus(joEditFragment.isGuaranteed ? joEditFragment.currentGuaranteedMoney : 0);

        // 送出中顯示讀取
        if (joEditFragment.fragmentResultListener != null) {
            ((JoEditActivity)joEditFragment.fragmentResultListener).setLoadingVisible(true);
        }

        // Both preference tokens are read on the calling thread. The request runs on the io
        // scheduler, and the result is observed on the main thread by a JoinCallback. The
        // disposable is kept so that view teardown can cancel the request.
        Disposable disposable = ApiService.getInstance().getApi().addJoin(
                AppPreferences.getInstance(joEditFragment.requireContext()).getAuthorize(),
                AppPreferences.getInstance(joEditFragment.requireContext()).getMemberToken(),
                joinBody
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoinCallback(joEditFragment));
        joEditFragment.mDisposables.add(disposable);
    }
}
