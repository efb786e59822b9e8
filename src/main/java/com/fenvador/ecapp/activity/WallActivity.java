/*
 * Shows a feed wall split into three tabs, each with its own feed list, page counter and
 * first-load flag. updateTabs points the shared adapter at the chosen tab's list and requests that
 * tab's first page once. loadFeeds builds the request for the current tab and subscribes on the io
 * scheduler. The result comes back on the main thread to a consumer that holds the list chosen
 * when the request was made, and onFeedListLoaded appends a page to such a list. The static
 * methods give this screen's listener and callback classes access to its private state.
 * onActivityResult replaces an edited feed in place or reloads the current tab.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.FeedListResult;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.AgreedCallConsumer;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.VipDialogController;
import unnamed.VoiceManager;
import unnamed.Gender;
import unnamed.IndexedBiConsumer;
import unnamed.MemberUtils;
import unnamed.ScrollBottomCallback;
import unnamed.ScrollBottomHelper;
import unnamed.TipsHelper;
import unnamed.WallClickListener;
import unnamed.WallFeedAdapter;
import unnamed.WallRegionListener;
import unnamed.WallTypeChooser;
import unnamed.ActivityComponent;

/**
 * The screen never replaces leftFeeds, middleFeeds or rightFeeds with new objects. The adapter and
 * the pending request consumers hold these same list objects, and onFeedListLoaded compares lists
 * by identity.
 */
public class WallActivity extends BaseActivity {
    /**
     * Tab ids stored in selectPageType. The screen starts on the left tab unless the intent
     * carries "show_my_feed", which opens the right tab.
     */
    public static final int TYPE_LEFT_PAGE = 0;
    public static final int TYPE_MIDDLE_PAGE = 1;
    public static final int TYPE_RIGHT_PAGE = 2;

    /**
     * Positions in the sort spinner. loadFeeds uses them to keep the spinner in step with
     * isSortByCreateTime.
     */
    private final int NORMAL_SORT = 0;
    private final int CREATE_TIME_SORT = 1;

    View rlNoti;
    Spinner spinnerSort;
    Spinner spinnerRegion;

    ConstraintLayout layoutTips;
    TextView txtNofi;
    TextView txtTips;
    ImageView imageLeft;
    ImageView imageMiddle;
    ImageView imageRight;
    TextView txtPageTitle;
    ImageView imageArrowDown;
    TextView txtTabLeft;
    TextView txtTabMiddle;
    TextView txtTabRight;
    Button btnWrite;
    ImageView imgCheckIn;
    ConstraintLayout layoutRegionSetting;
    ConstraintLayout layoutSortSetting;

    Member localMember;
    TipsHelper customTipsUtil;
    WallFeedAdapter wallAdapter;
    ScrollBottomHelper scrollBottomUtil;
    VipDialogController vipController;

    /**
     * Chooses which list, page counter and request loadFeeds uses, and which list updateTabs gives
     * the adapter.
     */
    int selectPageType = TYPE_LEFT_PAGE;
    /**
     * Set when updateTabs first requests a tab's first page, so returning to that tab keeps the
     * loaded list and does not fetch it again.
     */
    boolean isInitRightFeed = false;
    boolean isInitMiddleFeed = false;
    boolean isInitLeftFeed = false;
    /**
     * When true, requests send orderBy "created_at". When false they send null.
     */
    boolean isSortByCreateTime = false;

    /**
     * Next page to request for each tab, starting at 1. onFeedListLoaded raises it after each
     * appended page, and reloadFeeds resets the current tab's counter to 1.
     */
    private int leftFeedPage = 1;
    private int middleFeedPage = 1;
    private int rightFeedPage = 1;

    private ArrayList<Feed> leftFeeds = new ArrayList<>();
    private ArrayList<Feed> middleFeeds = new ArrayList<>();
    private ArrayList<Feed> rightFeeds = new ArrayList<>();
    /**
     * Left-tab title filter. 0 loads the general feed list, and any other value loads the favorite
     * feed list. The title filter dialog also opens with this option preselected.
     */
    private int currentTitleOptionIndex = 0;
    /**
     * Sent as areaType for the middle tab, and for the left tab when the member is female.
     */
    private Integer selectedSpinnerRegionType = Constant.API_REGION_TYPE_ALL;

    /**
     * Set when loadFeeds starts and cleared in onFeedListLoaded. While it is set, refreshIfIdle
     * does nothing, so a refresh cannot start a second overlapping page request.
     */
    private boolean isAPILoading = false;

