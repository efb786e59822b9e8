/*
 * Shows the feeds that carry one hash tag, either as a three-column photo grid or as a full post
 * list, and both views are given the single tagFeeds list. The tag arrives as JSON in the intent.
 * loadTagFeeds fetches pages of 20 on a background thread, and onFeedsLoaded appends each page and
 * tells both scroll-bottom helpers whether the last page arrived. Static helpers that take the
 * activity change the tag, toggle likes, open member details and show the VIP prompt.
 * resetAndReload increments feedRequestId, so replies to older requests are dropped.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.FeedListResult;
import com.fenvador.ecapp.api.result.TagListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.ClickDispatcher;
import unnamed.Gender;
import unnamed.MemberUtils;
import unnamed.ResultDispatcher;
import unnamed.ScrollBottomHelper;
import unnamed.VipDialogController;
import unnamed.VoiceManager;
import unnamed.WallFeedAdapter;
import unnamed.WallTagActivityListener;
import unnamed.WallTagAdapter;
import unnamed.WallTagListener;
import unnamed.WallTagRefreshListener;

/**
 * wall tag 頁面，顯示含有該 hash tag 的照片與文章
 */
public class WallTagActivity extends BaseActivity {

    private RecyclerView rvPhoto;
    private RecyclerView rvPost;

    private Button btnBack;
    private TextView txtTitle;

    /**
     * Next page number to request. It starts at 1, advances only after a page with data arrives,
     * and resetAndReload sets it back to 1.
     */
    private int tagFeedPage = 1;
    /**
     * Both adapters are handed this same instance, so every change to it is followed by notifying
     * the adapters.
     */
    private final ArrayList<Feed> tagFeeds = new ArrayList<>();
    private Member localMember;
    /**
     * True while the photo grid is visible; navigateBack uses it to choose between leaving the
     * page and returning to the grid.
     */
    private boolean isOnlyShowTagPhoto = true;
    private AppBarLayout appBarLayout;

    private WallFeedAdapter wallAdapter;
    private WallTagAdapter tagPhotoAdapter;

    private TagListResult.Tag searchTag;

    private LinearLayoutManager rvPostLayoutManager;

    public static final int DEFAULT_POSITION = 0;

    private ScrollBottomHelper scrollBottomUtil;//!< util - handle rv scroll to bottom
    private ScrollBottomHelper photoScrollBottomUtil;//!< util - handle photo rv scroll to bottom
    /**
     * Generation counter. Each loadTagFeeds captures it and applies a reply only if it still
     * matches, so the increment in resetAndReload discards replies for the previous tag.
     */
    private int feedRequestId = 0;

    private VipDialogController vipController;

    // 非女性會員或 VIP 會員時回傳 true
    public static boolean isMaleOrVipMember(WallTagActivity activity) {
        // Returns false only when member_male is 0 and member_type is not 2; for example,
        // member_male 0 with member_type 2 gives true.
        boolean isFemale = activity.localMember.getMember_male() == 0;
        boolean isVip = activity.localMember.getMember_type() == 2;

        return !isFemale || isVip;
    }

    // 切換搜尋的 hash tag，回到全貼圖並重新載入
    public static void changeSearchTag(WallTagActivity activity, TagListResult.Tag searchTag) {
        activity.searchTag = searchTag;
        activity.updateTitle();
        // Returns to the grid at position 0 so the new tag starts from the top; the app bar is
        // expanded with animation before the reload starts.
        activity.showPhotoOrPostView(0, true);
        activity.appBarLayout.setExpanded(true, true);
        activity.resetAndReload();
    }

