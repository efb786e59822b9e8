/*
 * Shows another member's guaranteed date posting and lets the local user book it, chat, block the
 * member or send an introduction. onViewCreated reads the displayed member, the point cost and the
 * chat-room flag from the arguments. It loads the local member from preferences and fills in the
 * posting, the profile rows and the tag chips. The static helpers take the fragment as a parameter
 * and perform the actions: signUpJoin checks the personality limit and the point balance before it
 * posts the sign-up, and the handle*Result methods update the buttons, the sign count and the
 * dialogs when responses arrive on the main thread. The registered flag and the posting's sign
 * list together decide, through hasSignedUp, whether the buttons offer booking or chat, and every
 * request is tracked in mDisposables.
 */
package unnamed;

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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

public class GuaranteedJoDetailFragment extends Fragment {
    /**
     * Host screen. Every use casts it to JoDetailActivity, so it must be set through
     * setFragmentResultListener before any action or response handler runs.
     */
    private JoinDetailScreen fragmentResultListener;
    
    private LinearLayout layoutTag;
    private Button btnNext;
    private TextView txtInfoBudget;
    private TextView txtInfoArea;
    private TextView txtInfoNumber;
    private TextView txtInfoDream;

    private ImageView imageCategory1;
    private ImageView imageCategory2;
    private TextView txtCategory1;
    private TextView txtCategory2;

    private LinearLayout layoutFaqContent;
    private LinearLayout layoutFaqTitle;
    private ImageView imgFaqArrow;
    private JoinSuccessView joSuccessController;
    private VipJoDialogView vipJoController;
    private TextView txtDescription;

    /**
     * The member whose posting is shown, read from the arguments. It stays null when no arguments
     * were given, and onViewCreated then leaves the content unfilled.
     */
    private Member member;
    /**
     * The logged-in user, loaded from preferences. Its id is matched against the sign list, and
     * its point balance decides whether booking may proceed.
     */
    private Member localMember;

    private TextView txtHaveStar;
    private View flContent;
    private Button btnChat;

    /**
     * Set once a sign-up response is handled in this session, so hasSignedUp answers true without
     * a refreshed server sign list.
     */
    private boolean registered = false;

    private boolean isFromChatRoom = false;

    /**
     * Point cost of booking, taken from the arguments. With 0 the button shows the plain sign-up
     * label and no cost.
     */
    private int joStarCount = 0;

    private int joinId = 0;

