/*
 * Shows another member's profile. It reads the member id from the intent, loads that member, binds
 * photos, profile fields, memo, fan count, the subscription button and the latest topic, then
 * loads the member's feed a page at a time into the wall list. The order of calls is fixed:
 * loadMemberInfo sends the request, and onMemberLoaded sets member, calls bindMemberProfile,
 * resets the page to 1 and calls loadMemberFeeds. onFeedsLoaded then appends each page and
 * advances the page counter. Until that load finishes, member is null, which is why the click
 * handlers check it first. Favorite and subscription changes are written into one shared result
 * intent so the calling screen can read them, and a per-day like count kept in AppPreferences
 * limits how many favorites can be added.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.FriendIdBody;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;
import com.fenvador.ecapp.api.data.UploadImage;
import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.FeedListResult;
import com.fenvador.ecapp.api.result.MemberResult;
import com.fenvador.ecapp.db.SQLiteInstance;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.FindAdConfirmListener;
import unnamed.FindDetailCallback;
import unnamed.FindDetailCloseListener;
import unnamed.FindDetailLoadMoreListener;
import unnamed.MemberCardHelper;
import unnamed.ActivityComponent;
import unnamed.QuestionResultDialog;
import unnamed.ScrollBottomHelper;
import com.fenvador.ecapp.controller.ThumbDisplayController;
import unnamed.UploadImageAdapter;

/**
 * 尋找詳細資料頁
 */
public class FindDetailActivity extends BaseActivity {
    /**
     * Used only by removeFindMember, which deletes a row from the find-member DAO by friend id.
     */
    private SQLiteInstance db;
    public static final int INITIAL_VALUE = 0;
    /**
     * Created the first time it is needed and then reused, so extras from favorite and
     * subscription changes build up in one intent; each setResult call sends everything set so
     * far.
     */
    Intent bundleIntent;
    ViewGroup layoutUserInfo;
    View activesView, profileView, underViewActive, underViewProfile;
    //登入者自己
    Member localMember;
    //顯示會員
    Member member;
    TextView txtJoingContent, txtJoingTitle, txtNoDataTitle, txtTime, txtType, txtPercent, txtActive, txtProfile, txtFans,
            txtSubscriptionMainTitle, txtSubscriptionSubTitle;
    LinearLayout layoutSubscription, llJoing;
    ImageView imageJoing;
    Button btnFavorite, btnChat;
    RecyclerView recyclerThumbnail, recyclerWall;
    LayoutInflater mLayoutInflater;
    /**
     * Value returned by MemberCardHelper.bindMemberCard; it is shown in txtPercent and passed to
     * QuestionResultDialog.
     */
    int percent;
    /**
     * Number of favorites added today, read from AppPreferences in loadMemberInfo and compared
     * with 20 before addFans is sent.
     */
    private int likeMemberNum;
    private boolean isFromDeepLink = false;
    /**
     * -1 means the intent held no id; loadMemberInfo then shows an error dialog instead of sending
     * a request.
     */
    int memberId = -1;
    /**
     * Next feed page to request, counting from 1; onMemberLoaded sets it to 1 and onFeedsLoaded
     * adds one after each successful page.
     */
    private int memberFeedPage = 1;
    private ScrollBottomHelper scrollBottomUtil;
    //會員圖片
    UploadImageAdapter thumbAdapter;
    private RecyclerView.Adapter wallAdapter;
    QuestionResultDialog questionDisplayController;
    ThumbDisplayController thumbDisplayController;
    /**
     * Holds every feed page loaded so far; it is cleared when page 1 arrives, and wallAdapter is
     * notified after each change.
     */
    ArrayList<Feed> feeds = new ArrayList<>();

