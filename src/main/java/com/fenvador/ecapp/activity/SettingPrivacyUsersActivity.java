/*
 * Shows a privacy screen with two tabs: pending invites (API type "0") and friends (type "1").
 * Each tab is loaded 20 at a time and keeps its own page counter and end-of-list flag. showInvites
 * picks the tab whose page, type, empty view and header action apply, and the tab clicks in
 * onClick switch it. Invites are also written to a local friend table through db, which is used to
 * drop old invites and to accept recent ones in bulk; static helpers take the activity as their
 * first argument and change its lists and counters. Network calls run on the io scheduler, answer
 * on the main thread, and their Disposables are added to mDisposables.
 */
package com.fenvador.ecapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.FriendReplyBody;
import com.fenvador.ecapp.api.body.FriendsReplyBody;
import com.fenvador.ecapp.api.data.Friend;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.FriendListResult;
import com.fenvador.ecapp.db.SQLiteInstance;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.DateUtils;
import unnamed.MemberUtils;
import unnamed.MessageDialog;
import unnamed.PrivacyUsersAction;
import unnamed.ResultConsumer;
import unnamed.ResultHandler;
import unnamed.ScrollBottomHelper;
import unnamed.TaskRunner;
import unnamed.VipJoDialogView;

/**
 * 設定 - 隱私資安-我申請的、隱私群組
 */
public class SettingPrivacyUsersActivity extends BaseActivity {

