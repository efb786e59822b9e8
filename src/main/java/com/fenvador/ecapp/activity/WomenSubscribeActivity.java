/*
 * Screen where a member manages a paid subscription: a settings tab (on/off switch, memo, price,
 * perk tags) and a group tab listing subscribers, both fed by API calls. onCreate binds views and
 * listeners, then calls loadSubscriptionInfo. onSubscriptionInfoLoaded applies a result by keeping
 * the server copy in data and a Gson deep copy in editData, and the views edit only editData.
 * checkUnsavedChanges and saveSubscriptionSetting both first copy view state into editData through
 * syncEditDataFromViews; then one compares editData's JSON to data's, and the other sends it.
 * updateSubscriptionView reads data and updatePriceView writes editData, so both can run only once
 * a load has set those fields.
 */
package com.fenvador.ecapp.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.SubscriptionSettingBody;
import com.fenvador.ecapp.api.data.SubscriptionTagBean;
import com.fenvador.ecapp.api.result.SubscriptionInfo;
import com.fenvador.ecapp.api.result.SubscriptionInfoResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.ContinueCallback;
import unnamed.InstagramLinkSpan;
import unnamed.MemberCardHelper;
import unnamed.MessageDialog;
import unnamed.ScrollBottomHelper;
import unnamed.SubscriptionGroupAdapter;
import unnamed.SubscriptionResultConsumer;
import unnamed.SubscriptionTagAdapter;
import unnamed.SubscriptionTeachingAdapter;
import unnamed.TimeFormatUtils;
import unnamed.UnsavedChangesDialogCallback;
import unnamed.WomenSubscribeClickListener;
import unnamed.WomenSubscribeClickListener2;
import unnamed.WomenSubscribeFinisher;
import unnamed.WomenSubscribeScrollCallback;

public class WomenSubscribeActivity extends BaseActivity {

    /**
     * Sent as the page size of every member-list request; it is a string because the API call
     * takes it that way.
     */
    private final String PAGE_SIZE = "20";
    public final static int DEFAULT_VALUE = 0;
    Button btnBack;
    TextView toolbarTitle;
    TextView txtLeft;
    TextView txtRight;
    ConstraintLayout layoutSetting;
    SwipeRefreshLayout layoutGroup;
    TextView txtSubscriptionArea;
    TextView txtStartSubscription;
    SwitchCompat switchSubscription;
    TextView txtSwitchEnable;
    TextView txtSwitchDisable;
    ConstraintLayout layoutTips;
    ImageView imgPeopleCount;
    TextView txtPeopleCountTitle;
    TextView txtPeopleCountContent;
    ImageView imgIncomeThisMonth;
    TextView txtIncomeThisMonthTitle;
    TextView txtIncomeThisMonthContent;
    TextView txtIncomeThisMonthTips;
    ImageView imgQA;
    ImageView imgTotalIncome;
    TextView txtTotalIncomeTitle;
    TextView txtTotalIncomeContent;
    EditText editContent;
    TextView txtWordLimit;
    TextView txtQuotesReference;
    TextView txtTipsContent;
    TextView txtStep4Tips;
    TextView txtFansNotEnoughTips;
    CheckBox checkBox;
    Button btnSend;
    ConstraintLayout layoutSelectPrice;
    ConstraintLayout layoutClickBlockView;
    TextView txtTimeChangePrice;
    TextView txtSelectPrice;
    TextView txtBlockTips;
    ConstraintLayout layoutEmptyData;
    RecyclerView rvTags;
    RecyclerView rvTeaching;
    RecyclerView rvGroup;

    /**
     * Filled from the subscription_price_value_array resource in onCreate.
     */
    int[] priceList;