    public FindDetailActivity() {
        // Built in the constructor with this activity, before onCreate runs; onCreate attaches it
        // to recyclerWall.
        this.wallAdapter = new FindWallAdapter(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from request codes 10112 and 10115 reload the whole member; 10115 is the code
        // used when the topic detail screen is opened from ll_joing.
        if (requestCode == 10112 && resultCode == RESULT_OK) {

            this.loadMemberInfo();
        } else if (requestCode == 10115 && resultCode == RESULT_OK) {

            this.loadMemberInfo();
        } else if (requestCode == 10119 && resultCode == RESULT_OK) {
            if (this.member != null) {
                boolean subscribe = data.getBooleanExtra("bundle_member_has_subscribe", false);
                if (!this.member.isIs_subscription()) {
                    if (subscribe) {
                        if (this.bundleIntent == null) {
                            this.bundleIntent = new Intent();
                        }
                        this.bundleIntent.putExtra("bundle_member_has_subscribe", true);
                        this.setResult(RESULT_OK, this.bundleIntent);
                        this.member.setIs_subscription(true);
                        //重新對應狀態
                        bindMemberProfile();
                    }
                }
            }
        }
        // The parent handler runs after every branch, including codes this screen does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Back is handled in this order: an open question dialog closes, then an open photo viewer
        // closes, and only after that does a deep-link entry open JoActivity instead of finishing.
        if (this.questionDisplayController != null && this.questionDisplayController.isShowing()) {
            //關閉問答
            this.questionDisplayController.dismiss();
            return;
        }
        if (this.thumbDisplayController != null && this.thumbDisplayController.isShowing()) {
            //關閉照片
            this.thumbDisplayController.dismiss();
            return;
        }

        if (isFromDeepLink) {
            //回到首頁
            AppUtils.openActivity(this, JoActivity.class);
            return;
        }

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_find_detail);

        db = SQLiteInstance.newInstance();
        this.mLayoutInflater = LayoutInflater.from(this);
        //登入中的會員
        this.localMember = AppPreferences.getInstance(this).getMemberInfo();
        // "is_deep_link" decides where back goes and "bundle_data" carries the member id; without
        // extras memberId stays -1.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            this.isFromDeepLink = bundle.getBoolean("is_deep_link", false);
            this.memberId = bundle.getInt("bundle_data", -1);
        }
        //表頭，設定上一頁鈕
        super.setupBackButton();
        // btn_back is routed through onClick, which applies the same deep-link rule as
        // onBackPressed.
        this.findViewById(R.id.btn_back).setOnClickListener(this);

        View layoutReport = this.findViewById(R.id.txt_header_report);
        layoutReport.setVisibility(View.VISIBLE);
        layoutReport.setOnClickListener(this);

        //開始元件的設定
        this.activesView = findViewById(R.id.ll_actives);
        this.profileView = findViewById(R.id.ll_profile);
        this.underViewActive = findViewById(R.id.underview_active);
        this.underViewProfile = findViewById(R.id.underview_profile);
        //加入話題
        this.txtJoingContent = findViewById(R.id.txt_joing_content);
        this.txtJoingTitle = findViewById(R.id.txt_joing_title);
        this.llJoing = findViewById(R.id.ll_joing);
        this.llJoing.setOnClickListener(this);
        this.imageJoing = findViewById(R.id.image_joing);
        this.txtNoDataTitle = findViewById(R.id.txt_no_data_title);
        this.layoutUserInfo = findViewById(R.id.fl_content);
        //訂閱
        this.layoutSubscription = findViewById(R.id.layoutSubscription);
        this.layoutSubscription.setOnClickListener(this);
        this.txtSubscriptionMainTitle = findViewById(R.id.txtSubscriptionMainTitle);
        this.txtSubscriptionSubTitle = findViewById(R.id.txtSubscriptionSubTitle);
        //最愛
        this.btnFavorite = findViewById(R.id.btn_favorite);
        //聊天鈕
        this.btnChat = findViewById(R.id.btn_chat);
        //設定元件效果
        this.btnFavorite.setOnClickListener(this);
        this.btnChat.setOnClickListener(this);
        //查看問答鈕
        this.txtPercent = findViewById(R.id.txt_percent);
        this.txtPercent.setOnClickListener(this);

        //下方兩頁籤，有動態與個人資料
        this.txtActive = findViewById(R.id.txt_active);
        this.txtProfile = findViewById(R.id.txt_profile);
        //設定元件效果
        this.txtActive.setOnClickListener(this);
        this.txtProfile.setOnClickListener(this);

        // The fan count view is looked up inside layoutUserInfo, the container that bindMemberCard
        // fills.
        this.txtFans = layoutUserInfo.findViewById(R.id.txt_fans);
        //話題類別
        this.txtType = findViewById(R.id.txtType);
        //話題時間
        this.txtTime = findViewById(R.id.txtTime);