    public static final int DEFAULT_TAB;
    Button btnTips;
    TextView txtTips;
    TextView txtApplyUser;
    ImageView imageLeft;
    TextView txtPrivacyGroup;
    ImageView imageRight;
    TextView txtHeaderAction;
    /**
     * Created on the first delete-all tap on the friends tab and reused on later taps.
     */
    MessageDialog dialogController;
    /**
     * Created on the first lock tap on the invites tab and reused on later taps.
     */
    VipJoDialogView vipJoController;
    /**
     * Given a tab's end-of-list flag whenever a page arrives or the tab changes.
     */
    ScrollBottomHelper scrollBottomUtil;
    private ConstraintLayout layoutEmptyData;

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.applyDefaults();
    }

    private RecyclerView recyclerView;

    /**
     * true while the invites tab is selected; it decides which page counter, type and list
     * loadFriendList and getCurrentList use.
     */
    boolean showInvites = true;
    /**
     * false until the friends tab has been opened and loaded once, and set back to false after
     * invites are accepted so the next visit reloads friends.
     */
    boolean isInitFriend = false;
    /**
     * 1-based page numbers for each tab's next request; they grow by one only after a successful
     * response, so a failed request asks for the same page again.
     */
    private int invitePage = 1;
    private int friendPage = 1;
    private ArrayList<Friend> invites = new ArrayList<>();
    private ArrayList<Friend> friends = new ArrayList<>();
    /**
     * Set when the latest page of that tab came back with fewer rows than the limit.
     */
    private boolean isInviteBottom, isFriendBottom;
    private RecyclerView.Adapter mAdapter = new SettingPrivacyUsersAdapter(this);
    private SQLiteInstance db;
    /**
     * true from the start of loadFriendList until its response arrives, whether it succeeds or
     * fails.
     */
    boolean isAPILoading = false;

    public static void resetFriendPage(SettingPrivacyUsersActivity activity) {
        activity.friendPage = 1;
    }

    public static void resetInvitePage(SettingPrivacyUsersActivity activity) {
        activity.invitePage = 1;
    }

    /**
     * Returns invites while the invites tab is selected and friends otherwise.
     */
    public static ArrayList getCurrentList(SettingPrivacyUsersActivity activity) {
        if (activity.showInvites) {
            return activity.invites;
        }
        return activity.friends;
    }

    public static ArrayList getFriends(SettingPrivacyUsersActivity activity) {
        return activity.friends;
    }

    public static ArrayList getInvites(SettingPrivacyUsersActivity activity) {
        return activity.invites;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_privacy_users);
        db = SQLiteInstance.newInstance();

        setupBackButton();
        setPageTitle(R.string.header_title_privacy_users);

        txtApplyUser = (TextView) findViewById(R.id.txt_left);
        txtApplyUser.setText(R.string.privacy_users_menu_apply);

        txtPrivacyGroup = (TextView) findViewById(R.id.txt_right);
        txtPrivacyGroup.setText(R.string.privacy_users_menu_group);
        imageLeft = (ImageView) findViewById(R.id.image_left);
        imageRight = (ImageView) findViewById(R.id.image_right);

        txtApplyUser.setOnClickListener(this);
        txtPrivacyGroup.setOnClickListener(this);

        layoutEmptyData = (ConstraintLayout) findViewById(R.id.layoutEmptyData);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        scrollBottomUtil = new ScrollBottomHelper(recyclerView);
        scrollBottomUtil.setCallback(new PrivacyUsersLoadListener(this));
        setRefreshListener(new PrivacyUsersRefreshCallback(this));

        txtHeaderAction = findViewById(R.id.txt_header_action);
        txtHeaderAction.setOnClickListener(this);
        txtHeaderAction.setText(getString(R.string.privacy_users_list_lock));
        txtTips = findViewById(R.id.txtTips);
        txtTips.setOnClickListener(this);
        btnTips = findViewById(R.id.btn_tips);
        btnTips.setOnClickListener(this);
        // The tips button is shown only to members who are not female; updateTabStyle applies the
        // same rule when the invites tab is selected.
        if (MemberUtils.isFemaleMember()) {
            btnTips.setVisibility(View.GONE);
        } else {
            btnTips.setVisibility(View.VISIBLE);
        }
        updateTabStyle();
        // showInvites starts true, so the first request asks for invites page 1.
        loadFriendList();
    }

    public final void loadFriendList() {
        isAPILoading = true;
        // On the invites tab with invitePage 3 this sends page "3" and type "0"; the limit is
        // always "20".
        String page = String.valueOf(showInvites ? this.invitePage : this.friendPage);
        String type = showInvites ? "0" : "1";  // 0: 待確認好友(邀請列表) 1:我的好友
        setLoadingVisible(true);

        Disposable disposable = ApiService.getInstance().getApi()
                .getFriendList(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), type, page, "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandler(13, this, type));

        mDisposables.add(disposable);
    }

    /**
     * The loading flags are cleared before the error check, so they drop on failure too; on
     * failure no page counter or list changes.
     */
    public static void onFriendListLoaded(SettingPrivacyUsersActivity activity, String type, FriendListResult result, Throwable e) {
        activity.setLoadingVisible(false);
        activity.isAPILoading = false;
        if (!activity.handleRequestError(e, result)) {
            return;
        }
        // a page shorter than the requested limit means the end of the list
        boolean isBottom = !String.valueOf(result.getData().size()).equals(result.getLimit());
        if (type == "0") {
            // Unlike the friends branch, the invite rows are not added to invites here; the result
            // goes to a TaskRunner on a new thread.
            activity.invitePage++;
            activity.isInviteBottom = isBottom;
            new Thread(new TaskRunner(17, activity, result)).start();
            activity.scrollBottomUtil.setIsBeenBottom(activity.isInviteBottom);
        } else {
            activity.friendPage++;
            activity.isFriendBottom = isBottom;
            // Friends pages are appended in order, so the list grows by one page per successful
            // call.
            activity.friends.addAll(result.getData());
            activity.scrollBottomUtil.setIsBeenBottom(activity.isFriendBottom);
            activity.updateEmptyView();
        }
    }

    /**
     * Each call replaces the whole table with this page, while invites keeps growing. After two
     * pages the table holds page 2 and invites holds both pages. invites and the final refresh
     * go through runOnUiThread, since the list shows invites and views may only be touched on the
     * main thread.
     */
    public static void saveInvites(SettingPrivacyUsersActivity activity, FriendListResult result) {
        activity.db.getFriendDao().deleteAll();
        activity.db.getFriendDao().insertAllData(result.getData());
        new Thread(new PrivacyUsersAction(activity, 0)).start();
        List<Friend> saved = activity.db.getFriendDao().getAllFriendList();
        activity.runOnUiThread(() -> activity.invites.addAll(saved));
        activity.runOnUiThread(new PrivacyUsersAction(activity, 5));
    }

    // 移除超過三天的邀請
    public static void removeExpiredInvites(SettingPrivacyUsersActivity activity) {
        // Reads every stored invite and deletes those whose created_at, parsed as yyyy-MM-dd
        // HH:mm:ss, is more than 3 days old: an invite 4 days old is deleted and one exactly 3
        // days old stays.
        for (Friend friend : activity.db.getFriendDao().getAllFriendList()) {
            if (DateUtils.daysSince(DateUtils.parseDate(friend.getCreated_at(), "yyyy-MM-dd HH:mm:ss")) > 3) {
                activity.db.getFriendDao().deleteByFriendId(friend.getFriend_id());
            }
        }
        // Posted with runOnUiThread so the follow-up action runs on the main thread whichever
        // thread called this method.
        activity.runOnUiThread(new PrivacyUsersAction(activity, 1));
    }

    /**
     * Highlights the selected tab and greys the other. It then sets the tips views and the header
     * text for that tab: the lock text on invites, and unlock-all on friends, where both tips
     * views are hidden.
     */
    public final void updateTabStyle() {
        if (showInvites) {
            imageLeft.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
            txtApplyUser.setTextColor(Color.WHITE);

            imageRight.setBackgroundResource(0);
            txtPrivacyGroup.setTextColor(getColor(R.color.percent_50));
            btnTips.setVisibility(!MemberUtils.isFemaleMember() ? View.VISIBLE : View.GONE);
            txtHeaderAction.setText(getString(R.string.privacy_users_list_lock));
        } else {
            imageRight.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
            txtPrivacyGroup.setTextColor(Color.WHITE);

            imageLeft.setBackgroundResource(0);
            txtApplyUser.setTextColor(getColor(R.color.percent_50));
            btnTips.setVisibility(View.GONE);
            txtTips.setVisibility(View.GONE);
            txtHeaderAction.setText(getString(R.string.unlock_all));
        }
    }

    public final void updateEmptyView() {
        // The empty layout can only appear on the invites tab; an empty friends tab still shows
        // the RecyclerView, just with no rows.
        boolean isShowEmpty = showInvites && invites.isEmpty();
        layoutEmptyData.setVisibility(isShowEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isShowEmpty ? View.GONE : View.VISIBLE);
        // Every call also redraws the adapter, so callers use this as their refresh after changing
        // a list.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sends a reply for a single invite; isYes true sends reply_result 1 and false sends 0.
     */
    public static void replyToFriend(SettingPrivacyUsersActivity activity, Friend friend, boolean isYes) {
        activity.setLoadingVisible(true);
        FriendReplyBody body = new FriendReplyBody();
        body.setFriend_id(friend.getFriend_id());
        // 0: 拒絕(刪除), 1: 同意(新增好友)
        int reply_result = 0;
        if (isYes) {
            reply_result = 1;
        }
        body.setReply_result(reply_result);
        Disposable disposable = ApiService.getInstance().getApi()
                .friendReply(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(activity, friend, isYes, 2));
        activity.mDisposables.add(disposable);
    }

    /**
     * On success the invite leaves the in-memory list at once and its stored row is handled on a
     * new thread; on failure nothing changes.
     */
    public static void onFriendReplied(SettingPrivacyUsersActivity activity, Friend friend, boolean isYes, EmptyDataResult result, Throwable e) {
        activity.setLoadingVisible(false);
        if (activity.handleRequestError(e, result)) {
            activity.invites.remove(friend);
            activity.updateEmptyView();
            new Thread(new TaskRunner(18, activity, friend)).start();
            if (isYes) {
                // Accepting adds a friend, so the friends tab is marked unloaded; the next click
                // on it clears the list and reloads from page 1.
                activity.friendPage = 1;
                activity.friends.clear();
                activity.isInitFriend = false;
            }
        }
    }

    public static void deleteFriendFromDb(SettingPrivacyUsersActivity activity, Friend friend) {
        // Deletes the stored row with this friend_id and leaves other rows in place.
        activity.db.getFriendDao().deleteByFriendId(friend.getFriend_id());
    }

    public static void onFriendDeleted(SettingPrivacyUsersActivity activity, Friend friend, EmptyDataResult result, Throwable e) {
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError(e, result)) {
            return;
        }
        // remove matches by equals, so only an entry equal to the given Friend is dropped.
        activity.friends.remove(friend);
        activity.updateEmptyView();
    }

    public static void onAllFriendsDeleted(SettingPrivacyUsersActivity activity, EmptyDataResult result, Throwable e) {
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError(e, result)) {
            return;
        }
        // After everything is deleted the friends page restarts at 1 and loadFriendList runs at
        // once, using the page and type of the tab selected at that moment.
        activity.friendPage = 1;
        activity.friends.clear();
        activity.updateEmptyView();
        activity.loadFriendList();
    }

    // 同意一天內的邀請
    public static void acceptRecentInvites(SettingPrivacyUsersActivity activity) {
        // Collects stored invites at most 1 day old: ages of 0 or 1 day qualify and 2 days does
        // not.
        ArrayList<Friend> list = new ArrayList<>();
        for (Friend friend : activity.db.getFriendDao().getAllFriendList()) {
            if (DateUtils.daysSince(DateUtils.parseDate(friend.getCreated_at(), "yyyy-MM-dd HH:mm:ss")) <= 1) {
                list.add(friend);
            }
        }
        // With no recent invites nothing is sent and no UI action is posted.
        if (list.size() != 0) {
            activity.runOnUiThread(new PrivacyUsersAction(activity, 6));
            FriendsReplyBody body = new FriendsReplyBody();
            ArrayList<Integer> friendIds = new ArrayList<>();
            for (Friend friend : list) {
                friendIds.add(friend.getFriend_id());
            }
            // All the ids go in one request with reply_result 1, the accept value.
            body.setFriend_id(friendIds);
            body.setReply_result(1);
            Disposable disposable = ApiService.getInstance().getApi()
                    .friendReply(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken(), body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultHandler(15, activity, list));
            activity.mDisposables.add(disposable);
        }
    }

    public static void onInvitesAccepted(SettingPrivacyUsersActivity activity, ArrayList<Friend> list, EmptyDataResult result, Throwable e) {
        // Posted before the error check, so it runs on failure too.
        activity.runOnUiThread(new PrivacyUsersAction(activity, 2));
        if (!activity.handleRequestError(e, result)) {
            return;
        }
        new Thread(new TaskRunner(16, activity, list)).start();
        // Accepted invites become friends, so the friends tab reloads from page 1 on its next
        // visit; the friends list is cleared at that point in onClick, not here.
        activity.friendPage = 1;
        activity.isInitFriend = false;
    }

    /**
     * Deletes the accepted rows and reads back what the table still holds. invites is then rebuilt
     * from that result on the main thread, as with the other changes to invites.
     */
    public static void removeRepliedInvites(SettingPrivacyUsersActivity activity, ArrayList<Friend> list) {
        for (Friend friend : list) {
            activity.db.getFriendDao().deleteByFriendId(friend.getFriend_id());
        }
        List<Friend> remaining = activity.db.getFriendDao().getAllFriendList();
        activity.runOnUiThread(() -> {
            activity.invites.clear();
            activity.invites.addAll(remaining);
        });
        activity.runOnUiThread(new PrivacyUsersAction(activity, 3));
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own clicks before the tab and header cases run.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.txt_left:
                showInvites = true;
                // Each tab restores its own end-of-list flag, so reaching the end of one tab does
                // not stop paging in the other.
                scrollBottomUtil.setIsBeenBottom(isInviteBottom);
                updateTabStyle();
                updateEmptyView();
                break;
            case R.id.txt_right:
                showInvites = false;
                scrollBottomUtil.setIsBeenBottom(isFriendBottom);
                updateTabStyle();
                // On the first visit to friends, stale rows are cleared and page friendPage is
                // loaded; later visits only redraw.
                if (!isInitFriend) {
                    friends.clear();
                    loadFriendList();
                    isInitFriend = true;
                } else {
                    updateEmptyView();
                }
                break;
            case R.id.txt_header_action:
                if (showInvites) {
                    // 加鎖
                    if (vipJoController == null) {
                        vipJoController = new VipJoDialogView(this);
                    }
                    // The callback is set again on every tap, before the dialog is shown.
                    vipJoController.setCallback(new PrivacyUsersListener(this));
                    vipJoController.setContent(R.string.privacy_users_list_lock_in_30_days_first_tips, R.string.privacy_users_list_lock_in_30_days_second_tips, R.string.certain, R.string.cancel_text, false);
                    vipJoController.show();
                } else {
                    // 解鎖
                    // 確認
                    if (dialogController == null) {
                        dialogController = new MessageDialog(this);
                    }

                    dialogController.setCloseButtonVisible(true);
                    dialogController.setButtonStyle(1);
                    dialogController.setCallback(new DeleteAllFriendsCallback(this));
                    dialogController.setTitleContentAndButtons(getString(R.string.confirm_delete_all_member), getString(R.string.do_not_let_them_watch_anymore), getString(R.string.delete_all), getString(R.string.reserve), false);
                    dialogController.show();
                }
                break;
            case R.id.btn_tips:
            case R.id.txtTips:
                // The button and the tips text share this case, and either one toggles the tips
                // text.
                if (txtTips.getVisibility() == View.VISIBLE) {
                    txtTips.setVisibility(View.GONE);
                } else {
                    txtTips.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