    public static void showVipPrompt(WallTagActivity activity) {
        // The controller is created on first use and reused afterwards; its message is set again
        // on every call.
        if (activity.vipController == null) {
            activity.vipController = new VipDialogController(activity);
        }
        activity.vipController.setMessage(R.string.vip_prompt_view_full_post);
        activity.vipController.show();
    }

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.setupForWallTag();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wall_tag);

        // resume bundle data
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The tag is parsed with Gson from the "tag_data" string. updateTitle and loadTagFeeds
            // both dereference searchTag, so it must be set here.
            String searchTagValue = bundle.getString("tag_data");
            searchTag = new Gson().fromJson(searchTagValue, TagListResult.Tag.class);
        }

        // set up back button
        super.setupBackButton();

        // bind views
        txtTitle = findViewById(R.id.txt_page_title);
        btnBack = findViewById(R.id.btn_back);
        appBarLayout = findViewById(R.id.appbar);

        // Member info is read before the adapters are built, because both adapters receive it.
        localMember = AppPreferences.getInstance(this).getMemberInfo();

        btnBack.setVisibility(View.VISIBLE);

        // set page header text, title with hash tag text highlight
        updateTitle();

        // photo list
        rvPhoto = findViewById(R.id.rvPhoto);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));

        tagPhotoAdapter = new WallTagAdapter(localMember);
        tagPhotoAdapter.setCallback(new WallTagListener(this));
        // The grid and the post list share tagFeeds, so a loaded page appears in both views.
        tagPhotoAdapter.setDatas(tagFeeds);
        rvPhoto.setAdapter(tagPhotoAdapter);

        photoScrollBottomUtil = new ScrollBottomHelper(rvPhoto);
        photoScrollBottomUtil.setCallback(new WallTagActivityListener(this));

        // post list
        rvPost = findViewById(R.id.rvPost);
        rvPostLayoutManager = new LinearLayoutManager(this);
        rvPost.setLayoutManager(rvPostLayoutManager);

        wallAdapter = new WallFeedAdapter(this, localMember);
        wallAdapter.setSelectPageType(DEFAULT_POSITION);
        wallAdapter.setCallback2(new WallTagActionListener(this));
        wallAdapter.setData(tagFeeds, false);
        rvPost.setAdapter(wallAdapter);

        scrollBottomUtil = new ScrollBottomHelper(rvPost);
        scrollBottomUtil.setCallback(new WallTagRefreshListener(this));

        // bind button events
        btnBack.setOnClickListener(new ClickDispatcher(this, 12));

        // load data from server
        loadTagFeeds();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Member info is re-read on every resume; only tagPhotoAdapter receives the new value
        // here.
        localMember = AppPreferences.getInstance(this).getMemberInfo();
        if(tagPhotoAdapter!=null) {
            tagPhotoAdapter.setLocalMember(localMember);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();

        // Any voice clip still playing is stopped when the page leaves the foreground.
        VoiceManager.stopPlaying();
    }

    @Override
    public final void onBackPressed() {
        // System back follows the same two-step logic as navigateBack instead of simply finishing.
        navigateBack();
    }

    public final void updateTitle() {
        // update page title
        String title = getString(R.string.have_input_hash_tag_post, searchTag.getContext());
        SpannableString spannableString = new SpannableString(title);

        String hashTagTitle = getString(R.string.hash_tag_input, searchTag.getContext());
        // The highlighted range is the formatted tag text located inside the full title. For
        // example, if that text has 4 characters and starts at index 3, the span covers indexes 3
        // to 7, with the end exclusive.
        int startOfColor = title.indexOf(hashTagTitle);
        int endOfColor = startOfColor + hashTagTitle.length();
        ForegroundColorSpan highLightForegroundSpan = new ForegroundColorSpan(getColor(R.color.yellow_ffc400));
        spannableString.setSpan(highLightForegroundSpan, startOfColor, endOfColor, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTitle.setText(spannableString);
    }

    // 切換 全貼圖 / 全文章 兩種 view layout
    // 第一個參數是 scroll to 的位置
    // 第二個參數是否要顯示全貼圖
    public final void showPhotoOrPostView(int position, boolean isOnlyShowPhoto) {
        isOnlyShowTagPhoto = isOnlyShowPhoto;
        if (isOnlyShowPhoto) {
            rvPhoto.scrollToPosition(position);
            rvPhoto.setVisibility(View.VISIBLE);
            rvPost.setVisibility(View.GONE);
        } else {
            // An offset of 0 puts the chosen post's top at the list's top edge, whereas the grid
            // only needs the item scrolled into view.
            rvPostLayoutManager.scrollToPositionWithOffset(position, 0);
            rvPhoto.setVisibility(View.GONE);
            rvPost.setVisibility(View.VISIBLE);
        }
    }

    public final void navigateBack() {
        // 如果是全貼圖 點返回回到 wall 頁面
        // 如果是全文章 點返回回到全貼圖 page
        if (isOnlyShowTagPhoto) {
            Intent intent;
            try {
                intent = new Intent(this, WallActivity.class);
                // CLEAR_TOP together with SINGLE_TOP returns to an existing WallActivity in the
                // task and finishes the activities above it, instead of stacking a new instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } catch (Exception ignored) {

            }
        } else {
            // The first fully visible post becomes the grid position; the index carries over
            // because both lists are built from the same tagFeeds.
            int position = rvPostLayoutManager.findFirstCompletelyVisibleItemPosition();
            showPhotoOrPostView(position, true);
        }
    }

    public final void loadTagFeeds() {
        // Requests page tagFeedPage with size "20", passing the tag id and null for the other
        // parameters.
        int nowTagId = searchTag.getTag_id();
        // Captured before subscribing, so the callback can compare it with the counter at the time
        // the reply arrives.
        final int requestId = feedRequestId;
        Disposable disp = ApiService.getInstance()
                .getApi()
                .getFeedList(AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(),
                        tagFeedPage,
                        "20",
                        null,
                        null,
                        nowTagId,
                        null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, e) -> {
                    // A reply whose captured id no longer matches is ignored, so a response for an
                    // old tag cannot be appended to the new list.
                    if (requestId == feedRequestId) {
                        onFeedsLoaded(this, result, e);
                    }
                });

        // Added to the inherited mDisposables together with the activity's other subscriptions.
        mDisposables.add(disp);
    }

    public final void resetAndReload() {
        // Clearing the list, resetting the page and incrementing the id must all happen before
        // loadTagFeeds, so the request asks for page 1 and any reply still in flight is ignored.
        tagFeeds.clear();
        tagFeedPage = 1;
        feedRequestId++;
        // Both bottom flags are cleared so the helpers treat the fresh result set as having more
        // pages.
        scrollBottomUtil.setIsBeenBottom(false);
        photoScrollBottomUtil.setIsBeenBottom(false);

        VoiceManager.stopPlaying();
        wallAdapter.stopPlaying();
        // Both adapters are notified right after clearing, so neither shows rows that are no
        // longer in tagFeeds.
        tagPhotoAdapter.notifyDataSetChanged();
        wallAdapter.notifyDataSetChanged();

        loadTagFeeds();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10114 is the request code openMemberDetail uses for FindDetailActivity. When that screen
        // reports a subscription, the list reloads from page 1.
        if (requestCode == 10114 && resultCode == RESULT_OK) {
            boolean hasSubscribed = data.getBooleanExtra("bundle_member_has_subscribe", false);
            if (hasSubscribed) {
                resetAndReload();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void onFeedsLoaded(WallTagActivity activity, FeedListResult result, Throwable e) {
        // Returns early whenever handleRequestError returns false.
        if (!activity.handleRequestError(e, result)) return;

        // A reply without data shows an error dialog and leaves tagFeedPage unchanged, so the next
        // load asks for the same page again.
        if(result.getData() ==null){
            activity.showErrorDialog(R.string.error_text);
            return;
        }

        // Compares the returned count with the server's limit as strings. For example, 20 items
        // against a limit of "20" keeps the bottom flag false, while 13 items sets it on both
        // helpers.
        boolean hasReachBottom = !(String.valueOf(result.getData().size())).equals(result.getLimit());
        activity.tagFeedPage++;
        activity.tagFeeds.addAll(result.getData());
        activity.scrollBottomUtil.setIsBeenBottom(hasReachBottom);
        activity.photoScrollBottomUtil.setIsBeenBottom(hasReachBottom);

        activity.tagPhotoAdapter.notifyDataSetChanged();
        activity.wallAdapter.notifyDataSetChanged();

        // Popups from the reply are shown only after the lists have been updated.
        activity.showPopups(result.getPopup());
    }

    public static void updateFeedLike(WallTagActivity activity, Feed f, EmptyDataResult result, Throwable throwable) {
        // The loading indicator is hidden before the error check, so it also disappears on
        // failure.
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError(throwable, result)) return;

        // The like state is flipped locally only after the server call succeeds; a liked feed with
        // 5 favorites becomes unliked with 4.
        if (f.isIs_my_like()) {
            f.setIs_my_like(false);
            f.setFavorite_counts(f.getFavorite_counts() - 1);
        } else {
            f.setIs_my_like(true);
            f.setFavorite_counts(f.getFavorite_counts() + 1);
        }


        ArrayList<Feed> datas = activity.tagFeeds;
        int pos = -1;
        // The feed is matched by feed_id rather than by reference, and only its row in the post
        // list is redrawn.
        for (Feed it : datas) {
            if (f.getFeed_id() == it.getFeed_id()) {
                pos = datas.indexOf(it);
                break;
            }
        }

        activity.wallAdapter.notifyItemChanged(pos);
    }

    public static void openMemberDetail(WallTagActivity activity, Feed feed) {
        Member member = feed.getMember();
        if(member ==null){
            return;
        }

        // Returns without opening anything when the current user is a woman and the poster has
        // member_male 1 and is someone else. Own posts and every other case open
        // FindDetailActivity.
        boolean isWoman = MemberUtils.getMemberType(activity.getApplicationContext()) == Gender.WOMAN;
        boolean isMale = member.getMember_male() == 1;
        boolean isOtherSide = member.getMember_id() != activity.localMember.getMember_id();
        if (isWoman && isMale && isOtherSide) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("bundle_data", feed.getMember().getMember_id());
        // Request code 10114 routes the detail screen's result to onActivityResult, which may
        // reload the list.
        ActivityNavigator.open(activity, FindDetailActivity.class, bundle, 10114);
    }
}
