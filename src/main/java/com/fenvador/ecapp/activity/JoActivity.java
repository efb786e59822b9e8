/*
 * Runs a screen with two tabs. One tab is a paged list of other members' joins, narrowed by a
 * saved JoFilter. The other is the member's own join, shown in an ordinary or a guaranteed layout.
 * onCreate binds views and adapters, wires numbered JoCallback and JoClickListener handlers, and
 * starts several API requests whose results come back on the main thread through those handlers.
 * The isShowAllJoin flag decides what reloadJoList fetches again: the first list page, or the own
 * join through loadJoinInfo. onJoinInfoLoaded stores the join in myJoin and fills its layout, then
 * refreshOwnJoStatus shows or hides the own-join sections from myJoin, isGuaranteed and
 * passedHours.
 */
package com.fenvador.ecapp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.DeviceRefreshBody;
import com.fenvador.ecapp.api.body.UpdateLocationBody;
import com.fenvador.ecapp.api.data.GuaranteedSignUser;
import com.fenvador.ecapp.api.data.JoMember;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.SocketCall;
import com.fenvador.ecapp.api.result.JoinResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.FansPopupDialog;
import unnamed.Gender;
import unnamed.GuaranteedSignAdapter;
import unnamed.JoAdapter;
import unnamed.JoActivityListener;
import unnamed.JoCallback;
import unnamed.JoCategoryAdapter;
import unnamed.JoClickListener;
import unnamed.JoFilter;
import unnamed.JoInitListener;
import unnamed.JoSignAdapter;
import unnamed.LeaveMessageDialog;
import unnamed.MemberCardHelper;
import unnamed.MemberUtils;
import unnamed.PersonalityFilterDialog;
import unnamed.RunnableDispatcher;
import unnamed.TimeFormatUtils;
import unnamed.TipsHelper;
import unnamed.VipJoDialogView;
import unnamed.ScrollBottomHelper;

public class JoActivity extends BaseActivity {

    /**
     * Passed as the first argument of customTipsUtil.show for the guaranteed-join help tip;
     * showRewardTips passes 3000 in that place instead.
     */
    public static final int DEFAULT_ZERO = 0;

    /**
     * Wraps recyclerView; its callback is JoCallback code 2, and reloadJoList clears its bottom
     * flag with setIsBeenBottom(false) before fetching page 1 again.
     */
    ScrollBottomHelper scrollBottomUtil;

    /**
     * True while the all-joins tab is shown; only setShowAllJoin assigns it, and reloadJoList and
     * onJoinInfoLoaded branch on it.
     */
    boolean isShowAllJoin;
    /**
     * Starts as a default JoFilter; onCreate swaps in the saved filter when one exists, and
     * applyJoFilter replaces it later.
     */
    JoFilter joFilterBean = new JoFilter();
    /**
     * Rows behind joAdapter; reloadJoList empties it and calls notifyDataSetChanged before
     * requesting page 1.
     */
    ArrayList<JoMember> joins = new ArrayList<>();
    JoAdapter joAdapter;
    JoSignAdapter joUserAdapter;
    /**
     * One-based page number sent to getJoMembers; reloadJoList resets it to 1 for a fresh list.
     */
    int page = 1;
    /**
     * Own join from getJoinInfo, or null when there is none; reloadJoList in the own tab sets it
     * to null before fetching again, and stopJo does nothing while it is null.
     */
    Join myJoin;
    /**
     * Set from join_model in onJoinInfoLoaded; refreshOwnJoStatus reads it only while myJoin is
     * non-null, to pick the guaranteed or ordinary section.
     */
    boolean isGuaranteed = false;

    JoCategoryAdapter joFilterAdapter;

    /**
     * Both adapters take this activity and a flag, false for the list fed from the unexchanged
     * sign list and true for the one fed from the exchanged sign list.
     */
    GuaranteedSignAdapter guaranteedNotComingJoUserAdapter;
    GuaranteedSignAdapter guaranteedArrivedJoUserAdapter;


    public void showGuaranteedQaTips() {
        // A second tap closes a help tip that was shown without auto-hide; any other state,
        // including a showing auto-hide tip, shows the help text instead.
        if (customTipsUtil.isShowing() && !customTipsUtil.isAutoHide()) {
            customTipsUtil.hide();
        } else {
            customTipsUtil.show(DEFAULT_ZERO, getString(R.string.guaranteed_jo_qa), false);
        }

    }