        this.recyclerThumbnail = findViewById(R.id.recycler_thumbnail);
        //連接
        LinearLayoutManager layoutThumbnail = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        this.recyclerThumbnail.setLayoutManager(layoutThumbnail);
        this.thumbAdapter = new UploadImageAdapter();
        //縮圖
        UploadImageAdapter.shrinkThumbSize();
        // Taps on photo thumbnails go to FindDetailImageListener.
        this.thumbAdapter.setCallback(new FindDetailImageListener(this));
        this.recyclerThumbnail.setAdapter(this.thumbAdapter);

        this.recyclerWall = findViewById(R.id.recycler_wall);
        //連接
        LinearLayoutManager layoutWall = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        this.recyclerWall.setLayoutManager(layoutWall);
        this.recyclerWall.setAdapter(this.wallAdapter);
        //去底
        this.scrollBottomUtil = new ScrollBottomHelper(this.recyclerWall);
        this.scrollBottomUtil.setCallback(new FindDetailLoadMoreListener(this));
        //抓會員資料
        this.loadMemberInfo();
    }

    //抓會員
    public final void loadMemberInfo() {
        // The stamp is today's date as yyyyMMdd. On the first call of a new day it differs from
        // the stored stamp, so the stamp is saved and the stored like count is set to 0; on later
        // calls that day the stored count is read into likeMemberNum.
        String stampLastDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
        if (!stampLastDate.equals(AppPreferences.getInstance(this).getLastAddFindMemberTime())) {
            AppPreferences.getInstance(this).setLastAddFindMemberTime(stampLastDate);
            AppPreferences.getInstance(this).setLikeMemberNum(0);
        } else {
            //取得紀錄點讚的人數
            this.likeMemberNum = AppPreferences.getInstance(this).getLikeMemberNum();
        }
        if (this.memberId == -1) {
            //加入彈窗提示
            this.showConfirmDialog(this.getString(R.string.error_text), new FindDetailCallback(this, 1));
        } else {
            // The loading indicator stays on until onMemberLoaded turns it off.
            setLoadingVisible(true);
            Disposable requestMemberDisposable = ApiService.getInstance().getApi()
                    .getMemberInfo(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), this.memberId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FindDetailCallback(this, 2));
            // Each subscription is added to mDisposables, the collection it is kept in, so it can
            // be disposed later.
            this.mDisposables.add(requestMemberDisposable);
        }
    }

    //抓動態
    public final void loadMemberFeeds() {
        // member must already be set, because its id is read here. The page size "20" is sent as a
        // string, and onFeedsLoaded compares the returned item count with the result's limit.
        Disposable requestFeedsDisposable = ApiService.getInstance().getApi()
                .getMemberFeedsList(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), member.getMember_id(), this.memberFeedPage, "20")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FindDetailCallback(this, 4));
        this.mDisposables.add(requestFeedsDisposable);
    }

    //抓會員成功，開始綁定資料
    public final void bindMemberProfile() {
        // Needs member to be non-null; it is called from onMemberLoaded and again after a
        // subscription result.
        ArrayList<UploadImage> images = member.getMember_images();
        if (images != null) {
            this.thumbAdapter.setUploadImages(images);
        }

        boolean isFavorite = member.isIs_my_favorite();
        // setFavoriteState also writes bundle_member_is_like into the result intent, so every bind
        // sets a RESULT_OK result.
        this.setFavoriteState(isFavorite);
        MemberMemo memo = member.getMember_memo();

        setTitleValueItem(R.id.profile_relation, R.string.personal_field_relation, member.getMember_found_relation());
        setTitleValueItem(R.id.profile_height, R.string.personal_field_height, member.getMember_height());
        setTitleValueItem(R.id.profile_weight, R.string.personal_field_weight, member.getMember_body_style());
        setTitleValueItem(R.id.profile_edu, R.string.personal_field_edu, member.getMember_education());

        this.percent = MemberCardHelper.bindMemberCard(mLayoutInflater, layoutUserInfo, member, true, false);
        // With no memo the memo items are cleared and the percent label keeps whatever state it
        // had before.
        if (memo == null) {
            setTitleValueItem(R.id.profile_intro, R.string.personal_field_introduce, "");
            setTitleValueItem(R.id.profile_cool, R.string.personal_field_cool, "");
            setTitleValueItem(R.id.profile_country, R.string.personal_field_been, "");
        } else {
            //約會頻率
            this.txtPercent.setText("約會頻率 " + percent + "%");
            setTitleValueItem(R.id.profile_intro, R.string.personal_field_introduce, memo.getMember_memo());
            setTitleValueItem(R.id.profile_cool, R.string.personal_field_cool, memo.getMember_hot_memo());
            setTitleValueItem(R.id.profile_country, R.string.personal_field_been, memo.getMember_trip_country());
            // The link-enabled view is the txt_value inside the profile_intro item, so only the
            // introduction text gets clickable links.
            TextView txtIntroValue = findViewById(R.id.profile_intro).findViewById(R.id.txt_value);
            enableLinkClicks(txtIntroValue);
        }
        // The fan count is formatted with AppUtils.formatCount and then placed into the fans_count
        // string resource.
        this.txtFans.setText(getString(R.string.fans_count, AppUtils.formatCount(member.getFans_count())));

        // There are three cases: an already subscribed member shows gradient 12 with the subtitle;
        // a member who is not subscribed but has subscription enabled shows gradient 9 with white
        // "subscribe me" text and no subtitle; any other member hides the button.
        if (member.isIs_subscription()) {
            this.layoutSubscription.setVisibility(View.VISIBLE);
            this.layoutSubscription.setBackground(getDrawable(R.drawable.radius_gradient_12));
            this.txtSubscriptionSubTitle.setVisibility(View.VISIBLE);
            this.txtSubscriptionMainTitle.setText(getText(R.string.is_subscribing));
            this.txtSubscriptionMainTitle.setTextColor(getColor(R.color.black_202020));
        } else if (!member.isIs_subscription() && member.isSubscription_enabled()) {
            this.layoutSubscription.setVisibility(View.VISIBLE);
            this.layoutSubscription.setBackground(getDrawable(R.drawable.radius_gradient_9));
            this.txtSubscriptionSubTitle.setVisibility(View.GONE);
            this.txtSubscriptionMainTitle.setText(getText(R.string.subscribe_me));
            this.txtSubscriptionMainTitle.setTextColor(getColor(R.color.colorWhite));
        } else {
            //※ 若沒有符合上述兩個條件，前台一律不顯示按鈕
            this.layoutSubscription.setVisibility(View.GONE);
        }

        // With no topic, the topic block, its title and its underline are hidden. Otherwise
        // exposure_status 0 shows the content, time, theme and theme icon, and any other status
        // hides the icon and shows the masked text.
        if (member.getMember_joins() == null) {
            this.llJoing.setVisibility(View.GONE);
            this.txtJoingTitle.setVisibility(View.GONE);
            this.findViewById(R.id.view_joing_underline).setVisibility(View.GONE);
        } else {
            Join join = member.getMember_joins();
            if (join.getExposure_status() == 0) {
                //正常
                this.txtJoingContent.setText(join.getJoin_content());
                this.txtTime.setText(AppUtils.formatDateTime(this, join.getCreated_at(), true, false, false));
                this.txtType.setText(join.getJoin_theme());
                this.imageJoing.setImageResource(MemberCardHelper.getCategoryIcon(join.getJoin_theme()));
            } else {
                //被檢舉
                this.imageJoing.setVisibility(View.GONE);
                this.txtJoingContent.setText(R.string.find_mask_jo);
            }
        }
    }

    @Override
    public final void configureActivity(ActivityComponent options) {
        // Only the header style is applied on this screen.
        options.applyHeaderStyle();
    }

    @Override
    public void onClick(View v) {
        // The parent handler runs first, then this screen's own view ids are matched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_chat: {
                if (this.member != null) {
                    this.startConversationWithMember(this.member);
                }
                break;
            }
            case R.id.btn_back: {
                if (this.isFromDeepLink) {
                    //回到首頁
                    AppUtils.openActivity(this, JoActivity.class);
                } else {
                    this.finish();
                }
                break;
            }
            // The report menu lists the entries of find_report_items, and the choice is handled by
            // FindDetailMoreMenuListener.
            case R.id.txt_header_report: {
                //檢舉選單
                new MaterialDialog.Builder(this)
                        .items(R.array.find_report_items)
                        .itemsCallback(new FindDetailMoreMenuListener(this))
                        .build().show();
                break;
            }
            case R.id.txt_profile: {
                this.switchTab(false);
                break;
            }
            case R.id.txt_active: {
                this.switchTab(true);
                break;
            }
            case R.id.txt_percent: {
                //出現一個對話方塊
                if (this.member == null) {
                    return;
                }
                // The dialog is built once, from the memo and percent of the first click, and
                // reused on later clicks even if the member is reloaded.
                if (this.questionDisplayController == null) {
                    this.questionDisplayController = new QuestionResultDialog(this, this.member.getMember_memo(), this.percent);
                }
                //對話方塊展現出來
                this.questionDisplayController.show();
                break;
            }
            case R.id.btn_favorite: {
                Member member = this.member;
                if (member == null) {
                    return;
                }
                //顯示目前這個人是不是心儀對象，還是普通朋友
                if (!member.isIs_my_favorite()) {
                    //普通朋友，沒按愛心的狀態
                    if (this.likeMemberNum >= 20) {
                        new MaterialDialog.Builder(this)
                                .content(R.string.find_ad_text)
                                .onPositive(new FindAdConfirmListener(this))
                                .positiveText(R.string.confirm_text)
                                .build().show();
                        return;
                    }

                    //普通朋友
                    FriendIdBody body = new FriendIdBody();
                    body.setFriend_id(this.member.getMember_id());
                    setLoadingVisible(true);
                    Disposable disposable = ApiService.getInstance().getApi()
                            .addFans(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), body)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new FindDetailCallback(this, 0));
                    this.mDisposables.add(disposable);
                } else {
                    //心儀對象，已按過愛心的狀態，按下喜歡之後，會取消變成普通朋友
                    setLoadingVisible(true);
                    // Removing a favorite sends the member id straight to deleteFans.
                    Disposable disposable = ApiService.getInstance().getApi()
                            .deleteFans(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), this.member.getMember_id())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new FindDetailCallback(this, 3));
                    this.mDisposables.add(disposable);
                }
                break;
            }
            case R.id.ll_joing: {
                Member member = this.member;
                if (member == null || member.getMember_joins() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Opens the topic by its join id; a RESULT_OK returned for 10115 reloads the
                // member in onActivityResult.
                bundle.putInt("key_join_id", this.member.getMember_joins().getJoin_id());
                AppUtils.openActivityForResult(this, JoDetailActivity.class, bundle, 10115);
                break;
            }
            case R.id.layoutSubscription: {
                Bundle bundle = new Bundle();
                // Opens the subscription screen with the member id under "bundle_data"; its result
                // comes back under 10119.
                bundle.putInt("bundle_data", this.member.getMember_id());
                AppUtils.openActivityForResult(this, SubscriptionInfoActivity.class, bundle, 10119);
                break;
            }
        }
    }

    //動態
    public final void switchTab(boolean active) {
        // true shows the feed tab with its underline and white label; false shows the profile tab.
        // The inactive label is colored percent_50 and its view and underline are hidden.
        if (active) {
            this.activesView.setVisibility(View.VISIBLE);
            this.underViewActive.setVisibility(View.VISIBLE);
            this.txtActive.setTextColor(Color.WHITE);
            this.profileView.setVisibility(View.GONE);
            this.underViewProfile.setVisibility(View.GONE);
            this.txtProfile.setTextColor(getColor(R.color.percent_50));
        } else {
            //切到個人資料
            this.activesView.setVisibility(View.GONE);
            this.underViewActive.setVisibility(View.GONE);
            this.txtActive.setTextColor(getColor(R.color.percent_50));
            this.profileView.setVisibility(View.VISIBLE);
            this.underViewProfile.setVisibility(View.VISIBLE);
            this.txtProfile.setTextColor(Color.WHITE);
        }
    }

    public final void setFavoriteState(boolean isFavorite) {
        // Needs member to be non-null. It updates the model flag and the heart icon, then records
        // the flag as bundle_member_is_like with RESULT_OK.
        this.member.setIs_my_favorite(isFavorite);
        if (isFavorite) {
            //加入最愛
            this.btnFavorite.setBackgroundResource(R.mipmap.icon_heart_32_hover);
        } else {
            this.btnFavorite.setBackgroundResource(R.mipmap.icon_heart_32);
        }
        if (this.bundleIntent == null) {
            this.bundleIntent = new Intent();
        }
        this.bundleIntent.putExtra("bundle_member_is_like", isFavorite);
        this.setResult(RESULT_OK, this.bundleIntent);
    }

    //動態列表回應
    public static void onFeedsLoaded(FindDetailActivity activity, FeedListResult result, Throwable throwable) {
        // Continues only when handleRequestError returns true, and only when data is present.
        if (activity.handleRequestError(throwable, result)) {
            if (result.getData() != null) {
                // End detection: with limit "20", a page of 7 items gives "7" ≠ "20", so no more
                // pages are requested; a full page of 20 leaves loading more enabled.
                boolean isBeenBottom = !String.valueOf(result.getData().size()).equals(result.getLimit());
                // Page 1 clears the list, so a member reload replaces the wall instead of
                // appending to it.
                if (activity.memberFeedPage == 1) {
                    activity.feeds.clear();
                }
                activity.memberFeedPage++;
                activity.feeds.addAll(result.getData());
                activity.scrollBottomUtil.setIsBeenBottom(isBeenBottom);

                activity.wallAdapter.notifyDataSetChanged();

                // An empty wall hides the wall title; if the member also has no topic, the no-data
                // title is shown.
                if (activity.feeds.size() == 0) {
                    activity.findViewById(R.id.txt_wall_title).setVisibility(View.GONE);
                }
                if (activity.feeds.size() == 0 && activity.member.getMember_joins() == null) {
                    activity.findViewById(R.id.txt_jo_no_data_title).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //取消愛心
    public static void onUnfavoriteResult(FindDetailActivity activity, EmptyDataResult result, Throwable throwable) {
        // Loading is hidden before the result is checked, so it also goes away on errors.
        activity.setLoadingVisible(false);
        if (activity.handleRequestError(throwable, result)) {
            activity.likeMemberNum--;
            // Only the stored value is clamped, not the field; for example, a count of 0 becomes
            // -1 in memory but is saved as 0.
            AppPreferences.getInstance(activity).setLikeMemberNum(Math.max(activity.likeMemberNum, 0));
            activity.setFavoriteState(false);
        }
    }

    public static void removeFindMember(FindDetailActivity activity, FriendIdBody friendIdBody) {
        activity.db.getFindMemberDao().deleteMember(friendIdBody.getFriend_id());
    }

    //添加愛心
    public static void onFavoriteResult(FindDetailActivity activity, AddFavoriteResult result, Throwable throwable) {
        activity.setLoadingVisible(false);
        if (activity.handleRequestError(throwable, result)) {
            // On success the count is increased and saved without a cap; the 20 limit is checked
            // only in onClick.
            activity.likeMemberNum++;
            AppPreferences.getInstance(activity).setLikeMemberNum(activity.likeMemberNum);
            activity.setFavoriteState(true);
        }
    }

    public static void onMemberLoaded(FindDetailActivity activity, MemberResult result, Throwable throwable) {
        activity.setLoadingVisible(false);
        if (activity.handleRequestError(throwable, result)) {
            // A response without a member shows a dialog whose FindDetailCloseListener handles
            // closing the screen.
            if (result.getData() == null || result.getData().getMember() == null) {
                //強制關閉，若重新整理失敗
                activity.showConfirmDialog(activity.getString(R.string.data_is_refreshing_try_later), new FindDetailCloseListener(activity));
            } else {
                activity.member = result.getData().getMember();
                ArrayList<UploadImage> uploadImages = activity.member.getMember_images();
                if (uploadImages != null) {
                    activity.thumbAdapter.setUploadImages(uploadImages);
                    // For a secret member the thumbnail adapter gets -3 in place of the member's
                    // id; the logged-in member's id is passed in both cases.
                    if (activity.member.isIs_secret()) {
                        activity.thumbAdapter.setMemberIds(-3, activity.localMember.getMember_id());
                    } else {
                        activity.thumbAdapter.setMemberIds(activity.member.getMember_id(), activity.localMember.getMember_id());
                    }
                }
                // Binding comes first; then the page resets to 1 so the feed request below starts
                // at the first page and clears the old list.
                activity.bindMemberProfile();
                activity.memberFeedPage = 1;
                activity.loadMemberFeeds();
            }
        }
    }
}