    /**
     * For Gender.MAN the VIP dialog is created on first use and then reused, and onBackPressed
     * checks it. Any other member type gets a list dialog whose choice goes to WallTypeChooser.
     */
    public final void showEditDialog() {
        if (MemberUtils.getMemberType(getApplicationContext()) == Gender.MAN) {
            if (vipController == null) {
                vipController = new VipDialogController(this);
            }
            vipController.setTitle(R.string.vip_title_wall_edit_message);
            vipController.show();
        } else {
            new MaterialDialog.Builder(this)
                    .items(R.array.wall_edit_items2)
                    .itemsCallback(new WallTypeChooser(this))
                    .build()
                    .show();
        }
    }

    /**
     * Built as a field initializer so it already exists when onCreate attaches it to spinnerSort.
     */
    private AdapterView.OnItemSelectedListener spinnerOnItemSelected = new WallSortItemSelectedListener(this);

    /**
     * Requests the next page of the current tab, 20 items per page.
     */
    public final void loadFeeds() {
        isAPILoading = true;

        // The right tab has no sort option, so only the left and middle tabs sync the sort
        // spinner. Passing false only turns off the selection animation.
        if (selectPageType == TYPE_LEFT_PAGE || selectPageType == TYPE_MIDDLE_PAGE) {
            spinnerSort.setSelection(isSortByCreateTime ? CREATE_TIME_SORT : NORMAL_SORT, false);
        }

        int targetPage;
        ArrayList<Feed> feeds;
        // Reads the page number and the target list before the request is made. The consumer
        // therefore appends to this list even if the user switches tabs while the request is
        // running.
        switch (selectPageType) {
            case TYPE_LEFT_PAGE:
                targetPage = leftFeedPage;
                feeds = leftFeeds;
                break;
            case TYPE_MIDDLE_PAGE:
                targetPage = middleFeedPage;
                feeds = middleFeeds;
                break;
            case TYPE_RIGHT_PAGE:
                targetPage = rightFeedPage;
                feeds = rightFeeds;
                break;
            default:
                return;
        }

        final String authorize = AppPreferences.getInstance(this).getAuthorize();
        final String token = AppPreferences.getInstance(WallActivity.this).getMemberToken();
        String orderBy = isSortByCreateTime ? "created_at" : null;

        // For a female member subscribeFlag is 1. For anyone else it is null.
        boolean isFemale = MemberUtils.isFemaleMember();
        Integer subscribeFlag = isFemale ? 1 : null;
        Integer areaType = null;

        // Region filtering applies to a female member's left tab and to every middle tab. A male
        // member's left tab sends null.
        if ((selectPageType == TYPE_LEFT_PAGE && isFemale) || (selectPageType == TYPE_MIDDLE_PAGE)) {
            // select segment 1st in female or 2nd in male
            areaType = selectedSpinnerRegionType;
        }

        Single<FeedListResult> request = null;
        switch (selectPageType) {
            case TYPE_LEFT_PAGE:
                // Title option 0 uses the general list. The subscribe flag goes in a different
                // argument slot than on the middle tab, and its value is inverted by sex. For
                // example, a male member gets subscribeFlagTemp 1 and areaType null, while a
                // female member gets null and the selected region.
                if (currentTitleOptionIndex == 0) {
                    Integer subscribeFlagTemp = isFemale ? null : 1;
                    request = ApiService.getInstance().getApi().getFeedList(authorize, token, targetPage, "20", orderBy, null, null, subscribeFlagTemp, areaType);
                } else {
                    // The favorites list takes only the page, the size and the order. Region and
                    // subscribe flags are not sent.
                    request = ApiService.getInstance().getApi().getFavoriteFeedList(authorize, token, targetPage, "20", orderBy);
                }
                break;
            case TYPE_MIDDLE_PAGE:
                // The middle tab always sends the selected region, and sends subscribeFlag in the
                // sixth slot (1 for a female member).
                areaType = selectedSpinnerRegionType;
                request = ApiService.getInstance().getApi().getFeedList(authorize, token, targetPage, "20", orderBy, subscribeFlag, null, null, areaType);
                break;
            case TYPE_RIGHT_PAGE:
                // The member's own feeds, requested without an order.
                request = ApiService.getInstance().getApi().getOwnFeedList(authorize, token, targetPage, "20");
                break;
        }
        if (request != null) {
            // The network call runs on the io scheduler and the result is delivered on the main
            // thread, where the lists and the adapter are touched. The disposable joins
            // mDisposables along with this screen's other subscriptions.
            Disposable disposable = request.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new IndexedBiConsumer(19, this, feeds));
            mDisposables.add(disposable);
        }
    }

    /**
     * Finds a feed by its feed id rather than by object, so a copy rebuilt from JSON still
     * matches. It returns the position of the first feed with an equal id, or -1 if none matches.
     */
    public static int indexOfFeed(Feed it, ArrayList<Feed> feeds) {
        for (Feed feed : feeds) {
            if (it.getFeed_id() == feed.getFeed_id()) {
                return feeds.indexOf(feed);
            }
        }
        return -1;
    }

    // Static entry points used by the listener and callback classes of this screen.

    public static void refreshIfIdle(WallActivity activity) {
        // Skips the refresh while a page request is still in flight.
        if (!activity.isAPILoading) {
            activity.reloadFeeds();
        }
    }

    /**
     * Hides the loading indicator whatever the result. Only when handleRequestError passes is the
     * feed removed from the left and right lists, before the adapter redraws. The middle list is
     * left as it is.
     */
    public static void onFeedDeleted(WallActivity activity, Feed feed, EmptyDataResult result, Throwable e) {
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError(e, result)) {
            return;
        }
        activity.leftFeeds.remove(feed);
        activity.rightFeeds.remove(feed);
        activity.wallAdapter.notifyDataSetChanged();
    }

    /**
     * Opens with the current option checked. WallSelectionCallback receives the chosen index.
     */
    public static void showTitleFilterDialog(WallActivity activity) {
        new MaterialDialog.Builder(activity)
                .items(R.array.wall_title_filter_items)
                .itemsCallbackSingleChoice(activity.currentTitleOptionIndex, new WallSelectionCallback(activity))
                .build()
                .show();
    }

    /**
     * Appends one loaded page to the list chosen when the request was made, then advances the page
     * counter of the tab that list belongs to. isAPILoading is cleared only on this path, as soon
     * as the request ends, whatever its result.
     */
    public static void onFeedListLoaded(WallActivity activity, ArrayList<Feed> feeds, FeedListResult result, Throwable e) {
        activity.isAPILoading = false;
        if (!activity.handleRequestError(e, result)) {
            return;
        }
        if (result.getData() == null) {
            activity.showErrorDialog(R.string.error_text);
            return;
        }
        // End of list means the server returned fewer items than its limit. Both values are
        // compared as strings: 20 items against limit "20" means more pages remain, while 7 items
        // against "20" marks the bottom.
        boolean endOfList = String.valueOf(result.getData().size()).equals(result.getLimit()) ? false : true;
        // Matching by list identity advances the counter of the tab that made the request, even if
        // a different tab is shown now.
        if (feeds == activity.leftFeeds) {
            activity.leftFeedPage++;
        } else if (feeds == activity.middleFeeds) {
            activity.middleFeedPage++;
        } else if (feeds == activity.rightFeeds) {
            activity.rightFeedPage++;
        }
        feeds.addAll(result.getData());
        // Tells the scroll helper whether the last page has been reached.
        activity.scrollBottomUtil.setIsBeenBottom(endOfList);
        activity.wallAdapter.notifyDataSetChanged();
        activity.showPopups(result.getPopup());
    }

    /**
     * The like state changes on the device only after the server call passes handleRequestError.
     * It flips is_my_like and moves favorite_counts by one in the same direction; for example,
     * liking a feed with 4 favorites makes it 5.
     */
    public static void onFeedLikeToggled(WallActivity activity, Feed feed, EmptyDataResult result, Throwable e) {
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError(e, result)) {
            return;
        }
        if (feed.isIs_my_like()) {
            feed.setIs_my_like(false);
            feed.setFavorite_counts(feed.getFavorite_counts() - 1);
        } else {
            feed.setIs_my_like(true);
            feed.setFavorite_counts(feed.getFavorite_counts() + 1);
        }
        // The position is looked up in the list of the tab shown now.
        ArrayList<Feed> shownFeeds = activity.selectPageType == TYPE_MIDDLE_PAGE ? activity.middleFeeds
                : activity.selectPageType == TYPE_RIGHT_PAGE ? activity.rightFeeds : activity.leftFeeds;
        // Uses a position lookup by feed id, so it still works when the adapter holds a different
        // object with the same id.
        int feedIndex = indexOfFeed(feed, shownFeeds);
        activity.wallAdapter.notifyItemChanged(feedIndex);
    }

    public static int getCurrentTitleOptionIndex(WallActivity activity) {
        return activity.currentTitleOptionIndex;
    }

    public static ArrayList<Feed> getLeftFeeds(WallActivity activity) {
        return activity.leftFeeds;
    }

    public static ArrayList<Feed> getMiddleFeeds(WallActivity activity) {
        return activity.middleFeeds;
    }

    public static void setCurrentTitleOptionIndex(WallActivity activity, int currentTitleOptionIndex) {
        activity.currentTitleOptionIndex = currentTitleOptionIndex;
    }

    /**
     * Resets only the counter; the left list is left as it is.
     */
    public static void resetLeftFeedPage(WallActivity activity) {
        activity.leftFeedPage = 1;
    }

    /**
     * Resets only the counter; the middle list is left as it is.
     */
    public static void resetMiddleFeedPage(WallActivity activity) {
        activity.middleFeedPage = 1;
    }

    public static void setSelectedSpinnerRegionType(WallActivity activity, Integer selectedSpinnerRegionType) {
        activity.selectedSpinnerRegionType = selectedSpinnerRegionType;
    }

    /**
     * Empties the current tab's list and restarts at page 1. The adapter is notified before the
     * request, so the cleared list shows while the new page loads.
     */
    public final void reloadFeeds() {
        switch (selectPageType) {
            case TYPE_LEFT_PAGE:
                leftFeeds.clear();
                leftFeedPage = 1;
                break;
            case TYPE_MIDDLE_PAGE:
                middleFeeds.clear();
                middleFeedPage = 1;
                break;
            case TYPE_RIGHT_PAGE:
                rightFeeds.clear();
                rightFeedPage = 1;
                break;
        }
        // Clears the end-of-list mark so scrolling to the bottom can load further pages again.
        scrollBottomUtil.setIsBeenBottom(false);
        wallAdapter.notifyDataSetChanged();
        loadFeeds();
    }

    /**
     * Applies the selected tab: tab colors, the highlight background, the write button, the arrow
     * and the region setting. It also gives the adapter that tab's list and loads the tab's first
     * page the first time the tab is shown.
     */
    public final void updateTabs() {
        switch (selectPageType) {
            case TYPE_LEFT_PAGE:
                btnWrite.setVisibility(View.GONE);
                txtTabLeft.setTextColor(Color.WHITE);
                txtTabMiddle.setTextColor(getColor(R.color.percent_50));
                txtTabRight.setTextColor(getColor(R.color.percent_50));

                imageLeft.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
                imageMiddle.setBackgroundResource(0);
                imageRight.setBackgroundResource(0);

                // The adapter shares the list object itself. The second argument is true only for
                // the right tab.
                wallAdapter.setData(leftFeeds, false);

                imageArrowDown.setVisibility(View.VISIBLE);
                // The left tab shows the region setting only for a female member, which matches
                // when loadFeeds sends the region.
                if (MemberUtils.isFemaleMember()) {
                    layoutRegionSetting.setVisibility(View.VISIBLE);
                } else {
                    layoutRegionSetting.setVisibility(View.GONE);
                }

                // The list is cleared and the request is made before the flag is set. Later visits
                // reuse whatever the list holds.
                if (!isInitLeftFeed) {
                    leftFeeds.clear();
                    loadFeeds();
                    isInitLeftFeed = true;
                }
                break;
            case TYPE_MIDDLE_PAGE:
                btnWrite.setVisibility(View.GONE);
                txtTabLeft.setTextColor(getColor(R.color.percent_50));
                txtTabMiddle.setTextColor(Color.WHITE);
                txtTabRight.setTextColor(getColor(R.color.percent_50));

                imageLeft.setBackgroundResource(0);
                imageMiddle.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
                imageRight.setBackgroundResource(0);

                wallAdapter.setData(middleFeeds, false);

                imageArrowDown.setVisibility(View.GONE);
                layoutRegionSetting.setVisibility(View.VISIBLE);

                if (!isInitMiddleFeed) {
                    middleFeeds.clear();
                    loadFeeds();
                    isInitMiddleFeed = true;
                }
                break;
            case TYPE_RIGHT_PAGE:
                btnWrite.setVisibility(View.VISIBLE);
                txtTabLeft.setTextColor(getColor(R.color.percent_50));
                txtTabMiddle.setTextColor(getColor(R.color.percent_50));
                txtTabRight.setTextColor(Color.WHITE);

                imageLeft.setBackgroundResource(0);
                imageMiddle.setBackgroundResource(0);
                imageRight.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);

                wallAdapter.setData(rightFeeds, true);

                imageArrowDown.setVisibility(View.GONE);
                layoutRegionSetting.setVisibility(View.GONE);

                if (!isInitRightFeed) {
                    rightFeeds.clear();
                    loadFeeds();
                    isInitRightFeed = true;
                }
                break;
        }
        // Each tab change resets the end-of-list mark and stops voice playback, both the global
        // player and the adapter's player, before the list redraws.
        scrollBottomUtil.setIsBeenBottom(false);
        VoiceManager.stopPlaying();
        wallAdapter.stopPlaying();
        wallAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A feed edited on another screen comes back as JSON in "bundle_data". It replaces the
        // feed with the same id in the current tab's list, and only that row is updated.
        if (requestCode == 10112 && resultCode == RESULT_OK) {
            try {
                // When the extra is missing, Gson returns null, so indexOfFeed dereferences null
                // and execution falls into the catch below. A null data intent ends up there too.
                Feed feed = new Gson().fromJson(data.getStringExtra("bundle_data"), Feed.class);
                switch (selectPageType) {
                    case TYPE_LEFT_PAGE:
                        int feedIndex = indexOfFeed(feed, leftFeeds);
                        if (feedIndex != -1) {
                            leftFeeds.set(feedIndex, feed);
                            wallAdapter.updateItem(feedIndex, feed);
                        }
                        break;
                    case TYPE_MIDDLE_PAGE:
                        feedIndex = indexOfFeed(feed, middleFeeds);
                        if (feedIndex != -1) {
                            middleFeeds.set(feedIndex, feed);
                            wallAdapter.updateItem(feedIndex, feed);
                        }
                        break;
                    case TYPE_RIGHT_PAGE:
                        feedIndex = indexOfFeed(feed, rightFeeds);
                        if (feedIndex != -1) {
                            rightFeeds.set(feedIndex, feed);
                            wallAdapter.updateItem(feedIndex, feed);
                        }
                        break;
                }
            } catch (NullPointerException e) {
                // The fallback reloads the current tab. When member_male is 1, it also posts
                // SwitchedRunnable with code 3 to the main looper after 1000 ms.
                reloadFeeds();
                if (localMember.getMember_male() == 1) {
                    new Handler(Looper.getMainLooper()).postDelayed((new SwitchedRunnable(this, 3)), 1000);
                }
            }

        } else if (requestCode == 10112 && resultCode == 2001) {
            // Result code 2001 from the same request asks only for a reload of the current tab.
            reloadFeeds();

        } else if (requestCode == 10114 && resultCode == RESULT_OK) {
            // Reloads only when the returned intent reports a subscription. A missing flag counts
            // as false.
            boolean hasSubscription = data.getBooleanExtra("bundle_member_has_subscribe", false);
            if (hasSubscription) {
                reloadFeeds();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Back closes an open VIP dialog first, and only leaves the screen when no dialog is
        // showing.
        if (vipController != null && vipController.isShowing()) {
            vipController.dismiss();
            return;
        }
        ActivityNavigator.goBack(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_wall);

        localMember = AppPreferences.getInstance(this).getMemberInfo();

        Bundle bundle = getIntent().getExtras();
        // Must run before the adapter and updateTabs read selectPageType.
        if (bundle != null && bundle.getBoolean("show_my_feed")) {
            selectPageType = TYPE_RIGHT_PAGE;
        }

        super.setupBackButton();
        rlNoti = findViewById(R.id.rl_noti);
        imageLeft = findViewById(R.id.image_left);
        imageMiddle = findViewById(R.id.image_middle);
        imageRight = findViewById(R.id.image_right);
        txtPageTitle = findViewById(R.id.txt_page_title);
        txtTabLeft = findViewById(R.id.txt_left);
        txtTabMiddle = findViewById(R.id.txt_middle);
        txtTabRight = findViewById(R.id.txt_right);
        txtNofi = findViewById(R.id.txt_noti);
        imageArrowDown = findViewById(R.id.image_arrow_down);
        btnWrite = findViewById(R.id.btn_write);
        imgCheckIn = findViewById(R.id.imgCheckIn);
        layoutRegionSetting = findViewById(R.id.ll_region_setting);
        layoutSortSetting = findViewById(R.id.ll_sort_setting);
        layoutTips = findViewById(R.id.layoutTips);
        txtTips = findViewById(R.id.txtTips);

        customTipsUtil = new TipsHelper(txtTips, layoutTips);

        rlNoti.setVisibility(View.VISIBLE);
        txtTabRight.setText(R.string.wall_action_own);
        layoutSortSetting.setVisibility(View.VISIBLE);

        // Tab labels depend on sex. For a female member the left tab is "all" and the middle tab
        // is "subscribed". For a male member the left tab is the opposite sex and the middle tab
        // is "all".
        if (MemberUtils.isFemaleMember()) {
            txtTabLeft.setText(R.string.wall_action_all);
            txtTabMiddle.setText(R.string.wall_action_subscribed);
        } else {
            txtTabLeft.setText(R.string.opposite_sex);
            txtTabMiddle.setText(R.string.wall_action_all);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the initial page type and the stored member, and its action
        // callback goes to WallFeedActionListener.
        wallAdapter = new WallFeedAdapter(this, localMember);
        wallAdapter.setSelectPageType(selectPageType);
        wallAdapter.setCallback2(new WallFeedActionListener(this));
        recyclerView.setAdapter(wallAdapter);

        // ScrollBottomHelper watches the list and calls ScrollBottomCallback when the bottom is
        // reached. Its end-of-list mark is managed by this screen.
        scrollBottomUtil = new ScrollBottomHelper(recyclerView);
        scrollBottomUtil.setCallback(new ScrollBottomCallback(this));

        spinnerRegion = findViewById(R.id.spinner_region);
        ArrayAdapter<CharSequence> adapterRegion = ArrayAdapter.createFromResource(this, R.array.find_filter_area, R.layout.item_spinner);
        adapterRegion.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerRegion.setAdapter(adapterRegion);
        // The initial selection is set without animation before the listener is attached.
        spinnerRegion.setSelection(0, false);
        spinnerRegion.setOnItemSelectedListener(new WallRegionListener(this));

        spinnerSort = findViewById(R.id.spinner_sort);
        ArrayAdapter<CharSequence> adapterSort = ArrayAdapter.createFromResource(this, R.array.sort_type_array, R.layout.item_spinner);
        adapterSort.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerSort.setAdapter(adapterSort);
        spinnerSort.setSelection(0, false);
        spinnerSort.setOnItemSelectedListener(spinnerOnItemSelected);

        // The integer passed to each listener tells the shared listener class which view was
        // clicked.
        rlNoti.setOnClickListener(new WallClickListener(this, 0));
        txtPageTitle.setOnClickListener(new WallSortTabClickListener(this, 0));
        imageArrowDown.setOnClickListener(new WallClickListener(this, 1));

        txtTabLeft.setOnClickListener(new WallSortTabClickListener(this, 1));
        txtTabMiddle.setOnClickListener(new WallSortTabClickListener(this, 2));
        txtTabRight.setOnClickListener(new WallSortTabClickListener(this, 3));
        btnWrite.setOnClickListener(new WallClickListener(this, 2));
        imgCheckIn.setOnClickListener(new WallClickListener(this, 3));

        // Pull-to-refresh is handled by an AgreedCallConsumer with code 26.
        setRefreshListener(new AgreedCallConsumer(this, 26));

        setPageTitle(R.string.header_title_wall);
        setupMenu(4);

        // Must come after the adapter, the scroll helper and the spinners exist, because
        // updateTabs uses them and loads the first tab's first page.
        updateTabs();
        loadFansCount(false, null);
        loadNotices();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops voice playback whenever the screen leaves the foreground.
        VoiceManager.stopPlaying();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshDrawerMenu();

        // Fetches the unread notification state on every resume. ApiResultHandler with code 10
        // handles the result, and the subscription joins mDisposables.
        Disposable disposable = ApiService.getInstance().getApi().getUnreadsNotification(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultHandler(this, 10));
        mDisposables.add(disposable);
        loadUnreadCount();

        // Reads the stored member info again on each resume, so onActivityResult uses the current
        // values.
        localMember = AppPreferences.getInstance(this).getMemberInfo();

        // The check-in image is shown only while shouldShowDailySignIn returns true.
        if (shouldShowDailySignIn()) {
            imgCheckIn.setVisibility(View.VISIBLE);
        } else {
            imgCheckIn.setVisibility(View.GONE);
        }
        customTipsUtil.refresh();
    }

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.applyDefaults();
    }
}