    public void onJoinInfoLoaded(JoinResult result, Throwable e) {
        setLoadingVisible(false);
        // The loading indicator is hidden before the error check, so it also goes away when the
        // request fails. On error, or when there is no join, refreshOwnJoStatus is called only
        // in the own tab, so the own-join views follow the current myJoin.
        if (! handleRequestError(e, result)) {
            if (!isShowAllJoin) refreshOwnJoStatus();
            return;
        }
        // Reached only when handleRequestError returned true; the response data replaces whatever
        // myJoin held before.
        myJoin = result.getData();
        if(myJoin == null) {
            if (!isShowAllJoin) refreshOwnJoStatus();
            return;
        }

        // Only join_model 1 selects the guaranteed layout; every other value falls to the ordinary
        // layout below.
        isGuaranteed = myJoin.getJoin_model() == 1;
        if (isGuaranteed) {
            // These views are looked up under guaranteed_jo_info so they resolve to that layout's
            // copies of the shared ids, not to the views held in the activity fields.
            ImageView imgCategory1 = findViewById(R.id.guaranteed_jo_info).findViewById(R.id.fl_category_1).findViewById(R.id.imageView);
            ImageView imgCategory2 = findViewById(R.id.guaranteed_jo_info).findViewById(R.id.fl_category_2).findViewById(R.id.imageView);
            TextView txtCategory1 = findViewById(R.id.guaranteed_jo_info).findViewById(R.id.fl_category_1).findViewById(R.id.txt_subject);
            TextView txtCategory2 = findViewById(R.id.guaranteed_jo_info).findViewById(R.id.fl_category_2).findViewById(R.id.txt_subject);

            imgCategory1.setImageResource(MemberCardHelper.getCategoryIcon(myJoin.getJoin_theme()));
            imgCategory2.setImageResource(MemberCardHelper.getPreferImageRes(myJoin.getPrefer_moment()));

            txtCategory1.setText(myJoin.getJoin_theme());
            txtCategory2.setText(MemberCardHelper.getPreferText(myJoin.getPrefer_moment()));

            TextView txtInfoArea = findViewById(R.id.guaranteed_jo_info).findViewById(R.id.txt_info_area);
            TextView txtInfoBudget = findViewById(R.id.guaranteed_jo_info).findViewById(R.id.txt_info_budget);
            TextView txtInfoDream = findViewById(R.id.guaranteed_jo_info).findViewById(R.id.txt_info_dream);
            TextView txtDescription = findViewById(R.id.guaranteed_jo_info).findViewById(R.id.txt_description);
            TextView txtInfoNumber = findViewById(R.id.guaranteed_jo_info).findViewById(R.id.txt_info_number);
            txtInfoArea.setText(myJoin.getActive_place());
            txtInfoBudget.setText(MemberCardHelper.getSpecialNeedsText(myJoin.getDate_budget()));
            txtInfoDream.setText(MemberCardHelper.getLimitText(myJoin.getLimit_option()));
            txtDescription.setText(myJoin.getJoin_content());
            // Appending an empty string turns the count into text, so setText cannot take a
            // numeric count as a string resource id.
            txtInfoNumber.setText(myJoin.getCount_sign() + "");

            guaranteedNotComingJoUserAdapter.updateList(myJoin.getUnexchange_sign_list());
            guaranteedArrivedJoUserAdapter.updateList(myJoin.getExchange_sign_list());
            // Appointment codes can be exchanged only while exchange_blocked_at is null; any
            // non-null value disables the button.
            boolean exchangable = myJoin.getExchange_blocked_at() == null;
            btnAppointmentCode.setEnabled(exchangable);

            String txtJoinBonusFormat = getString(R.string.can_get_input_money, TimeFormatUtils.formatNumber(myJoin.getJoin_bonus()));
            // The formatted bonus is placed in a string resource and parsed with Html.fromHtml, so
            // markup in that resource is rendered.
            txtJoinBonus.setText(Html.fromHtml(txtJoinBonusFormat));

        } else {
            joUserAdapter.setMyJoin(myJoin);

            txtCategory1.setText(myJoin.getJoin_theme());
            txtCategory2.setText(MemberCardHelper.getPreferText(myJoin.getPrefer_moment()));
            // passedHours is kept in a field because refreshOwnJoStatus and checkAndCreateJo
            // compare it with 100. For example, a join created three hours ago gives 3 and the
            // hours-before text with 3, while one under an hour old gives 0 and the just-now text.
            Date date = new Date(AppUtils.parseDate(myJoin.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));
            passedHours = AppUtils.getPassedHours(date);
            if (passedHours == 0) {
                txtCategory3.setText(getString(R.string.display_time_just));
            } else {
                txtCategory3.setText(getString(R.string.display_time_hour_before, passedHours));
            }
            imageCategory1.setImageResource(MemberCardHelper.getCategoryIcon(myJoin.getJoin_theme()));
            imageCategory2.setImageResource(MemberCardHelper.getPreferImageRes(myJoin.getPrefer_moment()));

            // 1: morning, 0: night
            int categoryTimePeriod = AppUtils.getTimePeriod(myJoin.getCreated_at());
            // A period value other than 1 or 0 leaves the third icon as it was.
            if (categoryTimePeriod == 1) {
                imageCategory3.setImageResource(R.mipmap.jo_category_morning);
            } else if (categoryTimePeriod == 0) {
                imageCategory3.setImageResource(R.mipmap.jo_category_night);
            }
            txtInfoArea.setText(myJoin.getActive_place());
            txtInfoBudget.setText(MemberCardHelper.getSpecialNeedsText(myJoin.getDate_budget()));
            txtInfoDream.setText(MemberCardHelper.getLimitText(myJoin.getLimit_option()));
            txtInfoNumber.setText(myJoin.getCount_sign() + "");
            txtDescription.setText(myJoin.getJoin_content());
        }

        // Runs whichever tab is open, unlike the early returns above, which refresh only in the
        // own tab.
        refreshOwnJoStatus();
    }