    /**
     * True while the settings tab is shown; showTab keeps it current, and onResume checks the date
     * only while it is true.
     */
    boolean isShowLeft = true;
    /**
     * Set on each load: true if the subscription was ever enabled or the owner has at least 1000
     * fans. It decides whether the setting controls are clickable and whether the block view is
     * shown.
     */
    boolean canSubscription = false;
    /**
     * True only when the loaded info has a non-null enabled_at, that is, the subscription has been
     * started before.
     */
    boolean hasSubscription = false;
    /**
     * Server copy of the settings as last loaded; it serves as the baseline for detecting unsaved
     * edits.
     */
    private SubscriptionInfo data;
    /**
     * Working copy that the views write into; saving sends it, and leaving compares its JSON with
     * data.
     */
    private SubscriptionInfo editData;
    /**
     * Held true while a load sets the switch from code and lowered right after, so code that reads
     * it can tell a load from a user toggle.
     */
    boolean isInitSetEnableSubscription = true;
    /**
     * Makes the initial tab choice happen on the first successful load only; later reloads keep
     * whatever tab is showing.
     */
    boolean initSubscriptionNavPage = false;
    boolean isTipsAnimating;
    SubscriptionTagAdapter tagAdapter;
    SubscriptionTeachingAdapter teachingAdapter;
    /**
     * Day-only format, so two instants on the same calendar day give equal strings in the onResume
     * check.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    String initDate;
    /**
     * 1-based page number sent with the member-list request.
     */
    int page = 1;


    Dialog dialog;

    //adapter
    SubscriptionGroupAdapter groupAdapter;
    ScrollBottomHelper scrollBottomUtil;
    boolean isInitSubscriptionGroup = true;