    /**
     * Holds every request subscription. It is cleared in onDestroyView and disposed in onDestroy.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Answers false when there is no member or no posting, and true when registered is set;
     * otherwise it scans the sign list for the local member's id. Example: sign-list ids 12 and 40
     * with local id 40 give true, and a null list gives false. Because the registered check comes
     * after the posting check, a null posting still gives false after a sign-up.
     */
    public final boolean hasSignedUp() {
        if (member == null) {
            return false;
        }
        Join join = member.getMember_joins();
        if (join == null) {
            return false;
        }
        if (registered) {
            return true;
        }
        if (join.getSign_list() == null) {
            return false;
        }
        for (JoSign signMember : join.getSign_list()) {
            if (signMember.getMember_id() == localMember.getMember_id()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a JoDetailActivity and stores it in a JoinDetailScreen field, so the JoDetailActivity
     * casts used elsewhere hold for anything set here.
     */
    public final void setFragmentResultListener(JoDetailActivity fragmentResultListener) {
        this.fragmentResultListener = fragmentResultListener;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_guaranteed_jo_detail, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose rather than clear: once disposed, the container disposes any subscription added
        // later immediately.
        mDisposables.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes pending requests but leaves the container usable if the same fragment
        // instance creates a new view.
        mDisposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            member = (Member) arguments.getSerializable("display_member");
            isFromChatRoom = arguments.getBoolean("is_from_chat_room", false);
            joinId = arguments.getInt("key_join_id", 0);
            joStarCount = arguments.getInt("bundle_wejo_point_cost", 0);
        }
        // Loaded before hasSignedUp runs below, because the sign-list scan compares against this
        // member's id.
        localMember = AppPreferences.getInstance(requireContext()).getMemberInfo();
        if(member!=null&&member.getMember_joins()!=null){
            // registered is still false at this point, so the result reflects only the server sign
            // list.
            registered = hasSignedUp();
        }
        layoutTag = view.findViewById(R.id.ll_personality);
        btnNext = view.findViewById(R.id.btn_next);
        btnChat = view.findViewById(R.id.btn_chat);
        flContent = view.findViewById(R.id.fl_content);
        txtInfoArea = view.findViewById(R.id.txt_info_area);
        txtInfoBudget = view.findViewById(R.id.txt_info_budget);
        txtInfoDream = view.findViewById(R.id.txt_info_dream);
        txtInfoNumber = view.findViewById(R.id.txt_info_number);

        txtDescription = view.findViewById(R.id.txt_description);
        // The report entry is forced visible, and the bottom divider inside the country profile
        // row is hidden.
        View txtHeaderReport = view.findViewById(R.id.txt_header_report);
        txtHeaderReport.setVisibility(View.VISIBLE);
        View viewBottom = view.findViewById(R.id.profile_country).findViewById(R.id.view_bottom);
        viewBottom.setVisibility(View.GONE);
        txtHaveStar = view.findViewById(R.id.txt_have_star);

        imageCategory1 = view.findViewById(R.id.fl_category_1).findViewById(R.id.imageView);
        imageCategory2 = view.findViewById(R.id.fl_category_2).findViewById(R.id.imageView);
        txtCategory1 = view.findViewById(R.id.fl_category_1).findViewById(R.id.txt_subject);
        txtCategory2 = view.findViewById(R.id.fl_category_2).findViewById(R.id.txt_subject);

        layoutFaqTitle = view.findViewById(R.id.layout_faq_title);
        layoutFaqContent = view.findViewById(R.id.layout_faq_content);
        imgFaqArrow = view.findViewById(R.id.img_faq_arrow);

        // The personal tips line inside the content block is reused to show the dating protection
        // notice.
        TextView txtPersonalTips = flContent.findViewById(R.id.txt_personal_tips);
        txtPersonalTips.setVisibility(View.VISIBLE);
        txtPersonalTips.setText(getText(R.string.dating_protection_notice));

        // The countdown label, the info card background and the sign-count row are removed from
        // this screen.
        View countDown = flContent.findViewById(R.id.textView15);
        countDown.setVisibility(View.GONE);
        View guaranteedJoInfo = view.findViewById(R.id.guaranteed_jo_info);
        guaranteedJoInfo.setBackgroundResource(0);
        View signCountLayout = view.findViewById(R.id.cl_sign_count);
        signCountLayout.setVisibility(View.GONE);

        // Each clickable control gets its own ClickListener with a distinct index from 0 to 4, and
        // each listener receives this fragment.
        view.findViewById(R.id.btn_back).setOnClickListener(new ClickListener(this, 0));

        btnNext.setOnClickListener(new ClickListener(this, 1));

        txtHeaderReport.setOnClickListener(new ClickListener(this, 2));

        layoutFaqTitle.setOnClickListener(new ClickListener(this, 3));

        btnChat.setOnClickListener(new ClickListener(this, 4));

        if (member != null) {
            // The booking button is hidden when MemberUtils.isFemaleMember() returns false and the
            // shown member's member_male is 1. It is also hidden whenever the screen was opened
            // from a chat room.
            boolean isMale = member.getMember_male() == 1;
            if (!MemberUtils.isFemaleMember() && isMale) {
                btnNext.setVisibility(View.GONE);
            }
            if (isFromChatRoom) {
                btnNext.setVisibility(View.GONE);
            }

            // The text depends on hasSignedUp, so it matches the button state chosen just below.
            updateStarText(localMember.getWejo_points());
            Join info = member.getMember_joins();

            if (info != null) {

                // Once signed up, the main button switches to the chat status text and the
                // separate chat button is hidden. Otherwise the chat button is shown next to a
                // booking label.
                if (hasSignedUp()) {
                    btnNext.setText(R.string.jo_go_chat_status_text);
                    btnChat.setVisibility(View.GONE);
                } else {
                    // A cost of 0 passes an empty string to the sign-up format. A cost of 30
                    // passes "(30★)" to the booking format.
                    if (joStarCount == 0) {
                        btnNext.setText(getString(R.string.jo_setting_sign_format, ""));
                    } else {
                        btnNext.setText(getString(R.string.i_want_to_book_input, "(" + joStarCount + "★)"));
                    }

                    btnChat.setVisibility(View.VISIBLE);
                }

                // Theme and preferred moment are each mapped by MemberCardHelper to a label and an
                // icon. Budget and limit option pass through MemberCardHelper to display text.
                txtCategory1.setText(info.getJoin_theme());
                txtCategory2.setText(MemberCardHelper.getPreferText(info.getPrefer_moment()));
                imageCategory1.setImageResource(MemberCardHelper.getCategoryIcon(info.getJoin_theme()));
                imageCategory2.setImageResource(MemberCardHelper.getPreferImageRes(info.getPrefer_moment()));
                txtInfoArea.setText(info.getActive_place());
                txtInfoBudget.setText(MemberCardHelper.getSpecialNeedsText(info.getDate_budget()));
                txtInfoDream.setText(MemberCardHelper.getLimitText(info.getLimit_option()));
                txtDescription.setText(info.getJoin_content());
                MemberCardHelper.bindCountdown(LayoutInflater.from(requireContext()), flContent, member);

                // Height and body style are turned into text by concatenation with an empty
                // string.
                setProfileField(view, R.id.profile_relation, R.string.personal_field_relation, member.getMember_found_relation());
                setProfileField(view, R.id.profile_height, R.string.personal_field_height, member.getMember_height() + "");
                setProfileField(view, R.id.profile_weight, R.string.personal_field_weight, member.getMember_body_style() + "");
                setProfileField(view, R.id.profile_edu, R.string.personal_field_edu, member.getMember_education());

                // Without a memo, the three memo rows still get their titles, but with empty
                // values.
                MemberMemo memo = member.getMember_memo();
                if (memo == null) {
                    setProfileField(view, R.id.profile_intro, R.string.personal_field_introduce, "");
                    setProfileField(view, R.id.profile_cool, R.string.personal_field_cool, "");
                    setProfileField(view, R.id.profile_country, R.string.personal_field_been, "");
                } else {
                    setProfileField(view, R.id.profile_intro, R.string.personal_field_introduce, memo.getMember_memo());
                    setProfileField(view, R.id.profile_cool, R.string.personal_field_cool, memo.getMember_hot_memo());
                    setProfileField(view, R.id.profile_country, R.string.personal_field_been, memo.getMember_trip_country());
                }

                // Existing chips are removed first, so the row is rebuilt each time rather than
                // appended to.
                layoutTag.removeAllViews();
                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                if (member.getTagType() != null && !member.getTagType().isEmpty()) {
                    // Each tag code inflates one chip. Codes 1 to 7 each set a label, a text color
                    // and a gradient background. Code 3 uses white text, and codes 2 and 7 share
                    // one gradient.
                    for (int i : member.getTagType()) {
                        // Inflated without a parent, so the chip root's layout attributes are
                        // dropped and the LinearLayout's default params apply when it is added.
                        View tagLayout = layoutInflater.inflate(R.layout.textview_tag_type, null);
                        TextView titleTextView = tagLayout.findViewById(R.id.txt_title);
                        switch (i) {
                            case 3: {
                                titleTextView.setText(WejoApplication.context.getString(R.string.vip));
                                titleTextView.setTextColor(WejoApplication.context.getColor(R.color.colorWhite));
                                titleTextView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_db00ff_f6543c));
                                break;
                            }
                            case 1: {
                                titleTextView.setText(WejoApplication.context.getString(R.string.big_points_user));
                                titleTextView.setTextColor(WejoApplication.context.getColor(R.color.black));
                                titleTextView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_ffd17b_feae1b));
                                break;
                            }
                            case 5: {
                                titleTextView.setText(WejoApplication.context.getString(R.string.newbie));
                                titleTextView.setTextColor(WejoApplication.context.getColor(R.color.black));
                                titleTextView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_f3f3f3_afafaf));
                                break;
                            }
                            case 6: {
                                titleTextView.setText(WejoApplication.context.getString(R.string.diamond_goddess));
                                titleTextView.setTextColor(WejoApplication.context.getColor(R.color.black));
                                titleTextView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_62deff_169cc0));
                                break;
                            }
                            case 7: {
                                titleTextView.setText(WejoApplication.context.getString(R.string.quick_response));
                                titleTextView.setTextColor(WejoApplication.context.getColor(R.color.black));
                                titleTextView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_4dffee_00b8a6));
                                break;
                            }
                            case 4: {
                                titleTextView.setText(WejoApplication.context.getString(R.string.reported));
                                titleTextView.setTextColor(WejoApplication.context.getColor(R.color.black));
                                titleTextView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_ff605e_c73636));
                                break;
                            }
                            case 2: {
                                titleTextView.setText(WejoApplication.context.getString(R.string.subscribe_you));
                                titleTextView.setTextColor(WejoApplication.context.getColor(R.color.black));
                                titleTextView.setBackground(AppCompatResources.getDrawable(WejoApplication.context, R.drawable.radius_10_gradient_4dffee_00b8a6));
                                break;
                            }
                        }

                        // A code that matches no case keeps the inflated text. If that text is
                        // empty the title is hidden, but the chip is still added.
                        boolean hasText = !titleTextView.getText().toString().isEmpty();
                        titleTextView.setVisibility(hasText ? View.VISIBLE : View.GONE);

                        layoutTag.addView(tagLayout);
                    }
                }
            }
        }
    }

    /**
     * Returns early for a WOMAN member type and leaves the text as laid out. Once signed up, only
     * the refund notice is shown in yellow. Otherwise the balance appears in red between the
     * have-stars text and the refund notice; for example, 120 renders as a red 120 followed by a
     * star.
     */
    public final void updateStarText(int wejoPoint) {
        if (MemberUtils.getMemberType(requireContext()) == Gender.WOMAN) {
            return;
        }
        if (hasSignedUp()) {
            txtHaveStar.setText(Html.fromHtml("<font color=\"#FFC400\">" + getString(R.string.auto_refund_if_female_no_show) + "</font>"));
        } else {
            txtHaveStar.setText(Html.fromHtml(
                    getString(R.string.jo_have_star_have_num) +
                            " <font color=\"#F73C3C\">" + wejoPoint + "</font> ★ " +
                            "<font color=\"#FFC400\">" + getString(R.string.has_guaranteed_refund) + "</font>"));
        }
    }

    /**
     * Fills one included profile row: the title from a string resource id and the value as given.
     * A missing row or a missing child view is skipped without error.
     */
    public static void setProfileField(View parent, int viewId, int title, String value) {
        View fieldView = parent.findViewById(viewId);
        if (fieldView == null) {
            return;
        }
        TextView titleTv = fieldView.findViewById(R.id.txt_title);
        TextView valueTv = fieldView.findViewById(R.id.txt_value);
        if (titleTv != null) {
            titleTv.setText(title);
        }
        if (valueTv != null) {
            valueTv.setText(value);
        }
    }

    /**
     * Flips the FAQ body between VISIBLE and GONE. The arrow points down when the body is
     * collapsed and up when it is expanded.
     */
    public static void toggleFaqContent(GuaranteedJoDetailFragment fragment) {
        if (fragment.layoutFaqContent.getVisibility() == View.VISIBLE) {
            fragment.layoutFaqContent.setVisibility(View.GONE);
            fragment.imgFaqArrow.setImageResource(R.mipmap.icon_arrow_down_w);
        } else {
            fragment.layoutFaqContent.setVisibility(View.VISIBLE);
            fragment.imgFaqArrow.setImageResource(R.mipmap.icon_arrow_up_w);
        }
    }

    /**
     * The isAdded and activity checks skip all UI work when the response arrives after the
     * fragment has left its activity. The loading indicator is hidden first. The short toast (0 is
     * LENGTH_SHORT) appears only when handleRequestError returns true.
     */
    public static void handleBlockResult(GuaranteedJoDetailFragment fragment, AddFavoriteResult result, Throwable e) {
        if (fragment.isAdded() && fragment.getActivity() != null) {
            ((JoDetailActivity) fragment.fragmentResultListener).setLoadingVisible(false);
            if (((JoDetailActivity) fragment.fragmentResultListener).handleRequestError(e, result)) {
                Toast.makeText(fragment.requireContext(), R.string.find_menu_block_user_text, 0).show();
            }
        }
    }

    /**
     * Static accessor for code that holds only the fragment.
     */
    public static Member getMember(GuaranteedJoDetailFragment fragment) {
        return fragment.member;
    }

    public static JoinDetailScreen getFragmentResultListener(GuaranteedJoDetailFragment fragment) {
        return fragment.fragmentResultListener;
    }

    /**
     * When handleRequestError returns true, the success view is cleared and dismissed and the
     * activity result is set to RESULT_OK (-1). The buttons then switch to the chat state, where 8
     * is View.GONE.
     */
    public static void handleSignUpResult(GuaranteedJoDetailFragment fragment, EmptyDataResult result, Throwable e) {
        if (fragment.isAdded() && fragment.getActivity() != null) {
            ((JoDetailActivity) fragment.fragmentResultListener).setLoadingVisible(false);
            if (((JoDetailActivity) fragment.fragmentResultListener).handleRequestError(e, result)) {
                fragment.joSuccessController.clearLeaveText();
                fragment.joSuccessController.dismiss();
                fragment.requireActivity().setResult(-1);
                fragment.registered = true;
                fragment.btnNext.setText(R.string.jo_go_chat_status_text);
                fragment.btnChat.setVisibility(8);
            }
        }
    }


    public static void handleJoSignResult(GuaranteedJoDetailFragment fragment, Join join, JoSignMatchResult result, Throwable e) {
        if (fragment.isAdded() && fragment.getActivity() != null) {
            ((JoDetailActivity) fragment.fragmentResultListener).setLoadingVisible(false);
            if (((JoDetailActivity) fragment.fragmentResultListener).handleRequestError(e, result)) {
                // A response with code "5009" skips the booking path: the response's sign count
                // replaces the posting's count, the button returns to a booking label, and no
                // points are deducted.
                if (result.getCode().equals("5009")) {
                    ((JoDetailActivity)fragment.fragmentResultListener).showMessage(result.getMessage());
                    join.setCount_sign(result.getData().getCount_sign());
                    fragment.txtInfoNumber.setText("" + join.getCount_sign());
                    fragment.btnNext.setText(fragment.getString(R.string.i_want_to_book_input, "(50★)"));
                    return;
                }
                ((JoDetailActivity)fragment.fragmentResultListener).deductWejoPoints(fragment.joStarCount);
                fragment.txtInfoNumber.setText("" + (join.getCount_sign() + 1));
                fragment.requireActivity().setResult(-1);
                // The success view is built once with its callback bound to this fragment, then
                // reused on later sign-ups.
                if (fragment.joSuccessController == null) {
                    fragment.joSuccessController = new JoinSuccessView(fragment.requireActivity(), fragment.member.getMember_joins());
                    fragment.joSuccessController.setCallback(new ParentFindMemberListener(fragment));
                }

                JoinSuccessView joSuccessController = fragment.joSuccessController;
                String title = fragment.getString(R.string.reservation_refund_policy);
                joSuccessController.show();
                joSuccessController.customTipsUtil.showTip(3000, title, true);
                // Setting registered before updateStarText makes hasSignedUp true, so the star
                // line switches to the refund notice.
                fragment.registered = true;
                fragment.btnNext.setText(R.string.jo_go_chat_status_text);
                fragment.updateStarText(fragment.localMember.getWejo_points());
            }
        }

    }

    /**
     * Back presses are handled in order. An open VIP dialog is dismissed and consumes the press,
     * and an open success view swallows it. Only otherwise is the press forwarded to the
     * activity's OnBackPressedDispatcher.
     */
    public static void handleBack(GuaranteedJoDetailFragment joDetailFragment){
        BaseDialog vip = getVipJoController(joDetailFragment);
        if(vip!=null&&vip.isShowing()){
            vip.dismiss();
            return;
        }
        BaseDialog joinSuccessView = joDetailFragment.joSuccessController;
        if(joinSuccessView!=null&&joinSuccessView.isShowing()){
            return;
        }
        joDetailFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public static VipJoDialogView getVipJoController(GuaranteedJoDetailFragment fragment) {
        return fragment.vipJoController;
    }

    /**
     * Hands the displayed member to the host activity, which starts a conversation with them.
     */
    public static void openMemberDetail(GuaranteedJoDetailFragment joDetailFragment){
        JoinDetailScreen resultListener = getFragmentResultListener(joDetailFragment);
        Member memberInfo = getMember(joDetailFragment);
        ((JoDetailActivity)resultListener).startConversationWithMember(memberInfo);
    }


    /**
     * If already signed up, this goes straight to the conversation. Otherwise it shows a
     * confirmation dialog, without a close button, whose text is formatted with the point cost.
     * The ConfirmDialogListener receives both the fragment and the dialog. Nothing happens when
     * the fragment has no activity.
     */
    public static void showSignUpConfirmDialog(GuaranteedJoDetailFragment joDetailFragment){
        if(joDetailFragment.hasSignedUp()){
            openMemberDetail(joDetailFragment);
            return;
        }
        FragmentActivity activity = joDetailFragment.getActivity();
        if(activity ==null){
            return;
        }
        MessageDialog messageDialog= new MessageDialog(activity);
        messageDialog.setCloseButtonVisible(false);
        messageDialog.setButtonStyle(2);
        String string = joDetailFragment.getString(R.string.confirm_dating_signup, joDetailFragment.joStarCount);
        messageDialog.setTitleContentAndButtons(null,string,
                joDetailFragment.getString(R.string.give_up_dating_opportunity),
                joDetailFragment.getString(R.string.confirm_to_date_her),true);
        messageDialog.setCallback(new ConfirmDialogListener(joDetailFragment,messageDialog));
        messageDialog.show();
    }
    /**
     * Shows loading, then sends the displayed member's id as friend_id with the stored
     * authorization and member token. The call runs on the io scheduler and delivers on the main
     * thread to a ResultDispatcher with index 0.
     */
    public static void blockMember(GuaranteedJoDetailFragment fragment) {
        FriendIdBody body = new FriendIdBody();
        body.setFriend_id(fragment.member.getMember_id());
        ((JoDetailActivity) fragment.fragmentResultListener).setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi().blockMember(AppPreferences.getInstance(fragment.requireContext()).getAuthorize(), AppPreferences.getInstance(fragment.requireContext()).getMemberToken(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcher(fragment,0));
        fragment.mDisposables.add(disposable);
    }
    /**
     * The checks run in order, and any failing one stops the sign-up: no posting, a nonzero limit
     * option missing from the local member's personality tag ids, or a point balance below the
     * cost.
     */
    public static void signUpJoin(GuaranteedJoDetailFragment joDetailFragment){
        if(joDetailFragment.member==null||joDetailFragment.member.getMember_joins() ==null){
            return;
        }
        Join memberJoins = joDetailFragment.member.getMember_joins();
        ArrayList<Integer> tagIds = MemberCardHelper.getPersonalityTagIds(joDetailFragment.requireContext(),joDetailFragment.localMember);
        if(memberJoins.getLimit_option()!=0&&
                !tagIds.contains(memberJoins.getLimit_option())){

            // The explanation string is looked up by resource name. For example, limit option 3
            // gives "recommand_jo_limit_type_text_3", which is formatted into the mismatch
            // message.
            String resString = "recommand_jo_limit_type_text_" + memberJoins.getLimit_option();
            String str = ActivityNavigator.getStringByName(joDetailFragment.requireContext(), resString);
            JoinDetailScreen resultListener = getFragmentResultListener(joDetailFragment);
            String text = joDetailFragment.getString(R.string.jo_not_match_personality_format,str);
            ((JoDetailActivity)resultListener).showMessage(text);
            return;
        }
        int wejoPoints = joDetailFragment.localMember.getWejo_points();
        // An equal balance is enough: 50 points against a cost of 50 proceeds. A short balance
        // opens the VIP dialog instead of sending; the dialog is created once and reused.
        if(wejoPoints<joDetailFragment.joStarCount){
            if(joDetailFragment.vipJoController==null){
                joDetailFragment.vipJoController = new VipJoDialogView(joDetailFragment.requireActivity());
                joDetailFragment.vipJoController.setCallback(new VipJoListener(joDetailFragment));
            }
            joDetailFragment.vipJoController.setContent(R.string.vip_jo_need_star_title, R.string.vip_jo_addvalue_subtitle, R.string.vip_jo_confirm, R.string.vip_cancel, true);

            joDetailFragment.vipJoController.show();
            return;

        }
        // The body carries the cost, and the join id goes as a separate argument. The response
        // reaches a ResultHandler that holds the fragment and this posting.
        JoSignBody joSignBody = new JoSignBody();
        joSignBody.setCost_point(joDetailFragment.joStarCount);
        ((JoDetailActivity)getFragmentResultListener(joDetailFragment)).setLoadingVisible(true);
        int joinId = memberJoins.getJoin_id();
        Disposable signUpJoin = ApiService.getInstance().getApi().
                signUpJoin(
                        AppPreferences.getInstance(joDetailFragment.requireContext()).getAuthorize(),
                        AppPreferences.getInstance(joDetailFragment.requireContext()).getMemberToken(),
                        joinId
                                ,joSignBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandler(9, joDetailFragment, memberJoins));
        joDetailFragment.mDisposables.add(signUpJoin);
    }

    /**
     * Sends the introduction text with the posting's join id and the displayed member's id as
     * send_member_id. The response goes to a ResultDispatcher with index 1, and the subscription
     * is tracked in mDisposables.
     */
    public static void sendSelfIntroduction(GuaranteedJoDetailFragment joDetailFragment,String intro) {

        Join joinInfo = joDetailFragment.member.getMember_joins();

        JoMessageBody messageBody = new JoMessageBody();
        messageBody.setMessage(intro);
        messageBody.setJoin_id(joinInfo.getJoin_id());
        messageBody.setSend_member_id(joDetailFragment.member.getMember_id());

        JoDetailActivity resultListener = (JoDetailActivity) joDetailFragment.fragmentResultListener;
        resultListener.setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi().selfIntroduction(
                        AppPreferences.getInstance(joDetailFragment.requireContext()).getAuthorize(),
                        AppPreferences.getInstance(joDetailFragment.requireContext()).getMemberToken(),
                        messageBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(joDetailFragment,1));

        joDetailFragment.mDisposables.add(disposable);
    }


}