    public void hideTips() {
        customTipsUtil.hide();
    }

    public void showRewardTips() {
        int delayMills= 3000;
        // Passes true as the last argument, where the help tip in showGuaranteedQaTips passes
        // false.
        customTipsUtil.show(delayMills, getString(R.string.reward_signup_10_people), true);
    }

    /**
     * Shows the loading indicator and sends likeJoinSignUp with the signed-up user's id;
     * GuaranteedUserUpdateConsumer receives the row position and user with the response.
     */
    public void likeGuaranteedSignUp(int position, GuaranteedSignUser user) {
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi()
                .likeJoinSignUp(AppPreferences.getInstance(this).getAuthorize()
                        , AppPreferences.getInstance(this).getMemberToken()
                        , user.getId()
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuaranteedUserUpdateConsumer(this, position, user));
        mDisposables.add(disposable);
    }

    /**
     * Enabled in onJoinInfoLoaded only while the guaranteed join has no exchange block; clicks go
     * to AppointmentCodeClickListener.
     */
    Button btnAppointmentCode;
    EditText edtAppointmentCode;
    /**
     * The dialog view is built once and reused, but its callback is replaced on each call so the
     * latest isGuaranteed is used. checkAndCreateJo passes 0 as contentRes for members who are not
     * Gender.WOMAN.
     */
    public final void showNewJoDialog(int contentRes, boolean isGuaranteed) {
        if (vipJoController == null) vipJoController = new VipJoDialogView(this);
        vipJoController.setCallback(new JoVipCallback(this, isGuaranteed));
        vipJoController.setContent(R.string.jo_new_title, contentRes, R.string.jo_new_cancel, R.string.jo_new_confirm, false);
        vipJoController.show();
    }

    TextView txtInfoArea, txtInfoBudget, txtInfoDream, txtInfoNumber, txtDescription;
    RecyclerView recyclerJoings, filterRecyclerView, rvGuaranteedNotComing, rvGuaranteedArrived;
    Member localMember;
    /**
     * Whole hours since an ordinary own join was created; only the ordinary branch of
     * onJoinInfoLoaded assigns it, and it starts at 0.
     */
    private int passedHours;
    /**
     * Copies latitude and longitude into an UpdateLocationBody and posts it with the stored
     * credentials; JoCallback code 6 receives the response.
     */
    public final void updateLocation2(Location location) {
        setLoadingVisible(true);
        UpdateLocationBody body = new UpdateLocationBody();
        body.setLatitude(location.getLatitude());
        body.setLongitude(location.getLongitude());
        Disposable disposable = ApiService.getInstance().getApi()
                .updateLocation(AppPreferences.getInstance(JoActivity.this).getAuthorize()
                        , AppPreferences.getInstance(JoActivity.this).getMemberToken()
                        , body
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoCallback(this, 6));
        mDisposables.add(disposable);
    }

    /**
     * Switches tab visuals only and loads nothing; the own tab also calls refreshOwnJoStatus so
     * the no-data panel and the own-join sections follow the current myJoin.
     */
    public final void setShowAllJoin(boolean isShowAllJoin) {
        this.isShowAllJoin = isShowAllJoin;
        if (isShowAllJoin) {
            // The edit button is hidden for the list tab; refreshOwnJoStatus may show it again
            // when myJoin is null.
            findViewById(R.id.btn_edit_white).setVisibility(View.GONE);
            findViewById(R.id.txt_header_filter).setVisibility(View.VISIBLE);
            flView.setVisibility(View.GONE);
            filterRecyclerView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            imageLeft.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
            // Resource 0 removes the selected-pill background from the tab that is not active.
            imageRight.setBackgroundResource(0);
            txtAll.setTextColor(Color.WHITE);
            txtOwn.setTextColor(getColor(R.color.percent_50));
        } else {
            findViewById(R.id.txt_header_filter).setVisibility(View.GONE);
            flView.setVisibility(View.VISIBLE);
            filterRecyclerView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            imageLeft.setBackgroundResource(0);
            imageRight.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
            txtOwn.setTextColor(Color.WHITE);
            txtAll.setTextColor(getColor(R.color.percent_50));
            refreshOwnJoStatus();
        }
    }

