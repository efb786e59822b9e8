/*
 * Shows the signed-in member's conversation list, filtered and sorted by the member's choices.
 * Rows come from a database LiveData that leaves out blocked conversations. onConversationsLoaded
 * stores a delivered list as the unfiltered source, and applyFilter rebuilds the adapter from it.
 * Server pages of 30 are requested with the current filter, sort type and page number; each page
 * advances page, goes to a background TaskRunner thread and tells the scroll helper whether it was
 * the last. reloadConversations waits on a latch for a database task, then restarts paging from
 * page 1. The public static methods take the activity as a parameter so that listener and callback
 * classes can read and change its private fields.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.IApi;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.ConversationPagingData;
import com.fenvador.ecapp.api.data.JoMember;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.UploadImage;
import com.fenvador.ecapp.api.result.ConversationListPagingResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.db.SQLiteInstance;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.ActivityNavigator;
import unnamed.ChatActivityCallback;
import unnamed.ChatActivityClickListener;
import unnamed.ChatListAdapter;
import unnamed.ChatObserver;
import unnamed.ChatRefreshCallback;
import unnamed.ChatSelectionCallback;
import unnamed.ChatSettingDialog;
import unnamed.FilterOptions;
import unnamed.Gender;
import unnamed.MemberUtils;
import unnamed.ScrollBottomHelper;
import unnamed.TaskRunner;
import unnamed.TipsHelper;
import unnamed.UploadImageAdapter;

public class ChatActivity extends BaseActivity {

    public static final int CHAT_MODE_DEFAULT = 0;


    /**
     * Page size sent to the server; onConversationPageLoaded treats any page whose size differs
     * from this as the last one.
     */
    private final int PER_PAGE = 30;
    /**
     * 1-based number of the next page to request; reloadConversations resets it to 1 and every
     * successful page increments it.
     */
    private int page = 1;
    /**
     * Sent to the server as a decimal string, and read by applyFilter to decide whether unread
     * rows are regrouped; only applySortType changes it.
     */
    private int sortType = SORT_TYPE_RECEIVE_TIME;
    /*
     * Item Count of sort type
     * 0. receive time
     * 1. unread all
     * 2. unread vip
     * 3. mark all read
     */
    private static final int SORT_TYPE_RECEIVE_TIME = 0;
    private static final int SORT_TYPE_UNREAD_ALL = 1;
    private static final int SORT_TYPE_UNREAD_VIP = 2;

    //male
    private static final int MALE_ACTION_RECEIVE_TIME = 0;
    /**
     * Item indexes of the three-item menu, read by applySortType when its isWomen argument is
     * true; index 2 is an action, not a sort.
     */
    private static final int MALE_ACTION_UNREAD_ALL = 1;
    private static final int MALE_ACTION_MARK_ALL_READ = 2;

    //female
    private static final int FEMALE_ACTION_RECEIVE_TIME = 0;
    /**
     * Item indexes of the four-item menu, read by applySortType when its isWomen argument is
     * false; only this menu offers the VIP unread sort.
     */
    private static final int FEMALE_ACTION_UNREAD_ALL = 1;
    private static final int FEMALE_ACTION_UNREAD_VIP = 2;
    private static final int FEMALE_ACTION_MARK_ALL_READ = 3;

    /**
     * Duration passed to the tips helper for the messages shown after the chat-bonus switch is
     * toggled.
     */
    private final int tipsDuration = 3000;

    ///////////////////////////////////////////////////////////////////////////////////////////////

    private boolean isWomen;
    /**
     * Set by updateChatBonusEligibility, true only when the reported point value is at least 500.
     */
    private boolean canEnableChatBonus;
    /**
     * Read by onResume: when false, that resume skips reloadConversations and sets the flag back
     * to true, so only one resume is skipped. onChatResult sets it from the chat_reload extra.
     */
    private Boolean isReload = true;

    Member localMember;
    /**
     * Current filter, read from preferences in onCreate and replaced by applyFilter or
     * applyFilterAndReload.
     */
    private FilterOptions filterBean;
    ChatSettingDialog chatSettingController;
    private ChatListAdapter mAdapter;
    ScrollBottomHelper scrollBottomUtil;

    ArrayList<UploadImage> uploadImages = new ArrayList<>();
    UploadImageAdapter thumbAdapter;

    private SQLiteInstance db;

    ArrayList<JoMember> joMembers = new ArrayList<>();
    /**
     * Unfiltered rows from the last onConversationsLoaded call; applyFilter rebuilds the whole
     * adapter from this list every time it runs.
     */
    private List<Conversation> listOriginConversation = new ArrayList<>();

    private LiveData<List<Conversation>> liveListConversation;

    private TipsHelper customTipsUtil;

    TextView txtTips;
    View viewDivide;
    SwitchCompat switchChatBonus;
    ConstraintLayout layoutTips;
    ConstraintLayout layoutFemaleChatBonus;
    RecyclerView recyclerThumbnail;
    RecyclerView recyclerView;
    TextView txtPageTitle;
    TextView txtSearch;
    LinearLayout layoutQa;
    Button btnGroupSend;
    ImageView imgCheckIn;
    TextView txtHeaderFilter;
    TextView txtJoTitle;

    ///////////////////////////////////////////////////////////////////////////////////////////////

    ActivityResultLauncher<Intent> chatLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChatActivityCallback(this, 1));

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.inject();
    }

    //////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final void onBackPressed() {
        // A back press first closes an open settings dialog; the activity navigates back only when
        // no dialog is showing.
        if (chatSettingController != null && chatSettingController.isShowing()) {
            chatSettingController.dismiss();
            return;
        }
        ActivityNavigator.navigateBack(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_chat);

        db = SQLiteInstance.newInstance();

        // The saved filter is loaded, but isAll is then forced on, so the first request sends
        // category 0 and applyFilter accepts every category.
        filterBean = AppPreferences.getInstance(this).getChatConversationFilter();
        filterBean.isAll = true;//Force category filter

        localMember = AppPreferences.getInstance(this).getMemberInfo();
        // Chooses which label fetchConversationList sends for the weight category.
        isWomen = MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN;

        setupBackButton();
        setPageTitle(R.string.header_title_chat);
        setupMenu(0);

        txtJoTitle = findViewById(R.id.textView);
        viewDivide = findViewById(R.id.view_divide);
        imgCheckIn = findViewById(R.id.imgCheckIn);
        btnGroupSend = findViewById(R.id.btnGroupSend);
        txtSearch = findViewById(R.id.txtSearch);
        txtHeaderFilter = findViewById(R.id.txt_header_filter);
        txtPageTitle = findViewById(R.id.txt_page_title);
        layoutFemaleChatBonus = findViewById(R.id.layoutFemaleChatBonus);
        switchChatBonus = findViewById(R.id.switchChatBonus);
        layoutTips = findViewById(R.id.layoutTips);
        txtTips = findViewById(R.id.txtTips);
        layoutQa = findViewById(R.id.layoutQa);

        //////////////////////////////////////////////////////////////////////////////////////////

        if (MemberUtils.isFemaleMember()) {
            // Female members lose the group-send area.
            findViewById(R.id.layoutGroupSend).setVisibility(View.GONE);
        } else {
            // Members who are not female see the chat-bonus switch, checked when the stored
            // member's flag equals 1.
            layoutFemaleChatBonus.setVisibility(View.VISIBLE);
            // The checked state is set before ChatBonusCheckListener is attached below, so setting
            // it here does not fire a toggle.
            switchChatBonus.setChecked(AppPreferences.getInstance(WejoApplication.getAppContext()).getMemberInfo().getIs_enable_chat_bonus() == 1);
        }

        customTipsUtil = new TipsHelper(txtTips, layoutTips);

        // All click handlers use one listener class, told apart by the integer tags 0 to 6.
        txtPageTitle.setOnClickListener(new ChatActivityClickListener(this, 4));
        txtHeaderFilter.setOnClickListener(new ChatActivityClickListener(this, 5));
        btnGroupSend.setOnClickListener(new ChatActivityClickListener(this, 6));
        txtSearch.setOnClickListener(new ChatActivityClickListener(this, 0));
        imgCheckIn.setOnClickListener(new ChatActivityClickListener(this, 1));
        layoutQa.setOnClickListener(new ChatActivityClickListener(this, 2));
        switchChatBonus.setOnCheckedChangeListener(new ChatBonusCheckListener(this));
        layoutTips.setOnClickListener(new ChatActivityClickListener(this, 3));

        //////////////////////////////////////////////////////////////////////////////////////////

        txtHeaderFilter.setVisibility(View.VISIBLE);
        findViewById(R.id.btn_arrow_down).setVisibility(View.VISIBLE);

        //////////////////////////////////////////////////////////////////////////////////////////

        recyclerThumbnail = findViewById(R.id.recycler_thumbnail);
        // Horizontal strip of upload thumbnails backed by uploadImages, with a corner radius of
        // 30dp converted to pixels.
        LinearLayoutManager thumbnailLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerThumbnail.setLayoutManager(thumbnailLayoutManager);
        thumbAdapter = new UploadImageAdapter();
        thumbAdapter.setMemberIds(-1, localMember.getMember_id());
        thumbAdapter.setCornerRadius(ActivityNavigator.dpToPx(30.0F));
        thumbAdapter.setCallback(new UploadImageSelectListener(this));
        thumbAdapter.setUploadImages(uploadImages);//notifyDataSetChanged
        recyclerThumbnail.setAdapter(thumbAdapter);

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChatListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setCallBack(new ChatMessageListener(this));

        // The helper's bottom flag is set from onConversationPageLoaded when a last page arrives
        // and cleared by reloadConversations; its callback is ChatRefreshCallback.
        scrollBottomUtil = new ScrollBottomHelper(recyclerView);
        scrollBottomUtil.setCallback(new ChatRefreshCallback(this));

        //////////////////////////////////////////////////////////////////////////////////////////

        liveListConversation = db.getConversationDao().getAllExcludingBlocked();
        liveListConversation.observe(this, new ChatObserver(this, 0));

        setRefreshListener(new ChatActivityCallback(this, 3));

        loadFansCount(false, new ChatActivityCallback(this, 4));
        loadRandomJoinList();

        loadNotices();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshDrawerMenu();
        loadUnreadCount();

        // Member info is read again on every resume, so the check-in icon and the adapter use the
        // latest stored values.
        localMember = AppPreferences.getInstance(this).getMemberInfo();
        imgCheckIn.setVisibility(shouldShowDailySignIn() ? View.VISIBLE : View.GONE);

        mAdapter.setLocalMember(localMember);

        customTipsUtil.reset();

        // The first resume after onCreate also reloads, because isReload starts as true.
        if (isReload) {
            reloadConversations(false);
        } else {
            isReload = true;
        }
    }

    public final void loadRandomJoinList() {
        // The request runs on the io scheduler and its result reaches ApiResultHandler on the main
        // thread; the subscription is added to mDisposables.
        Disposable d = ApiService.getInstance().getApi()
                .getRandomJoinList(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultHandler(this, 0));
        mDisposables.add(d);
    }

    public final void markAllAsReadRemote() {
        // Asks the server to mark every conversation read; the response goes to
        // ChatActivityCallback with tag 0.
        Disposable d = ApiService.getInstance().getApi()
                .markAsReadAll(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatActivityCallback(this, 0));
        mDisposables.add(d);
    }

    /**
     * Restarts paging: shows the loader, blocks the calling thread until the latch reaches zero,
     * optionally scrolls to the top, sets page to 1, clears the scroll helper's last-page flag and
     * requests page 1.
     */
    public final void reloadConversations(final boolean isScrollToTop) {
        setLoadingVisible(true);

        // Wait for the background database task before requesting the first page again
        CountDownLatch countDownLatch = new CountDownLatch(1);
        (new Thread(new TaskRunner(4, db, countDownLatch))).start();

        try {
            // await blocks the calling thread, which is the main thread when called from onResume
            // or applySortType. If interrupted, the stack trace is printed and the reload
            // continues.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (isScrollToTop && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().scrollToPosition(0);
        }

        // Must happen before fetchConversationList, which sends the current page number.
        this.page = 1;

        if (scrollBottomUtil != null) {
            // Clears the last-page flag that an earlier onConversationPageLoaded may have set.
            scrollBottomUtil.setIsBeenBottom(false);
        }

        fetchConversationList();

    }

    /**
     * Builds the server query from filterBean. Selected age bands become codes 1 (18 to 25), 2 (26
     * to 34) and 3 (35 and over), the same ranges applyFilter checks locally.
     */
    public final void fetchConversationList() {
        ArrayList<Integer> ageRanges = new ArrayList<>();
        if (filterBean.isAge18To25) {
            ageRanges.add(1);
        }
        if (filterBean.isAge26To34) {
            ageRanges.add(2);
        }
        if (filterBean.isAge35Plus) {
            ageRanges.add(3);
        }

        // "0" when all categories are shown or none is selected
        String categoryText = "0";
        // Each selected category is prefixed with a comma and substring(1) removes the first
        // comma, so height and pet give ",A,B" and then "A,B". If isAll is set or nothing is
        // selected, the text stays "0".
        if (!filterBean.isAll) {
            String categories = "";
            if (filterBean.isHeight) {
                categories += ",高挑";
            }
            if (filterBean.isWeight) {
                // The label sent for the weight category depends on isWomen.
                if (isWomen) {
                    categories += ",健壯";
                } else {
                    categories += ",健美";
                }
            }
            if (filterBean.isPet) {
                categories += ",寵物";
            }
            if (filterBean.isTravel) {
                categories += ",愛旅遊";
            }
            if (filterBean.isSport) {
                categories += ",運動";
            }
            if (categories.length() != 0) {
                categoryText = categories.substring(1);
            }
        }
        IApi api = ApiService.getInstance().getApi();
        String account = AppPreferences.getInstance(this).getAuthorize();
        String uuid = AppPreferences.getInstance(this).getMemberToken();
        // The keyword argument is sent empty, the favourite filter becomes 1 or 0, and the page
        // size and current page are sent with it; the response goes to ChatActivityCallback with
        // tag 2.
        Disposable d = api
                .getConversationListWithPaging(account, uuid,
                        "", ageRanges, categoryText,
                        (filterBean.isFavorite) ? 1 : 0,
                        String.valueOf(sortType),
                        PER_PAGE, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatActivityCallback(this, 2));
        mDisposables.add(d);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    public static boolean isCanEnableChatBonus(final ChatActivity activity) {
        return activity.canEnableChatBonus;
    }

    public static SQLiteInstance getDb(final ChatActivity activity) {
        return activity.db;
    }

    /**
     * Handles the response to a chat-bonus toggle. It hides the loader and stops if
     * handleRequestError returns false. Otherwise it shows the matching tip for tipsDuration and
     * saves the new flag (1 on, 0 off) in the cached member and in preferences.
     */
    public static void onChatBonusToggled(final ChatActivity activity, final boolean isChecked, final EmptyDataResult result, final Throwable t) {
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError(t, result)) {
            return;
        }

        int i;
        if (isChecked) {
            i = 1;
            activity.customTipsUtil.show(activity.tipsDuration, activity.getString(R.string.enabled_chat_bonus_tips), true);
        } else {
            i = 0;
            activity.customTipsUtil.show(activity.tipsDuration, activity.getString(R.string.disabled_chat_bonus_tips), true);
        }

        activity.localMember.setIs_enable_chat_bonus(i);
        AppPreferences.getInstance(activity).setMemberInfo(activity.localMember);
    }

    /**
     * The dialog is created once and reused; each opening fills it with the current filterBean.
     */
    public static void showChatSettings(final ChatActivity activity) {
        if (activity.chatSettingController == null) {
            activity.chatSettingController = new ChatSettingDialog(activity);
        }

        ChatSettingDialog dialog = activity.chatSettingController;
        dialog.showDisplayFilter(activity.filterBean);
        dialog.show();
    }

    /**
     * Works as a toggle: a tip that is showing and not set to auto-hide is hidden; otherwise the
     * bonus explanation is shown with duration 0 and auto-hide off, so it stays until it is
     * hidden.
     */
    public static void showChatBonusTips(final ChatActivity activity) {
        if (activity.customTipsUtil.isShowing() && !activity.customTipsUtil.isAutoHide()) {
            activity.customTipsUtil.hide();
        } else {
            activity.customTipsUtil.show(0, activity.getString(R.string.chat_bonus_tips), false);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    public static void onConversationsLoaded(final ChatActivity activity, final List<Conversation> result) {
        // Replaces the unfiltered source list and redraws the adapter with the current filter; no
        // server request is made.
        activity.listOriginConversation = result;
        activity.applyFilter(activity.filterBean);
    }

    /**
     * Preselects the current sortType index and passes the same isWomen flag that chose the item
     * array to ChatSelectionCallback.
     */
    public static void showSortDialog(final ChatActivity activity) {
        boolean isWomen = MemberUtils.isFemaleMember();
        int arrayRes = isWomen ? R.array.chat_sort_texts_male : R.array.chat_sort_texts_female;

        new MaterialDialog.Builder(activity)
                .itemsCallbackSingleChoice(
                        activity.sortType,
                        new ChatSelectionCallback(activity, isWomen))
                .items(arrayRes)
                .show();
    }

    /**
     * Handles one server page. On an error, or when data or conversations is null, it only hides
     * the loader. Otherwise the items go to a background TaskRunner thread, page is incremented
     * and the helper is told whether this was the last page.
     */
    public static void onConversationPageLoaded(final ChatActivity activity, final ConversationListPagingResult result, final Throwable t) {
        if (!activity.handleRequestError(t, result)) {
            activity.setLoadingVisible(false);
            return;
        }

        if (result.getData() == null || result.getData().getConversations() == null) {
            activity.setLoadingVisible(false);
            return;
        }

        ConversationPagingData conversationList = result.getData().getConversations();

        // An empty first page runs applyFilter again over the current local list.
        if (activity.page == 1 && conversationList.getData().isEmpty()) {
            activity.applyFilter(activity.filterBean);
        }

        // Any size other than PER_PAGE ends paging: 30 items keep it open, while 12 or 0 close it.
        boolean isLastPage = conversationList.getData().size() != activity.PER_PAGE;

        activity.page++;

        ArrayList<Conversation> conversationDatas = conversationList.getData();

        (new Thread(new TaskRunner(3, activity, conversationDatas))).start();

        activity.scrollBottomUtil.setIsBeenBottom(isLastPage);
        activity.setLoadingVisible(false);
    }

    public static void deleteConversation(final ChatActivity activity, final Conversation conversation) {
        activity.db.getConversationDao().delete(conversation);
    }

    /**
     * 499 points gives false, while 500 or more gives true.
     */
    public static void updateChatBonusEligibility(final ChatActivity activity, final int point) {
        activity.canEnableChatBonus = point >= 500;
    }

    /**
     * Picking the sort already in use does nothing. A new sort is stored, and the list reloads
     * from page 1 scrolled to the top. The mark-all-read item calls the server and leaves sortType
     * unchanged, and an index outside the menu is ignored.
     */
    public static void applySortType(final ChatActivity activity, final boolean isWomen, final int index) {
        if (isWomen) {
            switch (index) {
                case MALE_ACTION_RECEIVE_TIME:
                    if (activity.sortType != SORT_TYPE_RECEIVE_TIME) {
                        activity.sortType = SORT_TYPE_RECEIVE_TIME;
                        activity.reloadConversations(true);
                    }
                    break;
                case MALE_ACTION_UNREAD_ALL:
                    if (activity.sortType != SORT_TYPE_UNREAD_ALL) {
                        activity.sortType = SORT_TYPE_UNREAD_ALL;
                        activity.reloadConversations(true);
                    }
                    break;
                case MALE_ACTION_MARK_ALL_READ:
                    activity.markAllAsReadRemote();
                    break;
            }
        } else {
            switch (index) {
                case FEMALE_ACTION_RECEIVE_TIME:
                    if (activity.sortType != SORT_TYPE_RECEIVE_TIME) {
                        activity.sortType = SORT_TYPE_RECEIVE_TIME;
                        activity.reloadConversations(true);
                    }
                    break;
                case FEMALE_ACTION_UNREAD_ALL:
                    if (activity.sortType != SORT_TYPE_UNREAD_ALL) {
                        activity.sortType = SORT_TYPE_UNREAD_ALL;
                        activity.reloadConversations(true);
                    }
                    break;
                case FEMALE_ACTION_UNREAD_VIP:
                    if (activity.sortType != SORT_TYPE_UNREAD_VIP) {
                        activity.sortType = SORT_TYPE_UNREAD_VIP;
                        activity.reloadConversations(true);
                    }
                    break;
                case FEMALE_ACTION_MARK_ALL_READ:
                    activity.markAllAsReadRemote();
                    break;
            }
        }
    }

    public static void hideChatBonusTips(final ChatActivity activity) {
        activity.customTipsUtil.hide();
    }

    public static void onChatResult(final ChatActivity activity, final ActivityResult result) {
        // Only an OK result with data changes isReload. A missing chat_reload extra counts as
        // true, and false makes the next onResume skip its reload.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                activity.isReload = data.getBooleanExtra("chat_reload", true);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    public static void markAllAsReadLocal(final ChatActivity activity) {
        // Marks every local row as read, then refreshes the unread count.
        activity.db.getConversationDao().markAsReadAll();
        activity.loadUnreadCount();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    public final void applyFilter(final FilterOptions filterBean) {
        // Stores the filter and uses the highlighted header icon when any option except isAll is
        // set. It then clears the adapter and refills it from listOriginConversation.
        this.filterBean = filterBean;

        if (filterBean.isFavorite ||
                filterBean.isWeight ||
                filterBean.isTravel ||
                filterBean.isSport ||
                filterBean.isPet ||
                filterBean.isHeight ||
                filterBean.isAge18To25 ||
                filterBean.isAge26To34 ||
                filterBean.isAge35Plus) {
            findViewById(R.id.txt_header_filter).setBackgroundResource(R.mipmap.menu_btn_filter_r);
        } else {
            findViewById(R.id.txt_header_filter).setBackgroundResource(R.mipmap.menu_btn_filter);
        }

        mAdapter.clearConversations();
        for (Conversation conversation : listOriginConversation) {
            // Conversations with no to_user are skipped.
            Member m = conversation.getTo_user();
            if (m == null) {
                continue;
            }

            boolean isAgeMatch = false;
            int age = m.getAge();

            // Age bands combine with OR: with 18 to 25 and 35+ selected, ages 20 and 40 pass but
            // 30 is dropped. With no band selected, every age passes.
            if (filterBean.isAge18To25 || filterBean.isAge26To34 || filterBean.isAge35Plus) {
                if (filterBean.isAge18To25) {
                    if (age >= 18 && age <= 25) {
                        isAgeMatch = true;
                    }
                }
                if (filterBean.isAge26To34) {
                    if (age >= 26 && age <= 34) {
                        isAgeMatch = true;
                    }
                }
                if (filterBean.isAge35Plus) {
                    if (age >= 35) {
                        isAgeMatch = true;
                    }
                }
            } else {
                isAgeMatch = true;
            }

            if (!isAgeMatch) {
                continue;
            }
            //////////////////////////////////////////////////////////////////////////////////////
            boolean changed;
            // With isFavorite on, only favourites pass; otherwise every row passes this step.
            if (filterBean.isFavorite) {
                changed = m.isIs_my_favorite();
            } else {
                changed = true;
            }

            if (changed) {
                // isAll accepts every row. Otherwise the first selected category the member
                // matches adds the row, so a row is added at most once even when it matches
                // several categories.
                if (filterBean.isAll) {
                    mAdapter.addConversation(conversation);
                } else if (filterBean.isHeight && m.isHeight()) {
                    mAdapter.addConversation(conversation);
                } else if (filterBean.isWeight && m.isWeight()) {
                    mAdapter.addConversation(conversation);
                } else if (filterBean.isPet && m.isPet()) {
                    mAdapter.addConversation(conversation);
                } else if (filterBean.isSport && m.isSport()) {
                    mAdapter.addConversation(conversation);
                } else if (filterBean.isTravel && m.isTravel()) {
                    mAdapter.addConversation(conversation);
                }
            }
        }

        // For both unread sorts, rows with unread greater than 0 are taken out through the
        // iterator of the list from getListFilterConversation. They are then re-added in one
        // addConversations call, keeping their relative order.
        if (sortType == SORT_TYPE_UNREAD_ALL || sortType == SORT_TYPE_UNREAD_VIP) {
            ArrayList<Conversation> readList = new ArrayList<>();
            for (Iterator<Conversation> conversationIterator = mAdapter.getListFilterConversation().iterator(); conversationIterator.hasNext(); ) {
                Conversation option = conversationIterator.next();
                if (option.getUnread() > 0) {
                    readList.add(option);
                    conversationIterator.remove();
                }
            }
            mAdapter.addConversations(readList);
        }
    }

    /**
     * Stores the new filter and reloads from the server scrolled to the top; it does not redraw
     * the adapter itself.
     */
    public final void applyFilterAndReload(final FilterOptions newFilter) {
        this.filterBean = newFilter;
        reloadConversations(true);
    }
}