    MessageDialog dialogController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_women_subscribe);
        //prepare page data
        (btnBack = findViewById(R.id.btn_back)).setOnClickListener(new WomenSubscribeClickListener2(this));
        (toolbarTitle = findViewById(R.id.txt_page_title)).setText(getString(R.string.menu_subscribe));
        toolbarTitle.setTypeface(null, Typeface.BOLD);
        txtLeft = findViewById(R.id.txtLeft);
        txtRight = findViewById(R.id.txtRight);
        layoutSetting = findViewById(R.id.layoutSetting);
        layoutGroup = findViewById(R.id.swipe_layout);
        txtSubscriptionArea = findViewById(R.id.txtSubscriptionArea);
        txtStartSubscription = findViewById(R.id.txtStartSubscription);
        switchSubscription = findViewById(R.id.switchSubscription);
        txtSwitchEnable = findViewById(R.id.txtSwitchEnable);
        txtSwitchDisable = findViewById(R.id.txtSwitchDisable);
        layoutTips = findViewById(R.id.layoutTips);
        imgPeopleCount = findViewById(R.id.imgPeopleCount);
        txtPeopleCountTitle = findViewById(R.id.txtPeopleCountTitle);
        txtPeopleCountContent = findViewById(R.id.txtPeopleCountContent);
        imgIncomeThisMonth = findViewById(R.id.imgIncomeThisMonth);
        txtIncomeThisMonthTitle = findViewById(R.id.txtIncomeThisMonthTitle);
        txtIncomeThisMonthContent = findViewById(R.id.txtIncomeThisMonthContent);
        txtIncomeThisMonthTips = findViewById(R.id.txtIncomeThisMonthTips);
        imgQA = findViewById(R.id.imgQA);
        imgTotalIncome = findViewById(R.id.imgTotalIncome);
        txtTotalIncomeTitle = findViewById(R.id.txtTotalIncomeTitle);
        txtTotalIncomeContent = findViewById(R.id.txtTotalIncomeContent);
        editContent = findViewById(R.id.editContent);
        txtWordLimit = findViewById(R.id.txtWordLimit);
        txtQuotesReference = findViewById(R.id.txtQuotesReference);
        txtTipsContent = findViewById(R.id.txtTipsContent);
        txtStep4Tips = findViewById(R.id.txtStep4Tips);
        txtFansNotEnoughTips = findViewById(R.id.txtFansNotEnoughTips);
        checkBox = findViewById(R.id.checkBox);
        btnSend = findViewById(R.id.btnSend);
        layoutSelectPrice = findViewById(R.id.layoutSelectPrice);
        layoutClickBlockView = findViewById(R.id.layoutClickBlockView);
        txtTimeChangePrice = findViewById(R.id.txtTimeChangePrice);
        txtSelectPrice = findViewById(R.id.txtSelectPrice);
        txtBlockTips = findViewById(R.id.txtBlockTips);
        layoutEmptyData = findViewById(R.id.layoutEmptyData);
        txtLeft.setText(getString(R.string.subscription_setting));
        txtRight.setText(getString(R.string.subscription_group));
        // Initial memo counter of 0 out of 200 characters, shown before any text or loaded memo
        // arrives.
        txtWordLimit.setText(getString(R.string.now_text_slash_total_text, 0, 200));
        // Puts the block view over the setting controls so it catches taps while it is visible,
        // which happens when canSubscription is false.
        layoutClickBlockView.bringToFront();

        //subscription story tips
        setupSubscriptionStory();
        //tags
        tagAdapter = new SubscriptionTagAdapter(this);
        tagAdapter.setCallback(new WomenSubscribeTagListener(this));
        setupTagRecycleView();
        //teaching article
        teachingAdapter = new SubscriptionTeachingAdapter(this);
        teachingAdapter.setCallback(new WomenSubscribeTeachingCallback(this));
        setupTeachingArticle();
        //group adapter
        rvGroup = findViewById(R.id.rvGroup);
        groupAdapter = new SubscriptionGroupAdapter(this);
        rvGroup.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvGroup.setAdapter(groupAdapter);
        groupAdapter.setCallback(new WomenSubscribeMemberListener(this));
        scrollBottomUtil = new ScrollBottomHelper(rvGroup);
        scrollBottomUtil.setCallback(new WomenSubscribeScrollCallback(this));
        //listener
        txtLeft.setOnClickListener(new com.fenvador.ecapp.activity.WomenSubscribeClickListener2(this));
        txtRight.setOnClickListener(new WomenSubscribeClickListener3(this));
        switchSubscription.setOnCheckedChangeListener(new WomenSubscribeSwitchListener(this));
        imgQA.setOnClickListener(new JoViewClickListener(this, 2));
        //edit content
        findViewById(android.R.id.content).addOnLayoutChangeListener(new WomenSubscribeLayoutListener(this));
        editContent.setOnTouchListener(new WomenSubscribeTouchListener(this));
        editContent.addTextChangedListener(new WordLimitWatcher(this));
        txtQuotesReference.setOnClickListener(new TipsClickListener(this));
        txtTipsContent.setOnClickListener(new TipsHideListener(this));
        //preview tips and select price
        layoutSelectPrice.setOnClickListener(new com.fenvador.ecapp.activity.WomenSubscribeClickListener(this));
        checkBox.setOnCheckedChangeListener(new WomenSubscribeCheckListener(this));
        btnSend.setOnClickListener(new WomenSubscribeClickListener(this));
        //block
        layoutClickBlockView.setOnClickListener(new BlockTipsClickListener(this));
        layoutTips.setOnClickListener(new TipsHideClickListener(this));
        priceList = getResources().getIntArray(R.array.subscription_price_value_array);
        // Records the day the screen was created, which is the baseline for onResume's day-change
        // reload.
        initDate = sdf.format(new Date());
        //refresh page callback
        setRefreshListener(new WomenSubscribeCallback(this, 0));
        // The views show defaults until the response is applied; data and editData stay null until
        // then.
        loadSubscriptionInfo();
    }

    private void setupSubscriptionStory() {
        InstagramLinkSpan action = new InstagramLinkSpan(this);
        txtStep4Tips.setLinkTextColor(getColor(R.color.colorBlue2));
        txtTipsContent.setLinkTextColor(getColor(R.color.colorBlue2));
        // Makes the wejo_ig text inside both tip texts clickable, and both use the same
        // InstagramLinkSpan instance.
        MemberCardHelper.setClickableSpans(txtStep4Tips, new String[]{getString(R.string.wejo_ig)}, new ClickableSpan[]{action});
        MemberCardHelper.setClickableSpans(txtTipsContent, new String[]{getString(R.string.wejo_ig)}, new ClickableSpan[]{action});
    }

    private void setupTagRecycleView() {
        rvTags = findViewById(R.id.rvTags);
        // Row flex layout starting at the left, so tags wrap onto new lines instead of scrolling.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvTags.setLayoutManager(flexboxLayoutManager);
        rvTags.setAdapter(tagAdapter);
    }

    private void setupTeachingArticle() {
        rvTeaching = findViewById(R.id.rvTeaching);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTeaching.setLayoutManager(manager);
        rvTeaching.setAdapter(teachingAdapter);
        ArrayList<String> questions = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.subscription_step_question_array)));
        ArrayList<String> answers = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.subscription_step_answer_array)));
        // Questions and answers come from two separate string arrays and are handed over as two
        // parallel lists.
        teachingAdapter.setQuestionsAndAnswers(questions, answers);
    }

    @Override
    public final void configureActivity(ActivityComponent component) {

    }

    /**
     * handleRequestError returning true is taken as a usable result; any other return leaves every
     * field and view unchanged, except that loading is hidden.
     */
    public static void onSubscriptionInfoLoaded(WomenSubscribeActivity activity, SubscriptionInfoResult data, Throwable t) {
        activity.setLoadingVisible(false);
        if (activity.handleRequestError(t, data)) {
            // Eligibility example: never enabled with 999 fans gives canSubscription false and
            // shows the block view, while 1000 fans gives true; once enabled_at is set, fans no
            // longer matter.
            if (data.getData().getEnabled_at() == null) {
                if (data.getData().getOwner().getFans_count() >= 1000) {
                    activity.canSubscription = true;
                } else {
                    activity.canSubscription = false;
                }
                activity.hasSubscription = false;
            } else {
                activity.canSubscription = true;
                activity.hasSubscription = true;
            }
            SubscriptionInfo data2 = data.getData();
            activity.layoutClickBlockView.setVisibility(activity.canSubscription ? GONE : VISIBLE);
            activity.isInitSetEnableSubscription = true;
            // Forced to 1 before the copy is made, so data and editData agree on it and it does
            // not count as an unsaved change.
            data2.setTag_unlock_feed(1);
            // Same default that syncEditDataFromViews uses for empty text, so an empty memo that
            // is left untouched compares equal to data.
            if (data2.getMemo() == null || data2.getMemo().isEmpty()) {
                data2.setMemo(activity.getString(R.string.auto_unlock_my_subscription_post));
            }
            activity.data = data2;
            Gson gson = new Gson();
            // A Gson round trip makes a deep copy, so edits to editData never reach data and the
            // JSON comparison in checkUnsavedChanges can see them.
            activity.editData = gson.fromJson(gson.toJson(data2), SubscriptionInfo.class);
            //1.update subscription status
            activity.switchSubscription.setClickable(activity.canSubscription);
            activity.editContent.setEnabled(activity.canSubscription);
            activity.txtQuotesReference.setClickable(activity.canSubscription);
            activity.layoutSelectPrice.setClickable(activity.canSubscription);
            activity.checkBox.setClickable(activity.canSubscription);
            // Unchecked after every load, so whatever it stands for has to be confirmed again each
            // time.
            activity.checkBox.setChecked(false);
            activity.btnSend.setClickable(activity.canSubscription);
            activity.switchSubscription.setChecked(data2.getStatus() == 1);
            activity.isInitSetEnableSubscription = false;
            //2.update subscription view
            activity.updateSubscriptionView(data2.getPrice(), data2.getStatus() == 1);
            activity.editContent.setText(data2.getMemo());
            //3.update tags
            activity.tagAdapter.applySubscriptionInfo(data2);
            //4.update fans tips and initial tab
            activity.txtFansNotEnoughTips.setVisibility(activity.canSubscription ? GONE : VISIBLE);
            int status = data.getData().getStatus();
            // On the first load only: status 1 opens the group tab through txtRight's own click
            // listener and returns, so showTab(true) is skipped.
            if (!activity.initSubscriptionNavPage) {
                activity.initSubscriptionNavPage = true;
                //1.open group page if status == 1
                if (status == 1) {
                    activity.txtRight.performClick();
                    return;
                }
                activity.showTab(true);
            }
        }
    }

    /**
     * Static accessors let the listener classes read the two copies without direct access to the
     * private fields.
     */
    public static SubscriptionInfo dataOf(WomenSubscribeActivity activity) {
        return activity.data;
    }

    public static SubscriptionInfo editDataOf(WomenSubscribeActivity activity) {
        return activity.editData;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared on every resume, so the tip animation can start again after leaving the screen
        // mid-animation.
        isTipsAnimating = false;
        //refresh info when the date has changed
        if (isShowLeft) {
            String today = sdf.format(new Date());
            boolean needRefresh = !initDate.equals(today);
            initDate = today;
            if (needRefresh) {
                loadSubscriptionInfo();
            }
        }
    }

    /**
     * Runs cb at once when nothing changed; otherwise a dialog decides through
     * UnsavedChangesDialogCallback, which receives cb and the dialog. Before the first load both
     * copies are null, Gson writes both as "null", and cb runs right away.
     */
    public final void checkUnsavedChanges(ContinueCallback cb) {
        //1.prepare data
        syncEditDataFromViews();
        //2.start check
        Gson gson = new Gson();
        String str1 = gson.toJson(editData);
        String str2 = gson.toJson(data);
        // Both objects are the same class, so Gson writes their fields in the same order and
        // comparing the strings works as a field-by-field comparison.
        boolean isDataChanged = !str1.equals(str2);
        if (!isDataChanged) {
            cb.proceed();
            return;
        }
        //3.show confirm dialog
        MessageDialog dialog = new MessageDialog(this);
        dialog.setTitleContentAndButtons(null, getString(R.string.click_send_settings_below_to_save_the_file), getString(R.string.do_not_save), getString(R.string.continue_editing), true);
        dialog.setCloseButtonVisible(false);
        dialog.setButtonStyle(1);
        dialog.setCallback(new UnsavedChangesDialogCallback(this, cb, dialog));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // Leaving is routed through the unsaved-changes check, and WomenSubscribeFinisher is what
        // runs once leaving is allowed.
        checkUnsavedChanges(new WomenSubscribeFinisher(this));
    }

    public final void loadMemberList() {
        //load data from backend
        setLoadingVisible(true);
        // The request runs on the io scheduler and the result arrives on the main thread;
        // WomenSubscribeCallback mode 1 handles it, while the refresh listener uses mode 0.
        Disposable disposable = ApiService.getInstance().getApi()
                .getWomenSubscriptionMemberList(AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(), page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WomenSubscribeCallback(this, 1));
        // Kept in mDisposables with the other requests made by this screen.
        mDisposables.add(disposable);
    }

    public final void loadSubscriptionInfo() {
        //load data from backend
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi().getSubscriptionInfo(AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriptionResultConsumer(this, 0));
        mDisposables.add(disposable);
    }

    /**
     * isEnabled is passed in rather than read from data, so the caller decides which state to
     * show.
     */
    public final void updateSubscriptionView(int price, boolean isEnabled) {
        //update subscription start tips
        txtSwitchEnable.setVisibility(isEnabled ? VISIBLE : GONE);
        txtSwitchDisable.setVisibility(isEnabled ? GONE : VISIBLE);
        //update subscription info
        txtSubscriptionArea.setText(getString(R.string.someone_subscription_area, data.getOwner().getMember_name()));
        // The start date shows only when the subscription was started before and is on now;
        // otherwise the text is hidden and cleared.
        txtStartSubscription.setVisibility(hasSubscription && isEnabled ? VISIBLE : GONE);
        txtStartSubscription.setText(hasSubscription && isEnabled ? getString(R.string.sometime_start_subscription, data.getEnabled_at()) : "");
        txtPeopleCountContent.setText(isEnabled ? TimeFormatUtils.formatNumber(data.getSubscribing_members_count()) : "-");
        txtIncomeThisMonthContent.setText(isEnabled ? TimeFormatUtils.formatNumber(data.getThis_month_income()) : "-");
        txtIncomeThisMonthTips.setVisibility(isEnabled ? VISIBLE : GONE);
        // A nonzero last_month means a remittance is shown with that month and its income; 0 shows
        // the not-yet-remitted text.
        if (data.getLast_month() != 0) {
            txtIncomeThisMonthTips.setText(
                    getString(R.string.has_remit_money, data.getLast_month(),
                            TimeFormatUtils.formatNumber(data.getLast_month_income())));
        } else {
            txtIncomeThisMonthTips.setText(getString(R.string.has_not_remit_money));
        }
        // Total income stays visible after the subscription is switched off, as long as it was
        // ever started.
        txtTotalIncomeContent.setText(hasSubscription || isEnabled ? TimeFormatUtils.formatNumber(data.getTotal_income()) : "-");
        //re set price view if not set
        if (isEnabled && !hasSubscription && price == 0) {
            updatePriceView(100);
        } else if (isEnabled || hasSubscription) {
            updatePriceView(price);
        } else {
            updatePriceView(0);
        }
    }

    public final void updatePriceView(int price) {
        // Stored in editData before the view is drawn from it; this requires editData to be
        // non-null.
        editData.setPrice(price);
        // 0 means no price is chosen and gives a small grey placeholder; any other value is shown
        // in bold yellow with a change-time note.
        if (editData.getPrice() == 0) {
            txtTimeChangePrice.setVisibility(GONE);
            txtTimeChangePrice.setText("");
            txtSelectPrice.setText(getString(R.string.price_not_select_now));
            txtSelectPrice.setTextSize(12.0f);
            txtSelectPrice.setTypeface(null, Typeface.NORMAL);
            txtSelectPrice.setTextColor(getColor(R.color.percent_50));
        } else {
            txtTimeChangePrice.setVisibility(VISIBLE);
            // With no pending change time from the server, the note shows the plain current price
            // instead of a scheduled change.
            if (data.getChange_price_at() == null) {
                txtTimeChangePrice.setText(getString(R.string.now_set_price_to_value, editData.getPrice()));
            } else {
                txtTimeChangePrice.setText(getString(R.string.sometime_change_to_some_price, data.getChange_price_at(), editData.getPrice()));
            }
            txtSelectPrice.setText(getString(R.string.money_format, editData.getPrice()));
            txtSelectPrice.setTextSize(16.0f);
            txtSelectPrice.setTypeface(null, Typeface.BOLD);
            txtSelectPrice.setTextColor(getColor(R.color.yellow3));
        }
    }

    public final void syncEditDataFromViews() {
        // Does nothing before the first successful load, which leaves editData null.
        if (editData == null) {
            return;
        }
        //1.update content
        editData.setMemo(editContent.getText().toString().isEmpty() ? getString(R.string.auto_unlock_my_subscription_post) : editContent.getText().toString());
        //2.update price
        editData.setPrice(editData.getPrice());
        //3.update switch
        editData.setStatus(switchSubscription.isChecked() ? 1 : 0);
        //4.update tags
        List<SubscriptionTagBean> tags = tagAdapter.getTags();
        // Tags are matched by their localized display names. A tag that matches no name changes no
        // field, and a field with no matching tag keeps its loaded value.
        for (SubscriptionTagBean tag : tags) {
            if (tag.getTagName().equals(getString(R.string.tag_unlock_all_post))) {
                editData.setTag_unlock_feed(tag.isSelect() ? 1 : 0);
            } else if (tag.getTagName().equals(getString(R.string.tag_private_chat))) {
                editData.setTag_chat(tag.isSelect() ? 1 : 0);
            } else if (tag.getTagName().equals(getString(R.string.tag_video))) {
                editData.setTag_video(tag.isSelect() ? 1 : 0);
            } else if (tag.getTagName().equals(getString(R.string.tag_private_photo))) {
                editData.setTag_photo(tag.isSelect() ? 1 : 0);
            } else if (tag.getTagName().equals(getString(R.string.tag_meet_offline))) {
                editData.setTag_offline_meet(tag.isSelect() ? 1 : 0);
            } else if (tag.getTagName().equals(getString(R.string.tag_lucky_draw_surprise))) {
                editData.setTag_lottery(tag.isSelect() ? 1 : 0);
            }
        }
    }

    /**
     * Copies view state into editData first, so the body reflects what is on screen. editData is
     * read directly, so this needs a completed load.
     */
    public static void saveSubscriptionSetting(WomenSubscribeActivity activity) {
        activity.syncEditDataFromViews();
        SubscriptionSettingBody body = new SubscriptionSettingBody();
        body.setMemo(activity.editData.getMemo());
        body.setPrice(activity.editData.getPrice());
        body.setStatus(activity.editData.getStatus());
        body.setTag_unlock_feed(activity.editData.getTag_unlock_feed());
        body.setTag_chat(activity.editData.getTag_chat());
        body.setTag_video(activity.editData.getTag_video());
        body.setTag_photo(activity.editData.getTag_photo());
        body.setTag_offline_meet(activity.editData.getTag_offline_meet());
        body.setTag_lottery(activity.editData.getTag_lottery());
        activity.setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi()
                .sendSubscriptionSetting(AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriptionResultConsumer(activity, 1));
        activity.mDisposables.add(disposable);
    }

    public final void showTab(boolean isLeft) {
        // Recorded for onResume, which refreshes the info only while the settings tab is shown.
        isShowLeft = isLeft;
        if (isLeft) {
            txtLeft.setBackground(getDrawable(R.drawable.radius_gradient_9));
            txtRight.setBackground(null);
            layoutSetting.setVisibility(VISIBLE);
            layoutGroup.setVisibility(GONE);
        } else {
            txtLeft.setBackground(null);
            txtRight.setBackground(getDrawable(R.drawable.radius_gradient_9));
            layoutSetting.setVisibility(GONE);
            layoutGroup.setVisibility(VISIBLE);
        }
    }
}