    /**
     * onBackPressed dismisses the first of these four dialogs that is showing, in declaration
     * order, before any other back handling.
     */
    PersonalityFilterDialog joSettingController;
    LeaveMessageDialog joEndController;
    VipJoDialogView vipJoController;
    FansPopupDialog fansPopupController;


    RecyclerView recyclerView;
    TextView txtCategory1, txtCategory2, txtCategory3, txtAll, txtOwn, txtStatus, txtGuaranteedStatus;
    NestedScrollView nsView;
    ViewGroup flView;
    FrameLayout flNoData;
    ImageView imageLeft, imageRight, imgGuaranteedQa, imgCheckIn, imageCategory1, imageCategory2, imageCategory3;


    LinearLayout layoutFaqTitle;
    LinearLayout layoutFaqContent;
    ImageView imgFaqArrow;

    ConstraintLayout layoutTips;
    TextView txtTips;
    TextView txtJoinBonus;
    /**
     * Built in onCreate from txtTips and layoutTips; onResume calls refresh on it.
     */
    private TipsHelper customTipsUtil;


    ImageView imgNotComingTips;


    /**
     * Check-in result code; onActivityResult also handles 10115, which only reloads through
     * reloadJoList.
     */
    static final int REQUEST_CODE_CHECK_IN = 10113;
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHECK_IN && resultCode == Activity.RESULT_OK) {
            // A null result intent counts the same as a missing flag, that is, not joined to a
            // guaranteed join.
            boolean isJoinedGuaranteedJo = data != null && data.getBooleanExtra("bundle_is_guaranteed_jo", false);
            if (localMember.getMember_male() == 1 && !isJoinedGuaranteedJo) {
                // Only when member_male is 1 and no guaranteed join was joined, RunnableDispatcher
                // code 13 is posted to the main looper and runs about one second later.
                new Handler(Looper.getMainLooper()).postDelayed(new RunnableDispatcher(this, 13), 1000/*millseconds*/);
            }
            // The own join is reloaded on every successful check-in, whether or not the delayed
            // runnable was posted.
            loadJoinInfo();
        } else if (requestCode == 10115 && resultCode == Activity.RESULT_OK) {
            reloadJoList();
        }
        // The base class still receives every result, after the cases above are handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        if (joSettingController != null && joSettingController.isShowing()) {
            joSettingController.dismiss();
            return;
        }
        if (joEndController != null && joEndController.isShowing()) {
            joEndController.dismiss();
            return;
        }
        if (vipJoController != null && vipJoController.isShowing()) {
            vipJoController.dismiss();
            return;
        }
        if (fansPopupController != null && fansPopupController.isShowing()) {
            fansPopupController.dismiss();
            return;
        }
        // When the screen was opened with is_show_my_jo, back just finishes it; otherwise
        // AppUtils.handleBack decides.
        if (isIntentToMYJO) {
            finish();
        } else {
            AppUtils.handleBack(this);
        }
    }

    /**
     * Set from the is_show_my_jo extra late in onCreate; onBackPressed reads it.
     */
    private boolean isIntentToMYJO = false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jo);
        // Read first because onCreate later uses login_at from it, and onActivityResult uses
        // member_male; onResume reads it again.
        localMember = AppPreferences.getInstance(this).getMemberInfo();
        JoFilter joFilter = AppPreferences.getInstance(this).getJoFilter();
        if (joFilter != null) joFilterBean = joFilter;
        super.setupBackButton();
        setupMenu(2);
        setPageTitle(R.string.header_title_jo);

        nsView = findViewById(R.id.ns_view);
        flView = findViewById(R.id.fl_view);
        txtAll = findViewById(R.id.txt_left);
        txtAll.setText(R.string.jo_menu_all);
        txtOwn = findViewById(R.id.txt_right);
        txtOwn.setText(R.string.jo_menu_own);
        imageLeft = findViewById(R.id.image_left);
        imageRight = findViewById(R.id.image_right);

        flNoData = findViewById(R.id.fl_no_data);
        TextView txtNoData = flNoData.findViewById(R.id.txt_no_data_title);
        txtNoData.setText(R.string.jo_no_data_description);

        imageCategory1 = findViewById(R.id.fl_category_1).findViewById(R.id.imageView);
        imageCategory2 = findViewById(R.id.fl_category_2).findViewById(R.id.imageView);
        imageCategory3 = findViewById(R.id.fl_category_3).findViewById(R.id.imageView);

        imgCheckIn = findViewById(R.id.imgCheckIn);
        txtCategory1 = findViewById(R.id.fl_category_1).findViewById(R.id.txt_subject);
        txtCategory2 = findViewById(R.id.fl_category_2).findViewById(R.id.txt_subject);
        txtCategory3 = findViewById(R.id.fl_category_3).findViewById(R.id.txt_subject);

        txtInfoArea = findViewById(R.id.txt_info_area);
        txtInfoBudget = findViewById(R.id.txt_info_budget);
        txtInfoDream = findViewById(R.id.txt_info_dream);
        txtInfoNumber = findViewById(R.id.txt_info_number);
        txtDescription = findViewById(R.id.txt_description);

        layoutFaqTitle = findViewById(R.id.layout_faq_title);
        layoutFaqContent = findViewById(R.id.layout_faq_content);
        imgFaqArrow = findViewById(R.id.img_faq_arrow);
        imgNotComingTips = findViewById(R.id.img_not_coming_tips);
        edtAppointmentCode = findViewById(R.id.edt_appointment_code);
        btnAppointmentCode = findViewById(R.id.btn_appointment_code);
        imgGuaranteedQa = findViewById(R.id.img_guaranteed_qa);

        layoutTips = findViewById(R.id.layoutTips);
        txtTips = findViewById(R.id.txtTips);
        txtJoinBonus = findViewById(R.id.txt_join_bonus);

        // Must exist before onResume calls customTipsUtil.refresh and before any tip is shown.
        customTipsUtil = new TipsHelper(txtTips, layoutTips);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        joAdapter = new JoAdapter();
        joAdapter.setData(joins);
        recyclerView.setAdapter(joAdapter);
        scrollBottomUtil = new ScrollBottomHelper(recyclerView);

        recyclerJoings = findViewById(R.id.recycler_joings);
        recyclerJoings.setLayoutManager(new LinearLayoutManager(this));
        joUserAdapter = new JoSignAdapter(this);
        recyclerJoings.setAdapter(joUserAdapter);

        filterRecyclerView = findViewById(R.id.recycler_filter);
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        joFilterAdapter = new JoCategoryAdapter(this) ;
        joFilterAdapter.setJoFilterBean(joFilterBean);
        filterRecyclerView.setAdapter(joFilterAdapter);

        rvGuaranteedNotComing = findViewById(R.id.rv_guaranteed_not_coming);
        rvGuaranteedNotComing.setLayoutManager(new LinearLayoutManager(this));
        guaranteedNotComingJoUserAdapter = new GuaranteedSignAdapter(this, false);
        rvGuaranteedNotComing.setAdapter(guaranteedNotComingJoUserAdapter);

        rvGuaranteedArrived = findViewById(R.id.rv_guaranteed_arrived);
        rvGuaranteedArrived.setLayoutManager(new LinearLayoutManager(this));
        guaranteedArrivedJoUserAdapter = new GuaranteedSignAdapter(this, true);
        rvGuaranteedArrived.setAdapter(guaranteedArrivedJoUserAdapter);

        // Many handlers share a few listener classes and are told apart by an integer code, such
        // as 1 for the all tab label and 2 for the own tab label.
        setRefreshListener(new JoInitListener(this));
        findViewById(R.id.btn_edit_white).setOnClickListener(new JoEditClickListener(this));
        findViewById(R.id.btn_new_jo).setOnClickListener(new JoClickListener(this, 7));
        findViewById(R.id.btn_end_jo).setOnClickListener(new JoClickListener(this, 0));
        txtAll.setOnClickListener(new JoClickListener(this, 1));
        txtOwn.setOnClickListener(new JoClickListener(this, 2));
        findViewById(R.id.txt_header_filter).setOnClickListener(new JoViewClickListener(this, 0));
        flNoData.setOnClickListener(new JoClickListener(this, 3));
        imgCheckIn.setOnClickListener(new JoClickListener(this, 4));
        scrollBottomUtil.setCallback(new JoCallback(this, 2));
        imgGuaranteedQa.setOnClickListener(new JoClickListener(this, 5));
        layoutTips.setOnClickListener(new JoClickListener(this, 6));
        joAdapter.setOnItemClickListener(new JoCallback(this, 9));
        joUserAdapter.setCallback(new JoSignCallbacks(this));
        joFilterAdapter.setCallback(new JoCallback(this, 10));
        layoutFaqTitle.setOnClickListener(new JoViewClickListener(this, 1));
        imgNotComingTips.setOnClickListener(new JoClickListener(this, 8));
        guaranteedNotComingJoUserAdapter.setCallback(new JoSignUpListener(this));
        guaranteedArrivedJoUserAdapter.setCallback(new JoActivityListener(this));

        btnAppointmentCode.setOnClickListener(new AppointmentCodeClickListener(this));
        findViewById(R.id.btn_end_guaranteed_jo).setOnClickListener(new JoClickListener(this, 9));
        findViewById(R.id.btn_new_guaranteed_jo).setOnClickListener(new JoClickListener(this, 10));

        // The list tab is selected first, so applyJoFilter's reloadJoList fetches list page 1
        // rather than the own join.
        setShowAllJoin(true);
        applyJoFilter(joFilterBean);
        // The own join is requested separately at start, so the own tab has data even though the
        // list tab is shown first.
        loadJoinInfo();
        isIntentToMYJO = getIntent().getBooleanExtra("is_show_my_jo", false);
        // performClick runs the own tab's JoClickListener as if the member had tapped it, after
        // both first loads have started.
        if (isIntentToMYJO) {
            txtOwn.performClick();
        }

        // Today's date is formatted with the yyyy-MM-dd pattern and compared with the stored
        // last-open date and with the part of login_at before its first space.
        String current = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String lastOpenAppDate = AppPreferences.getInstance(JoActivity.this).getLastOpenAppTime();
        // The recommendation screen opens only when the stored date is not today and login_at is
        // empty or from another day; the stored date is then set to today, so it opens at most
        // once per day.
        if (!lastOpenAppDate.equals(current)) {
            boolean isIntentLandingPage = false;
            if (! TextUtils.isEmpty(localMember.getLogin_at())) {
                try {
                    // split returns the whole string when there is no space; any exception leaves
                    // isIntentLandingPage false, so only an empty login_at can still open the
                    // screen.
                    String login_day = localMember.getLogin_at().split(" ")[0];
                    isIntentLandingPage = !current.equals(login_day);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (TextUtils.isEmpty(localMember.getLogin_at()) || isIntentLandingPage) {
                AppPreferences.getInstance(JoActivity.this).setLastOpenAppTime(current);
                AppUtils.openActivity(this/*activity*/, RecommandActivity.class);
            }
        }




        loadFansCount(false, new FansRewardListener(this));





        String message = "";
        String title = "";
        try {
            title   = getIntent().getStringExtra("title");
            message = getIntent().getStringExtra("message");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A dialog appears when either extra is non-empty, and only the non-empty parts are set on
        // it.
        if (! TextUtils.isEmpty(message) || ! TextUtils.isEmpty(title)) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            if (!TextUtils.isEmpty(title)) {
                builder.title(title);
            }
            if (!TextUtils.isEmpty(message)) {
                builder.content(message);
            }
            builder.negativeText(R.string.confirm_text);
            builder.show();
        }




        //刷新推播Token
        DeviceRefreshBody body = new DeviceRefreshBody();
        // The push token is refreshed using only the authorize value, without a member token;
        // JoCallback code 1 handles the response.
        body.setPush_token(AppPreferences.getInstance(JoActivity.this).getPushToken());
        Disposable disposable = ApiService.getInstance().getApi()
                .deviceRefresh(AppPreferences.getInstance(JoActivity.this).getAuthorize(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoCallback(this, 1));
        mDisposables.add(disposable);




        loadNotices();





        // Requests the post-comment bonus with the loading indicator shown; JoCallback code 3 gets
        // the result.
        setLoadingVisible(true);
        disposable = ApiService.getInstance().getApi()
                .getPostCommentBonus(AppPreferences.getInstance(JoActivity.this).getAuthorize(), AppPreferences.getInstance(JoActivity.this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoCallback(this, 3));
        mDisposables.add(disposable);






        //定位
        if (Build.BRAND.equals("Huawei")) {
            Location location = new Location("dummyProvider");
            location.setLatitude(25.105497);
            location.setLongitude(121.597366);
            updateLocation2(location);
        } else {
            // Kept in permissionCallback; it runs at once when both location permissions are
            // already granted, otherwise both are requested with request code 105.
            permissionCallback = new JoCallback(this, 4);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                permissionCallback.done();
            } else {
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                }, 105);
            }
        }





        //來電處理
        SocketCall call = (SocketCall) getIntent().getSerializableExtra("bundle_call_data");
        // An incoming call passed in the intent is shown as soon as the screen is created.
        if (call != null) {
            showIncomingCall(call);
        }



        // 清除通話狀態
        String meetingId = AppPreferences.getInstance(this).getLastErrorCallId();
        String channelName = AppPreferences.getInstance(this).getPendingCall();
        // cleanMemberMeeting is sent only when a last error call id is stored and no pending call
        // channel is stored; with both set, or with no error id, the request is skipped.
        if (! (meetingId == null || meetingId.isEmpty()) && (channelName == null || channelName.isEmpty())) {
            disposable = ApiService.getInstance().getApi()
                    .cleanMemberMeeting(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new JoCallback(this, 0));
            mDisposables.add(disposable);
        }


    }


    @Override
    public final void onResume() {
        super.onResume();
        refreshDrawerMenu();
        loadUnreadCount();
        localMember = AppPreferences.getInstance(this).getMemberInfo();
        imgCheckIn.setVisibility(shouldShowDailySignIn() ? View.VISIBLE : View.GONE);
        customTipsUtil.refresh();
    }

    public final void refreshOwnJoStatus() {
        // With no join, the no-data panel and the edit button show and both own-join sections are
        // hidden; otherwise exactly one section shows, chosen by isGuaranteed.
        if (myJoin == null) {
            flNoData.setVisibility(View.VISIBLE);
            findViewById(R.id.cl_own_jo).setVisibility(View.GONE);
            findViewById(R.id.cl_own_guaranteed_jo).setVisibility(View.GONE);
            findViewById(R.id.btn_edit_white).setVisibility(View.VISIBLE);
        } else {
            flNoData.setVisibility(View.GONE);
            findViewById(R.id.cl_own_jo).setVisibility(isGuaranteed ? View.GONE : View.VISIBLE);
            findViewById(R.id.cl_own_guaranteed_jo).setVisibility(isGuaranteed ? View.VISIBLE : View.GONE);
            findViewById(R.id.btn_edit_white).setVisibility(View.GONE);
            if (isGuaranteed) {
                txtGuaranteedStatus = findViewById(R.id.txt_guaranteed_status);

                // An exposure_status of 0 selects the visible-to-others text, and any other value
                // the not-visible text.
                int text = myJoin.getExposure_status() == 0 ? R.string.jo_ing_others_can_see : R.string.jo_ing_others_can_not_see;

                txtGuaranteedStatus.setText(text);
            } else {
                txtStatus = findViewById(R.id.txt_status);
                int backRes = R.drawable.radius_gradient_1;
                int textColor = android.R.color.white;
                int text;
                // An ordinary join stays active only while passedHours is under 100 and
                // join_status is 0. For example, 120 hours with status 0 still gets the gray ended
                // style and text.
                if (passedHours < 100 && myJoin.getJoin_status() == 0) {
                    if (myJoin.getExposure_status() == 0) {
                        text = R.string.jo_ing_others_can_see;
                    } else {
                        text = R.string.jo_ing_others_can_not_see;
                    }
                } else {
                    backRes = R.drawable.radius_circle_darkgray_less30;
                    text = R.string.jo_is_end;
                    textColor = R.color.light_gray;
                }
                txtStatus.setBackgroundResource(backRes);
                // Both android.R.color.white and R.color.light_gray are color resources, so
                // ContextCompat.getColor resolves either one.
                txtStatus.setTextColor(ContextCompat.getColor(this, textColor));
                txtStatus.setText(text);
            }
        }
    }


    /**
     * Shows the loading indicator and fetches the member's own join; JoCallback code 5 receives
     * the result.
     */
    public final void loadJoinInfo() {
        setLoadingVisible(true);

        //取得自己的揪期
        Disposable disposable = ApiService.getInstance().getApi()
                .getJoinInfo(AppPreferences.getInstance(this).getAuthorize()
                        , AppPreferences.getInstance(this).getMemberToken()
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoCallback(this, 5));

        mDisposables.add(disposable);
    }

    public final void checkAndCreateJo(boolean isGuaranteed) {
        if (MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN) {
            // For either gender, 100 or more passed hours stops the current join instead of
            // offering a new one. For example, 99 shows the dialog and 100 calls stopJo, which
            // returns without a request when myJoin is null.
            if (passedHours >= 100) {
                stopJo(isGuaranteed);
            } else {
                int contentRes = R.string.jo_new_woman_subtitle;
                showNewJoDialog(contentRes, isGuaranteed);
            }
        } else {
            if (passedHours >= 100) {
                stopJo(isGuaranteed);
            } else {
                int contentRes = 0;
                showNewJoDialog(contentRes, isGuaranteed);
            }
        }
    }


    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.inject();
    }

    /**
     * The list tab restarts paging from an empty list. The own tab sets myJoin to null first, so a
     * failed or empty response leaves no stale join behind.
     */
    public final void reloadJoList() {
        if (isShowAllJoin) {
            page = 1;
            joins.clear();
            joAdapter.notifyDataSetChanged();
            scrollBottomUtil.setIsBeenBottom(false);
            loadJoMembers();
        } else {
            myJoin = null;
            loadJoinInfo();
        }
    }

    /**
     * Sends stopJoin for the current join id; JoResultConsumer gets isGuaranteed and code 0 with
     * the response.
     */
    public final void stopJo(boolean isGuaranteed) {
        if (myJoin == null) return;
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi().stopJoin(AppPreferences.getInstance(this).getAuthorize()
                , AppPreferences.getInstance(this).getMemberToken()
                , myJoin.getJoin_id()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoResultConsumer(this, isGuaranteed, 0));
        mDisposables.add(disposable);
    }

    public final void loadJoMembers() {
        setLoadingVisible(true);

        // Both query values use "0" to mean no restriction, and otherwise hold comma-joined
        // labels.
        String prefer_moment = "0";
        String area;

        // True when the member type is Gender.WOMAN; it chooses which of the two weight labels is
        // sent.
        boolean is_adonis = MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN;
        if (joFilterBean.isAll) {
            prefer_moment = "0";
        } else {
            String prefer_moment_query = "";
            if (joFilterBean.isHeight) {
                // Each chosen label is added with a leading comma, and substring(1) drops the
                // first one. For example, height plus pet gives a comma, two labels, then the two
                // labels alone.
                prefer_moment_query = prefer_moment_query + ",高挑";
            }
            if (joFilterBean.isWeight) {
                if (is_adonis) {
                    prefer_moment_query = prefer_moment_query + ",健美";
                } else {
                    prefer_moment_query = prefer_moment_query + ",健壯";
                }
            }
            if (joFilterBean.isPet) {
                prefer_moment_query = prefer_moment_query + ",寵物";
            }
            if (joFilterBean.isTravel) {
                prefer_moment_query = prefer_moment_query + ",愛旅遊";
            }
            if (joFilterBean.isSport) {
                prefer_moment_query = prefer_moment_query + ",運動";
            }
            // When isAll is false and no tag is chosen, prefer_moment stays "0".
            if (prefer_moment_query.length() != 0) {
                prefer_moment = prefer_moment_query.substring(1);
            }
        }

        String area_query = "";
        // Only isArea2 to isArea8 add labels; isAreaAll adds none, so it alone leaves area as "0".
        if (joFilterBean.isArea2) {
            area_query = area_query + ",北北基";
        }
        if (joFilterBean.isArea3) {
            area_query = area_query + ",桃竹苗";
        }
        if (joFilterBean.isArea4) {
            area_query = area_query + ",中彰投";
        }
        if (joFilterBean.isArea5) {
            area_query = area_query + ",雲嘉南";
        }
        if (joFilterBean.isArea6) {
            area_query = area_query + ",高高屏";
        }
        if (joFilterBean.isArea7) {
            area_query = area_query + ",宜花東";
        }
        if (joFilterBean.isArea8) {
            area_query = area_query + ",金馬澎";
        }
        if (!TextUtils.isEmpty(area_query)) {
            area_query = area_query.substring(1, area_query.length());
        }
        area = area_query;
        if (area.length() == 0) area = "0";


        // Page size goes as the string "20"; the age bounds and joFilterBean.getJoTypeName() are
        // sent as they are, and JoActivityResultHandler code 1 gets the page.
        Disposable disposable = ApiService.getInstance().getApi().getJoMembers(AppPreferences.getInstance(this).getAuthorize()
                , AppPreferences.getInstance(this).getMemberToken()
                , page
                , "20"
                , joFilterBean.minAge
                , joFilterBean.maxAge
                , prefer_moment
                , area
                , joFilterBean.getJoTypeName()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoActivityResultHandler(this, 1));
        mDisposables.add(disposable);
    }

    /**
     * The header filter icon uses its highlighted variant when any tag or area flag, including
     * isAreaAll, is set, or the ages differ from 18 and 99. For example, minAge 20 highlights it.
     * The filter is then passed to the adapter once it exists, and the data reloads.
     */
    public final void applyJoFilter(JoFilter joFilterBean) {
        this.joFilterBean = joFilterBean;
        if (joFilterBean.isWeight
                || joFilterBean.isTravel
                || joFilterBean.isSport
                || joFilterBean.isPet
                || joFilterBean.isHeight
                || joFilterBean.isAreaAll
                || joFilterBean.isArea2
                || joFilterBean.isArea3
                || joFilterBean.isArea4
                || joFilterBean.isArea5
                || joFilterBean.isArea6
                || joFilterBean.isArea7
                || joFilterBean.isArea8
                || joFilterBean.minAge != 18
                || joFilterBean.maxAge != 99) {
            findViewById(R.id.txt_header_filter).setBackgroundResource(R.mipmap.menu_btn_filter_r);
        } else {
            findViewById(R.id.txt_header_filter).setBackgroundResource(R.mipmap.menu_btn_filter);
        }
        if (joFilterAdapter != null) {
            joFilterAdapter.setJoFilterBean(joFilterBean);
        }
        // In the own tab this fetches the own join instead of the filtered list, because
        // reloadJoList branches on isShowAllJoin.
        reloadJoList();
    }
}
