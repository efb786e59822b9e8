/*
 * Shows another member's join posting and profile and lets the signed-in member sign up for it,
 * block that member or send a self-introduction. onViewCreated reads the arguments and the stored
 * member, binds the views and picks the main button's label. The static handlers take the fragment
 * as an argument, run requests on the io scheduler and deliver results on the main thread to
 * onSignResult, onBlockResult or onCancelResult. These handlers share the registered flag, the two
 * lazily built dialogs and the host activity, and every request is tracked in mDisposables. The
 * host must be set with setFragmentResultListener before any handler runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.activity.JoDetailActivity;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.FriendIdBody;
import com.fenvador.ecapp.api.body.JoMessageBody;
import com.fenvador.ecapp.api.body.JoSignBody;
import com.fenvador.ecapp.api.data.JoSign;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;
import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.JoSignMatchResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class JoDetailFragment extends Fragment {
    /**
     * Cached sign-up state. onViewCreated sets it from isRegistered, and a successful sign-up or
     * introduction forces it to true, after which isRegistered returns early.
     */
    private boolean registered = false;
    private boolean isFromChatRoom = false;
    /**
     * Star cost of signing up, read from the arguments. With 0 the button label has no cost
     * suffix, and the points check in onSignClick always passes.
     */
    private int joStarCount = 0;
    private int joinId = 0;
    /**
     * The member being displayed, taken from the arguments. When it is null, only the click
     * listeners get bound.
     */
    private Member member;
    /**
     * The signed-in member, read from preferences in onViewCreated. isRegistered and onSignClick
     * dereference it, so it must be loaded before either runs.
     */
    private Member localMember;
    private LinearLayout layoutTag;
    private Button btnNext;
    private View flContent;
    private TextView txtInfoArea;
    private TextView txtInfoBudget;
    private TextView txtInfoDream;
    private TextView txtInfoNumber;
    private TextView txtDescription;
    private TextView txtHaveStar;

    /**
     * Built by onSignClick the first time points fall short, then reused. handleBackPressed
     * dismisses it before doing anything else.
     */
    private VipJoDialogView vipJoController;
    /**
     * Built by onSignResult on the first success, using the member's join. While it shows, back
     * presses are ignored, and onCancelResult dismisses it.
     */
    private JoinSuccessView joSuccessController;
    private TextView txtCategory1;
    private TextView txtCategory2;
    private TextView txtCategory3;
    private ImageView imageCategory1;
    private ImageView imageCategory2;
    private ImageView imageCategory3;

    /**
     * Declared as JoDetailHost, but every handler casts it to JoDetailActivity, so it must hold
     * that activity. It is null until setFragmentResultListener runs.
     */
    private JoDetailHost fragmentResultListener;

    public final void setFragmentResultListener(JoDetailActivity fragmentResultListener) {
        this.fragmentResultListener = fragmentResultListener;
    }

    /**
     * Women get no text here. For anyone else the label is followed by the count in red and a
     * star; for example, 120 points renders the label, a red 120, then ★.
     */
    public final void showWejoPoints(int wejoPoints) {
        if (MemberUtils.getMemberType(requireContext()) == Gender.WOMAN) {
            return;
        }
        txtHaveStar.setText(Html.fromHtml(getString(R.string.jo_have_star_have_num) + "<font color=\"#F73C3C\">" + wejoPoints + "</font>★"));
    }

    /**
     * After onDestroy disposes this container, RxJava disposes any subscription added later at
     * once, so a request started then never delivers its result.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jo_detail, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mDisposables.dispose();//释放所有任务
    }

    // 在这里增加视图销毁时候的处理
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        mDisposables.clear();//同上,支持、界面重建、重新添加
    }

    /**
     * Checks in order: no member or no join gives false, the cached flag gives true, then the
     * join's sign list is scanned for the signed-in member's id, with a missing list giving false.
     * Example: a sign list with ids 7 and 12 and a signed-in id of 12 returns true.
     */
    public final boolean isRegistered() {
        if (member == null) {
            return false;
        }
        Join joiningList = member.getMember_joins();
        if (joiningList == null) {
            return false;
        }
        if (registered) {
            return true;
        }
        //已登记揪不能再登记
        if (joiningList.getSign_list() == null) {
            return false;
        }
        for (JoSign sign : joiningList.getSign_list()) {
            int memberId = sign.getMember_id();
            if (memberId == localMember.getMember_id()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, member stays null, joStarCount stays 0, and the method returns once
        // the buttons are wired.
        Bundle bundle = getArguments();
        if (bundle != null) {
            member = (Member) bundle.getSerializable("display_member");
            isFromChatRoom = bundle.getBoolean("is_from_chat_room", false);
            joinId = bundle.getInt("key_join_id");
            joStarCount = bundle.getInt("bundle_wejo_point_cost");
        }

        // Loaded before isRegistered is called, because its scan compares against this member's
        // id.
        localMember = AppPreferences.getInstance(requireContext()).getMemberInfo();
        if (member != null && member.getMember_joins() != null) {
            registered = isRegistered();
        }

        layoutTag = view.findViewById(R.id.ll_personality);
        btnNext = view.findViewById(R.id.btn_next);
        flContent = view.findViewById(R.id.fl_content);
        txtInfoArea = view.findViewById(R.id.txt_info_area);
        txtInfoBudget = view.findViewById(R.id.txt_info_budget);
        txtInfoDream = view.findViewById(R.id.txt_info_dream);
        txtInfoNumber = view.findViewById(R.id.txt_info_number);
        txtDescription = view.findViewById(R.id.txt_description);
        view.findViewById(R.id.txt_header_report).setVisibility(View.VISIBLE);
        view.findViewById(R.id.profile_country).findViewById(R.id.view_bottom).setVisibility(View.GONE);
        txtHaveStar = view.findViewById(R.id.txt_have_star);
        imageCategory1 = view.findViewById(R.id.fl_category_1).findViewById(R.id.imageView);
        imageCategory2 = view.findViewById(R.id.fl_category_2).findViewById(R.id.imageView);
        imageCategory3 = view.findViewById(R.id.fl_category_3).findViewById(R.id.imageView);
        txtCategory1 = view.findViewById(R.id.fl_category_1).findViewById(R.id.txt_subject);
        txtCategory2 = view.findViewById(R.id.fl_category_2).findViewById(R.id.txt_subject);
        txtCategory3 = view.findViewById(R.id.fl_category_3).findViewById(R.id.txt_subject);

        // All three views get the same listener class, built with this fragment and a different
        // index: 0 for back, 1 for the next button, 2 for report.
        view.findViewById(R.id.btn_back).setOnClickListener(new JoDetailClickListener(this, 0));
        btnNext.setOnClickListener(new JoDetailClickListener(this, 1));
        view.findViewById(R.id.txt_header_report).setOnClickListener(new JoDetailClickListener(this, 2));

        // The listeners are already attached, so the buttons keep them even when no member was
        // passed.
        if (member == null) {
            return;
        }
        // The button is hidden when the signed-in member is not female and the displayed member's
        // member_male is 1, or when the screen was opened from a chat room. For example, a
        // non-female viewer of a member with member_male 1 never sees it.
        if (!(MemberUtils.isFemaleMember() || member.getMember_male() != 1) || isFromChatRoom) {
            btnNext.setVisibility(View.GONE);
        }

        showWejoPoints(localMember.getWejo_points());

        Join joiningList = member.getMember_joins();

        // With no join, the points label is set, but the categories, info fields, profile rows and
        // tags stay unbound.
        if (joiningList == null) {
            return;
        }
        // If already registered, the button shows the chat text. A cost of 0 formats the label
        // with an empty suffix; otherwise the cost is appended, so 30 gives "(30★)".
        if (isRegistered()) {//已登记揪不能再登记
            btnNext.setText(R.string.jo_go_chat_status_text);
        } else if (joStarCount == 0) {
            btnNext.setText(getString(R.string.jo_setting_sign_format, ""));
        } else {
            btnNext.setText(getString(R.string.jo_setting_sign_format, "(" + joStarCount + "★)"));
        }

        txtCategory1.setText(joiningList.getJoin_theme());
        txtCategory2.setText(MemberCardHelper.getPreferText(joiningList.getPrefer_moment()));
        // Whole hours since the join's created_at, parsed with the pattern yyyy-MM-dd HH:mm:ss. A
        // value of 0 shows the just-now text; any other value goes into the hours-ago format.
        int createdHourAgo = ActivityNavigator.getHoursSince(DateUtils.parseDate(joiningList.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));
        if (createdHourAgo == 0) {
            txtCategory3.setText(getString(R.string.display_time_just));
        } else {
            txtCategory3.setText(getString(R.string.display_time_hour_before, createdHourAgo));
        }
        imageCategory1.setImageResource(MemberCardHelper.getCategoryIcon(joiningList.getJoin_theme()));
        imageCategory2.setImageResource(MemberCardHelper.getPreferImageRes(joiningList.getPrefer_moment()));

        // Period 1 gets the morning icon and 0 the night icon. Any other value leaves the layout's
        // own icon in place.
        int m = DateUtils.getDayPeriod(joiningList.getCreated_at());
        if (m == 1) {
            imageCategory3.setImageResource(R.mipmap.jo_category_morning2);
        } else if (m == 0) {
            imageCategory3.setImageResource(R.mipmap.jo_category_night2);
        }

        txtInfoArea.setText(joiningList.getActive_place());
        txtInfoBudget.setText(MemberCardHelper.getSpecialNeedsText(joiningList.getDate_budget()));
        txtInfoDream.setText(MemberCardHelper.getLimitText(joiningList.getLimit_option()));
        // Appending "" turns the int count into text. An int passed straight to setText would be
        // read as a string resource id; the height and body-style rows below do the same.
        txtInfoNumber.setText(joiningList.getCount_sign() + "");
        txtDescription.setText(joiningList.getJoin_content());
        MemberCardHelper.bindCountdown(LayoutInflater.from(requireContext()), flContent, member);
        setProfileItem(view, R.id.profile_relation, R.string.personal_field_relation, member.getMember_found_relation());
        setProfileItem(view, R.id.profile_height, R.string.personal_field_height, member.getMember_height() + "");
        setProfileItem(view, R.id.profile_weight, R.string.personal_field_weight, member.getMember_body_style() + "");
        setProfileItem(view, R.id.profile_edu, R.string.personal_field_edu, member.getMember_education());
        MemberMemo memberMemo = member.getMember_memo();
        // With no memo, the three memo fields are blanked.
        if (memberMemo == null) {
            setProfileItem(view, R.id.profile_intro, R.string.personal_field_introduce, "");
            setProfileItem(view, R.id.profile_cool, R.string.personal_field_cool, "");
            setProfileItem(view, R.id.profile_country, R.string.personal_field_been, "");
        } else {
            setProfileItem(view, R.id.profile_intro, R.string.personal_field_introduce, memberMemo.getMember_memo());
            setProfileItem(view, R.id.profile_cool, R.string.personal_field_cool, memberMemo.getMember_hot_memo());
            setProfileItem(view, R.id.profile_country, R.string.personal_field_been, memberMemo.getMember_trip_country());
        }

        // Cleared first so that binding again does not stack a second set of tags.
        layoutTag.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        if (member.getTagType() != null && !member.getTagType().isEmpty()) {
            for (Integer i : member.getTagType()) {
                // Inflated with no parent, so the root's layout_ attributes are not applied;
                // addView then gives it default layout params.
                View personalityTagView = layoutInflater.inflate(R.layout.textview_tag_type, null);
                TextView txtTag = personalityTagView.findViewById(R.id.txt_title);
                // Ids 1 to 7 each set a text, a colour and a gradient background. Any other id
                // sets none of them.
                switch (i) {
                    case 1:
                        txtTag.setText(WejoApplication.context.getString(R.string.big_points_user));
                        txtTag.setTextColor(WejoApplication.context.getColor(R.color.black));
                        txtTag.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_ffd17b_feae1b));
                        break;
                    case 2:
                        txtTag.setText(WejoApplication.context.getString(R.string.subscribe_you));
                        txtTag.setTextColor(WejoApplication.context.getColor(R.color.black));
                        txtTag.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_4dffee_00b8a6));
                        break;
                    case 3:
                        txtTag.setText(WejoApplication.context.getString(R.string.vip));
                        txtTag.setTextColor(WejoApplication.context.getColor(R.color.colorWhite));
                        txtTag.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_db00ff_f6543c));
                        break;
                    case 4:
                        txtTag.setText(WejoApplication.context.getString(R.string.reported));
                        txtTag.setTextColor(WejoApplication.context.getColor(R.color.black));
                        txtTag.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_ff605e_c73636));
                        break;
                    case 5:
                        txtTag.setText(WejoApplication.context.getString(R.string.newbie));
                        txtTag.setTextColor(WejoApplication.context.getColor(R.color.black));
                        txtTag.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_f3f3f3_afafaf));
                        break;
                    case 6:
                        txtTag.setText(WejoApplication.context.getString(R.string.diamond_goddess));
                        txtTag.setTextColor(WejoApplication.context.getColor(R.color.black));
                        txtTag.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_62deff_169cc0));
                        break;
                    case 7:
                        txtTag.setText(WejoApplication.context.getString(R.string.quick_response));
                        txtTag.setTextColor(WejoApplication.context.getColor(R.color.black));
                        txtTag.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_4dffee_00b8a6));
                        break;
                }
                // A tag whose text is still empty is hidden but still added to the row.
                txtTag.setVisibility(txtTag.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
                layoutTag.addView(personalityTagView);
            }
        }
    }

    /**
     * The registered check comes first, so a click after sign-up opens a conversation instead of
     * signing again. isRegistered returns false for a null member, so that case falls through to
     * the null check below.
     */
    public static void onSignClick(JoDetailFragment fragment) {
        if (fragment.isRegistered()) {//已登记揪不能再登记
            ((JoDetailActivity) fragment.fragmentResultListener).startConversationWithMember(fragment.member);
            return;
        }

        if (fragment.member == null || fragment.member.getMember_joins() == null) {
            return;
        }

        Join joiningList = fragment.member.getMember_joins();

        //只有符合个性要求才可以登记
        ArrayList<Integer> myPersonalityTagIds = MemberCardHelper.getPersonalityTagIds(fragment.requireContext(), fragment.localMember);
        // limit_option 0 means no requirement. Otherwise the signed-in member's personality tag
        // ids must contain it, and the message names the requirement through a string resource
        // built from the option; for example, 3 looks up recommand_jo_limit_type_text_3.
        if (joiningList.getLimit_option() != 0 && !myPersonalityTagIds.contains(joiningList.getLimit_option())) {
            String limitType = DateUtils.getStringByName(fragment.requireContext(), "recommand_jo_limit_type_text_" + joiningList.getLimit_option());
            ((JoDetailActivity) fragment.fragmentResultListener).showMessage(fragment.getString(R.string.jo_not_match_personality_format, limitType));
            return;
        }

        // Too few points opens the VIP dialog. Equal points, such as 50 against a cost of 50, are
        // enough to send the request.
        if (fragment.localMember.getWejo_points() < fragment.joStarCount) {
            if (fragment.vipJoController == null) {
                fragment.vipJoController = new VipJoDialogView(fragment.requireActivity());
                fragment.vipJoController.setCallback(new VipJoListener(fragment));
            }
            fragment.vipJoController.setContent(R.string.vip_jo_need_star_title, R.string.vip_jo_addvalue_subtitle, R.string.vip_jo_confirm, R.string.vip_cancel, true);
            fragment.vipJoController.show();
        } else {
            // The request carries the cost. The loading indicator is shown here and hidden again
            // in onSignResult.
            JoSignBody body = new JoSignBody();
            body.setCost_point(fragment.joStarCount);

            ((JoDetailActivity) fragment.fragmentResultListener).setLoadingVisible(true);
            Disposable subscribe = ApiService.getInstance().getApi()
                    .signUpJoin(AppPreferences.getInstance(fragment.requireContext()).getAuthorize(),
                            AppPreferences.getInstance(fragment.requireContext()).getMemberToken(), joiningList.getJoin_id(), body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((memberResultResult, throwable) ->
                            onSignResult(fragment, joiningList, memberResultResult, throwable));
            // Added to mDisposables, so clearing the view or destroying the fragment stops the
            // callback.
            fragment.mDisposables.add(subscribe);
        }
    }

    /**
     * The fragment may have been detached while the request ran, so the result is dropped unless
     * the fragment is still added and has an activity.
     */
    public static void onSignResult(JoDetailFragment fragment, Join joiningList, JoSignMatchResult memberResultResult, Throwable throwable) {
        if (!fragment.isAdded()) {
            return;
        }
        if (fragment.getActivity() == null) {
            return;
        }
        ((JoDetailActivity) fragment.fragmentResultListener).setLoadingVisible(false);
        // Work continues only when handleRequestError returns true for this error and result.
        if (((JoDetailActivity) fragment.fragmentResultListener).handleRequestError(throwable, memberResultResult)) {
            // For code "5009", the server message is shown, the returned sign count is stored on
            // the join and displayed, and the button gets the fixed "(50★)" label. registered is
            // left unchanged.
            if (memberResultResult.getCode().equals("5009")) {
                ((JoDetailActivity) fragment.fragmentResultListener).showMessage(memberResultResult.getMessage());
                joiningList.setCount_sign(memberResultResult.getData().getCount_sign());
                fragment.txtInfoNumber.setText(joiningList.getCount_sign() + "");
                fragment.btnNext.setText(fragment.getString(R.string.jo_setting_sign_format, "(50★)"));
                return;
            }
            ((JoDetailActivity) fragment.fragmentResultListener).deductWejoPoints(fragment.joStarCount);
            fragment.txtInfoNumber.setText((joiningList.getCount_sign() + 1) + "");
            fragment.requireActivity().setResult(Activity.RESULT_OK);

            // The success dialog is built once with the member's join and reused afterwards.
            if (fragment.joSuccessController == null) {
                fragment.joSuccessController = new JoinSuccessView(fragment.requireActivity(), fragment.member.getMember_joins());
                fragment.joSuccessController.setCallback(new TextInputListener(fragment));
            }
            fragment.joSuccessController.show();

            // Setting the flag makes later isRegistered calls and clicks treat the member as
            // signed up.
            fragment.registered = true;
            fragment.btnNext.setText(R.string.jo_go_chat_status_text);
            //登记揪成功后刷新数据
            fragment.showWejoPoints(fragment.localMember.getWejo_points());
        }
    }

    /**
     * Hides the loading indicator and, when handleRequestError returns true, confirms the block
     * with a toast. Results that arrive after detachment are dropped.
     */
    public static void onBlockResult(JoDetailFragment fragment, AddFavoriteResult result, Throwable throwable) {
        if (!fragment.isAdded()) {
            return;
        }
        if (fragment.getActivity() == null) {
            return;
        }
        ((JoDetailActivity) fragment.fragmentResultListener).setLoadingVisible(false);
        if (((JoDetailActivity) fragment.fragmentResultListener).handleRequestError(throwable, result)) {
            Toast.makeText(fragment.requireContext(), R.string.find_menu_block_user_text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the self-introduction result. It dereferences joSuccessController, which exists only
     * after onSignResult has built the success dialog.
     */
    public static void onCancelResult(JoDetailFragment fragment, EmptyDataResult result, Throwable throwable) {
        if (!fragment.isAdded()) {
            return;
        }
        if (fragment.getActivity() == null) {
            return;
        }
        ((JoDetailActivity) fragment.fragmentResultListener).setLoadingVisible(false);
        if (((JoDetailActivity) fragment.fragmentResultListener).handleRequestError(throwable, result)) {
            // The dialog's text is cleared before it is dismissed. RESULT_OK is then set and the
            // button switches to the chat label.
            fragment.joSuccessController.clearLeaveText();
            fragment.joSuccessController.dismiss();
            fragment.requireActivity().setResult(Activity.RESULT_OK);

            fragment.registered = true;
            fragment.btnNext.setText(R.string.jo_go_chat_status_text);
        }
    }

    /**
     * Back first closes an open VIP dialog. While the success dialog shows, back is swallowed;
     * otherwise it is passed to the activity's dispatcher.
     */
    public static void handleBackPressed(JoDetailFragment fragment) {
        if (fragment.vipJoController != null && fragment.vipJoController.isShowing()) {
            fragment.vipJoController.dismiss();
            return;
        }

        if (fragment.joSuccessController != null && fragment.joSuccessController.isShowing()) {
            return;
        }

        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Fills one profile row, whose txt_title and txt_value children hold the title and value. A
     * missing row or child is skipped instead of failing.
     */
    public static void setProfileItem(View profileView, int itemId, int titleId, String value) {
        View item = profileView.findViewById(itemId);
        if (item == null) {
            return;
        }
        TextView txtTitle = item.findViewById(R.id.txt_title);
        TextView txtValue = item.findViewById(R.id.txt_value);
        if (txtTitle != null) {
            txtTitle.setText(titleId);
        }
        if (txtValue != null) {
            txtValue.setText(value);
        }
    }

    public static JoDetailHost getFragmentResultListener(JoDetailFragment joDetailFragment) {
        return joDetailFragment.fragmentResultListener;
    }

    public static Member getMember(JoDetailFragment joDetailFragment) {
        return joDetailFragment.member;
    }

    public static VipJoDialogView getVipJoController(JoDetailFragment joDetailFragment) {
        return joDetailFragment.vipJoController;
    }

    /**
     * Blocks the displayed member by id. member and the host must both be set, and the result goes
     * to onBlockResult.
     */
    public static void blockMember2(JoDetailFragment joDetailFragment) {
        FriendIdBody friendIdBody = new FriendIdBody();
        friendIdBody.setFriend_id(joDetailFragment.member.getMember_id());
        ((JoDetailActivity) joDetailFragment.fragmentResultListener).setLoadingVisible(true);
        Disposable addFavoriteResultResult = ApiService.getInstance().getApi()
                .blockMember(AppPreferences.getInstance(joDetailFragment.requireContext()).getAuthorize(),
                        AppPreferences.getInstance(joDetailFragment.requireContext()).getMemberToken(), friendIdBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((memberResultResult, throwable) -> onBlockResult(joDetailFragment, memberResultResult, throwable));
        joDetailFragment.mDisposables.add(addFavoriteResultResult);
    }

    /**
     * Sends the text on the displayed member's join, with send_member_id set to that member's id.
     * member and its join must be non-null, and the result goes to onCancelResult.
     */
    public static void sendSelfIntroduction(JoDetailFragment joDetailFragment, String string) {
        Join localJoin = joDetailFragment.member.getMember_joins();
        JoMessageBody body = new JoMessageBody();
        body.setMessage(string);
        body.setJoin_id(localJoin.getJoin_id());
        body.setSend_member_id(joDetailFragment.member.getMember_id());

        ((JoDetailActivity) joDetailFragment.fragmentResultListener).setLoadingVisible(true);
        Disposable self = ApiService.getInstance().getApi()
                .selfIntroduction(
                        AppPreferences.getInstance(joDetailFragment.requireContext()).getAuthorize(),
                        AppPreferences.getInstance(joDetailFragment.requireContext()).getMemberToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((memberResultResult, throwable) -> onCancelResult(joDetailFragment, memberResultResult, throwable));
        joDetailFragment.mDisposables.add(self);
    }
}
