/*
 * Shows one wall post in detail: a photo or a voice clip, its author, its lock state, like and
 * comment counts, tags, and a paged comment list with a send box. onCreate takes the post from the
 * intent's JSON or, given only an id, requests it through ApiResultHandler. With a post in hand it
 * calls setupBackButton to inflate and bind the layout, renderFeed to fill it, and loadFastWords,
 * which also starts the first comment page. The fields feed, type, isMine and isSameMale are set
 * by updateFeedFlags and read by nearly every other method, so it has to run before the layout is
 * inflated. Like, comment and unlock results write the updated post back as JSON into this
 * activity's result intent.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.FeedCommentBody;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.data.FeedComment;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.FastWordListResult;
import com.fenvador.ecapp.view.VoicePlayerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.CommentNoticePositiveCallback;
import unnamed.CommentScrollRunnable;
import unnamed.FastWordAdapter;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageUtils;
import unnamed.ScrollBottomHelper;
import unnamed.SwitchClickListener;
import unnamed.TagListAdapter;
import unnamed.TimeFormatUtils;
import unnamed.TipsHelper;
import unnamed.VoiceManager;
import unnamed.WallDetailCallback;

public class WallDetailActivity extends BaseActivity {

    /**
     * 標籤顯示
     */
    private RecyclerView rvTag;

    public static final int NO_TYPE = 0;
    private ImageView imageView;
    private ImageView imageBlurContent;
    private ImageView imageWaterMark;
    private ImageView imgContentLock;
    private TextView txtSubscriptionText;
    private ImageView imageContent;
    private ImageView imageLike;
    private ImageView imageComment;
    private ImageView imageLock;
    private TextView txtArea;
    private VoicePlayerView voicePlayerView;
    private ConstraintLayout clComment;
    private ConstraintLayout clLike;
    private TextView txtTitle;
    private TextView txtSubtitle;
    private TextView txtContent;
    private TextView txtLike;
    private TextView txtComment;
    private ImageView imageOption;
    View viewOverImage;
    private ConstraintLayout layoutLock;
    private ConstraintLayout layoutContent;
    private TextView txtContentLike;
    Button btnContentUnlock;
    private ConstraintLayout layoutTips;
    private TextView txtTips;

    /**
     * The post being shown. It is null until parsed from the intent or returned by the getFeed
     * request, which is why loadComments, updateFeedFlags and renderFeed each check it before
     * doing anything.
     */
    Feed feed;
    /**
     * Created in setupBackButton. It calls loadComments when the list reaches its bottom, and
     * after each page it is told through setIsBeenBottom whether more pages exist.
     */
    ScrollBottomHelper scrollBottomUtil;
    private boolean isMine;           // 是否為自己的動態
    private boolean isSameMale;       // 判斷是否同性別
    /**
     * Only the value 1 selects the photo layout and photo logic; every other value, including the
     * default 0, takes the voice path.
     */
    private int type;                 // 文章類型 (照片、語音)

    /**
     * Read from the "feed_id" extra; -1 means no id was passed and the "bundle_data" JSON is used
     * instead.
     */
    int feedId;
    /**
     * Comment rows shown by the list. Pages from loadComments are appended, a newly sent comment
     * is inserted at index 0, and mAdapter is notified after each change.
     */
    ArrayList<FeedComment> feedComments = new ArrayList<>();
    /**
     * The next page number to request. It starts at 1, grows by one after every successful page,
     * and is set back to 1 by resetPage.
     */
    private int page = 1;
    /**
     * Built in the constructor so it already exists when setupBackButton attaches it to
     * recyclerView.
     */
    private RecyclerView.Adapter mAdapter;

    Button btnSend;  // 送出按鈕
    EditText editText;
    private NestedScrollView nsView;
    private RecyclerView recyclerView;
    Button btnUnlock;
    /**
     * The signed-in member, loaded in onCreate before updateFeedFlags runs, because the gender
     * comparison there and in openMemberDetail reads it.
     */
    Member localMember;

    private FastWordAdapter defaultMessageAdapter;

    /**
     * Replaced as a whole by loadFastWords whenever the server returns a non-null list.
     */
    private ArrayList<FastWordListResult.FastWord> fastWordList = new ArrayList<>();

    /**
     * 提示框輔助類別
     */
    private TipsHelper customTipsUtil;
    View layoutInput;

    public WallDetailActivity() {
        // Passing the activity lets the adapter call back into it; the views are not bound yet at
        // this point.
        mAdapter = new WallCommentAdapter(this);
    }

    @Override
    public final void configureActivity(ActivityComponent injectionComponent) {
        // Both calls run on the injection component supplied by the base class; the order here is
        // toolbar first, then status bar.
        injectionComponent.configureToolbar();
        injectionComponent.configureStatusBar();
    }

    /**
     * 重設為第一頁
     */
    public static void resetPage(WallDetailActivity activity) {
        // Static, so classes outside this one can restart paging; the next loadComments call then
        // requests page 1 again.
        activity.page = 1;
    }

    /**
     * This and the static getters below only return private fields, so helper classes such as the
     * listeners and runnables can reach the views and state.
     */
    public static ArrayList<FastWordListResult.FastWord> getFastWordList(WallDetailActivity activity) {
        return activity.fastWordList;
    }

    public static ImageView getImageBlurContent(WallDetailActivity activity) {
        return activity.imageBlurContent;
    }

    public static ImageView getImageContent(WallDetailActivity activity) {
        return activity.imageContent;
    }

    public static ImageView getImageWaterMark(WallDetailActivity activity) {
        return activity.imageWaterMark;
    }

    public static boolean isMine(WallDetailActivity activity) {
        return activity.isMine;
    }

    public static RecyclerView.Adapter getAdapter(WallDetailActivity activity) {
        return activity.mAdapter;
    }

    public static NestedScrollView getNsView(WallDetailActivity activity) {
        return activity.nsView;
    }

    public static RecyclerView getRecyclerView(WallDetailActivity activity) {
        return activity.recyclerView;
    }

    /**
     * 查看會員資料
     *
     * @param member member
     */
    public final void openMemberDetail(Member member) {
        // Opening a profile is limited to members of the other gender; for the same gender the tap
        // does nothing. Otherwise FindDetailActivity is started with request code 10114, whose
        // subscribe result is handled in onActivityResult.
        if (localMember.getMember_male() == member.getMember_male()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_data", member.getMember_id());
        ActivityNavigator.startForResult(this, FindDetailActivity.class, bundle, 10114);
    }

    @Override
    public final void setupBackButton() {
        // Beyond the base setup, this inflates the content stub and binds every view and listener.
        // It reads type and isMine, so updateFeedFlags must already have run, and renderFeed must
        // run only after this.
        super.setupBackButton();

        // 初始化內容介面
        ViewStub stub = findViewById(R.id.viewStubInfo);
        // Picks the stub layout before inflating: a photo post gets the photo layout, anything
        // else gets the voice layout.
        if (type == 1) {
            stub.setLayoutResource(R.layout.layout_wall_detail_photo);
        } else {
            stub.setLayoutResource(R.layout.layout_wall_detail_voice);
        }
        stub.inflate();

        setPageTitle(R.string.header_title_wall);
        setRefreshListener(new WallDetailRefreshCallback(this));

        nsView = findViewById(R.id.ns_view);
        recyclerView = findViewById(R.id.recycler_view);
        // Comments are laid out in a vertical list fed by mAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        btnUnlock = findViewById(R.id.btn_unlock);
        // This activity is the click listener for every button bound here; onClick switches on the
        // view id.
        btnUnlock.setOnClickListener(this);

        editText = findViewById(R.id.edit_text);
        btnSend = findViewById(R.id.btn_send);
        layoutInput = findViewById(R.id.layout_input);

        // init content
        imageView = findViewById(R.id.imageView);
        imageContent = findViewById(R.id.image_content);
        txtTitle = findViewById(R.id.txt_title);
        txtSubtitle = findViewById(R.id.txt_subtitle);
        txtContent = findViewById(R.id.txt_content);

        clComment = findViewById(R.id.cl_comment);
        clLike = findViewById(R.id.cl_like);

        imageLike = findViewById(R.id.image_like);
        imageComment = findViewById(R.id.image_comment);
        txtComment = findViewById(R.id.txt_comment_num);
        txtLike = findViewById(R.id.txt_like_num);
        viewOverImage = findViewById(R.id.view_over_imageView);
        imageLock = findViewById(R.id.image_lock);
        txtArea = findViewById(R.id.txtArea);
        // These views exist only in the photo layout and stay null for voice posts. That is why
        // renderFeed and the like handler touch them only when type is 1.
        if (type == 1) {
            imageBlurContent = findViewById(R.id.image_blur_content);
            imageWaterMark = findViewById(R.id.image_water_mark);

            layoutLock = findViewById(R.id.layoutLock);
            layoutContent = findViewById(R.id.layoutContent);
            txtContentLike = findViewById(R.id.txtContentLike);
            imgContentLock = findViewById(R.id.imgContentLock);
            btnContentUnlock = findViewById(R.id.btnContentUnlock);
            txtSubscriptionText = findViewById(R.id.txtSubscriptionText);


            btnContentUnlock.setOnClickListener(this);
            // Keeps the watermark drawn above the content and blurred images that share its
            // parent.
            imageWaterMark.bringToFront();
        }
        // The area label is hidden on the viewer's own posts and shown on everyone else's.
        txtArea.setVisibility(isMine ? View.GONE : View.VISIBLE);

        findViewById(R.id.btn_back).setOnClickListener(this);
        // 初始化提示框
        layoutTips = findViewById(R.id.layoutTips);
        txtTips = findViewById(R.id.txtTips);
        // Wraps the tip bar so onClick can show a timed notice after a comment is sent.
        customTipsUtil = new TipsHelper(txtTips, layoutTips);

        // Watch new comment
        scrollBottomUtil = new ScrollBottomHelper(recyclerView);
        // Scrolling to the end of the comments fetches the next page through loadComments.
        scrollBottomUtil.setCallback(this::loadComments);
        findViewById(R.id.image_option).setOnClickListener(this);
        btnSend.setOnClickListener(this);

        imageLike.setOnClickListener(this);
        imageComment.setOnClickListener(this);

        voicePlayerView = findViewById(R.id.voicePlayerView);

        RecyclerView defaultMessageRecyclerView = findViewById(R.id.rvDefaultMessage);
        defaultMessageRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        // Horizontal row of quick messages; a tap is handled by FastWordSelectListener, and the
        // items come from loadFastWords.
        defaultMessageAdapter = new FastWordAdapter(this);
        defaultMessageAdapter.setCallback(new FastWordSelectListener(this));
        defaultMessageRecyclerView.setAdapter(defaultMessageAdapter);

        // Tag顯示
        rvTag = findViewById(R.id.rvTag);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        rvTag.setLayoutManager(layoutManager);
        // The tag adapter is created here, so renderFeed, which calls setTags on it, depends on
        // this method having run first.
        wallDisplayTagAdapter = new TagListAdapter();
        wallDisplayTagAdapter.setCallback(new WallDetailCallback(this));
        rvTag.setAdapter(wallDisplayTagAdapter);
    }

    //---------------=後端=----------------
    // 取得留言 (每頁20筆)
    public final void loadComments() {
        // Without a post there is no id to ask for, so nothing is requested and the loading
        // indicator stays as it was.
        if (this.feed == null) {
            return;
        }
        setLoadingVisible(true);
        // The request sends the authorize value, the member token, the post id, the current page
        // and a page size of "20" as a string.
        Disposable disposable = ApiService.getInstance().getApi()
                .getFeedCommentList(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(),
                        this.feed.getFeed_id(),
                        this.page,
                        "20"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((b, t) -> {
                    setLoadingVisible(false);
                    // Error handler
                    if (!handleRequestError(t, b)) return;
                    // 無資料時顯示錯誤
                    if (b.getData() == null) {
                        showErrorDialog(R.string.error_text);
                        return;
                    }
                    // 判定是否為此留言區的最後一頁
                    boolean isLast = !String.valueOf(b.getData().size()).equals(b.getLimit());
                    // 使用者切換到下頁 (每頁20項)
                    this.page++;
                    // 第一頁時清除舊資料
                    if (this.page == 1) {
                        feedComments.clear();
                    }
                    // 文章會員本身 -> 顯示所有人的留言
                    if (isMine) {
                        feedComments.addAll(b.getData());
                    } else {
                        // 非文章會員 -> 僅顯示自己的留言
                        for (FeedComment comment : b.getData()) {
                            if (comment.getComment_member().getMember_id() ==
                                    AppPreferences.getInstance(WallDetailActivity.this).getMemberInfo().getMember_id()) {
                                feedComments.add(comment);
                            }
                        }
                    }
                    // Tells the scroll helper whether another page exists, then the list redraws.
                    scrollBottomUtil.setIsBeenBottom(isLast);
                    mAdapter.notifyDataSetChanged();
                });
        mDisposables.add(disposable);
    }

    /**
     * 取得快速訊息
     */
    public final void loadFastWords() {
        // The comment request starts first, so this one call runs both requests at the same time.
        // Each one switches the loading indicator off when it completes.
        loadComments();

        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi()
                .getFastWordList(
                        AppPreferences.getInstance(WallDetailActivity.this).getAuthorize(),
                        AppPreferences.getInstance(WallDetailActivity.this).getMemberToken()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((b, t) -> {
                    setLoadingVisible(false);
                    if (!handleRequestError(t, b)) {
                        return;
                    }
                    // A null data list keeps whatever quick messages were loaded before.
                    if (b.getData() != null) {
                        fastWordList = b.getData();
                        defaultMessageAdapter.setMessages(fastWordList);
                    }
                });
        mDisposables.add(disposable);
    }

    // 動態主人為自己 顯示所有留言
    // 動態主人為他人 只顯示自己的留言
    public final void updateFeedFlags() {
        // Derives the viewer-specific flags from the post. It must run before setupBackButton,
        // because that method inflates by type.
        if (feed == null) {
            return;
        }
        // 設定【動態類別】
        type = feed.getFeed_type();
        // 設定是否為自己的動態
        isMine = AppPreferences.getInstance(this).getMemberInfo().getMember_id() == this.feed.getMember().getMember_id();
        // 自己的動態允許截圖
        if (isMine) {
            // onCreate adds FLAG_SECURE while isMine is still false, so here it is cleared for the
            // viewer's own post, allowing screenshots.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // 設定是否同性別
        isSameMale = localMember.getMember_male() ==
                this.feed.getMember().getMember_male();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10112 returns a whole post as JSON in "bundle_data". It replaces feed, is
        // copied into this activity's result so the caller sees it too, and is drawn again.
        if (requestCode == 10112 && resultCode == RESULT_OK) {
            feed = new Gson().fromJson(data.getStringExtra("bundle_data"), Feed.class);
            Intent intent = getIntent();
            intent.putExtra("bundle_data", new Gson().toJson(feed));
            setResult(RESULT_OK, intent);
            renderFeed();
        } else if (requestCode == 10119 && resultCode == RESULT_OK) {
            // 訂閱成功時解鎖動態
            boolean inviteSuccess = data.getBooleanExtra("bundle_member_has_subscribe", false);
            if (feed != null && inviteSuccess) {
                feed.setIs_secret(true);
                feed.setAllow_view(0);
                Intent intent = getIntent();
                intent.putExtra("bundle_data", new Gson().toJson(feed));
                setResult(RESULT_OK, intent);
                renderFeed();
            }
        } else if (requestCode == 10114 && resultCode == RESULT_OK) {
            // 訂閱成功時解鎖動態
            boolean inviteSuccess = data.getBooleanExtra("bundle_member_has_subscribe", false);
            // Same unlock as the 10119 case, but reached after subscribing from the profile opened
            // by openMemberDetail with request code 10114.
            if (feed != null && inviteSuccess) {
                feed.setIs_secret(true);
                feed.setAllow_view(0);
                Intent intent = getIntent();
                intent.putExtra("bundle_data", new Gson().toJson(feed));
                setResult(RESULT_OK, intent);
                renderFeed();
            }
        }
        // The base class receives every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    public final void renderFeed() {
        // The author is dereferenced throughout, so a post without a member is not drawn.
        if (feed == null || feed.getMember() == null) {
            return;
        }

        Member member = feed.getMember();

        // 圖片或語音內容
        if (type == 1) {
            // The full photo loads only when is_secret is true (set after subscribing) or the post
            // is the viewer's own. Otherwise the same URL is loaded with a blur of radius 20 into
            // the separate blurred image view.
            if (feed.getIs_secret() || isMine) {
                RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(imageContent.getContext())
                        .load(feed.getFeed_photo_url());
                requestBuilder.listener(new WallDetailBitmapListener(this));
                requestBuilder.into(imageContent);
            } else if (imageBlurContent != null && feed != null) {
                RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(imageBlurContent.getContext())
                        .load(feed.getFeed_photo_url());
                requestBuilder.listener(new WallDetailCoverListener(this));
                requestBuilder.apply(ImageUtils.createBlurOptions(20))
                        .into(imageBlurContent);
            }
            // 訂閱動態提示文字
            txtSubscriptionText.setVisibility(feed.getAllow_view() == 2 ? View.VISIBLE : View.GONE);

        } else {
            // 語音播放介面
            voicePlayerView.initView(1);
            voicePlayerView.setVisibility(View.VISIBLE);
            voicePlayerView.setVoice(TimeFormatUtils.parseDuration(feed.getFeed_voice_duration()), feed.getFeed_voice_url());
            voicePlayerView.setPrivacy(!isMine && !feed.getIs_secret());
        }

        // 年齡
        int age = ActivityNavigator.getAge(
                ActivityNavigator.parseDate(member.getBirthday(), "yyyy-MM-dd"));

        // Tapping the avatar is delegated to SwitchClickListener, which receives the author.
        imageView.setOnClickListener(new SwitchClickListener(8, this, member));
        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(member.getMember_avatar())
                .placeholder(R.mipmap.pic_nophoto)
                .into(imageView);

        // 動態詳情
        if (type == 1) {
            // 判斷鎖定狀態，與螢幕文字
            if (feed.getIs_secret() || isMine) {
                layoutLock.setVisibility(View.GONE);
            } else {
                // For a locked photo, allow_view selects the overlay. 1 is a private lock, 0 is
                // open, and 2 is a subscription lock. Any other value leaves layoutLock as it was.
                switch (feed.getAllow_view()) {

                    case 1:
                        layoutLock.setVisibility(View.VISIBLE);
                        imgContentLock.setImageResource(R.drawable.ic_big_lock_2);
                        // Same-gender viewers see the lock icon and a label on the content button.
                        // Opposite-gender viewers see no icon but get btnUnlock, which sends a
                        // friend invite.
                        if (isSameMale) {
                            // 同性別
                            imgContentLock.setVisibility(View.VISIBLE);
                            btnContentUnlock.setVisibility(View.VISIBLE);
                            btnContentUnlock.setText(getString(R.string.has_set_private_lock));
                        } else {
                            // 異性別
                            imgContentLock.setVisibility(View.GONE);
                            btnUnlock.setVisibility(View.VISIBLE);
                        }
                        break;

                    case 0:
                        layoutLock.setVisibility(View.GONE);
                        break;

                    case 2:
                        layoutLock.setVisibility(View.VISIBLE);
                        imgContentLock.setVisibility(View.VISIBLE);
                        imgContentLock.setImageResource(R.drawable.ic_big_lock_1);
                        btnContentUnlock.setVisibility(View.VISIBLE);
                        // Only the opposite gender gets the subscribe-to-view label plus the like
                        // count on the content overlay. The same gender sees a different label,
                        // and tapping it does nothing in onClick.
                        if (isSameMale) {
                            // 同性別
                            btnContentUnlock.setText(getString(R.string.sub_lock_getting_money));
                        } else {
                            // 異性需解鎖圖片動態
                            btnContentUnlock.setText(getString(R.string.sub_channel_unlock_look));
                            layoutContent.setVisibility(View.VISIBLE);
                            txtContentLike.setText(feed.getFavorite_counts() + "");
                        }
                        break;
                }
            }
        }

        // 文章作者的資訊
        txtTitle.setText(member.getMember_name() + " . " + age);
        txtSubtitle.setText(ActivityNavigator.formatTime(this, feed.getCreated_at(), true, true, false));

        // 文章content(敘述)
        txtContent.setText(feed.getFeed_content());

        // 地區
        txtArea.setText(feed.getMember().getMember_live_area());

        // Makes links inside the post text tappable.
        enableLinkClicks(txtContent);

        // Only the owner sees real comment and like counts and an input hint; others see a
        // private-message label instead of the count.
        if (isMine) {
            txtComment.setText(feed.getComment_counts() + ""); // 留言數
            txtLike.setText(feed.getFavorite_counts() + "");   // 喜歡數
            txtLike.setTextColor(Color.WHITE);
            editText.setHint(R.string.wall_replay_all_opposite);
        } else {
            txtComment.setText(R.string.wall_personal_message); // 私人留言
        }

        // 判斷留言
        if (feed.getIs_allow_comment() == 0 || (feed.getMember().getIs_chat_bonus() == 1)) {
            // 禁止留言 或 有開啟聊天獎勵 --> 隱藏輸入框
            txtComment.setTextColor(getColor(R.color.percent_50));
            imageComment.setColorFilter(ContextCompat.getColor(this, R.color.percent_50), PorterDuff.Mode.MULTIPLY);
            layoutInput.setVisibility(View.GONE);
        } else {
            // 允許留言
            txtComment.setTextColor(Color.WHITE);
            imageComment.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.MULTIPLY);
        }
        // 動態最愛
        if (feed.isIs_my_like()) {
            imageLike.setImageResource(R.mipmap.icon_heart_32_hover);
        } else {
            imageLike.setImageResource(R.mipmap.icon_heart_32);
        }
        // 設置鎖圖示
        switch (feed.getAllow_view()) {
            case 0:
                imageLock.setVisibility(View.GONE);
                break;
            case 1:
                imageLock.setVisibility(isMine ? View.VISIBLE : View.GONE);
                imageLock.setImageResource(R.mipmap.icon_password);
                break;
            case 2:
                imageLock.setVisibility(View.VISIBLE);
                imageLock.setImageResource(R.mipmap.icon_money); // 訂閱動態鎖圖示
                break;
        }
        // Tags come straight from the post into the adapter created in setupBackButton.
        wallDisplayTagAdapter.setTags(feed.getTags());
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the ids below are this screen's own buttons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnContentUnlock:  // 訂閱解鎖
                // Only opposite-gender viewers reach the subscription page; its result arrives as
                // request code 10119.
                if (!isSameMale) { // 異性時開啟訂閱頁
                    Bundle bundle = new Bundle();
                    bundle.putInt("bundle_data", this.feed.getMember().getMember_id());
                    ActivityNavigator.startForResult(this, SubscriptionInfoActivity.class, bundle, 10119);
                }
                break;
            case R.id.btn_unlock:  // 解鎖鈕
                // Sends a friend invite to the author; this button is made visible for
                // opposite-gender viewers of privately locked photos.
                sendFriendInvite(feed.getMember().getMember_id());
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_send: // 送出留言
                String str = editText.getText().toString();
                // Empty input shows an error and sends nothing.
                if (TextUtils.isEmpty(str)) {
                    showErrorDialog(R.string.wall_detail_empty_error);
                    return;
                }
                FeedCommentBody body = new FeedCommentBody();
                body.setFeed_id(feed.getFeed_id());
                body.setComment_content(str);
                // API service
                setLoadingVisible(true);
                // The body carries the post id and the text exactly as typed, without trimming.
                Disposable disposable = ApiService.getInstance().getApi()
                        .addFeedComment(
                                AppPreferences.getInstance(WallDetailActivity.this).getAuthorize(),
                                AppPreferences.getInstance(WallDetailActivity.this).getMemberToken(),
                                body
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((b, t) -> {
                            setLoadingVisible(false);
                            if (!handleRequestError(t, b)) {
                                return;
                            }
                            // 伺服器回傳2001時顯示訊息
                            if (b.getCode().equals("2001")) {
                                setLoadingVisible(false);
                                String msg = b.getMessage();

                                new MaterialDialog.Builder(this)
                                        .content(msg)
                                        .positiveText(R.string.confirm_text)
                                        .onPositive(new CommentNoticePositiveCallback(this))
                                        .cancelable(false)
                                        .build()
                                        .show();
                                return;
                            }
                            // 收起鍵盤並清除訊息框
                            ActivityNavigator.hideKeyboard(this, editText);
                            editText.setText("");
                            // 新留言加在最前面
                            feedComments.add(0, b.getData());

                            // 更新留言總數
                            if (isMine) {
                                feed.setComment_counts(feed.getComment_counts() + 1);
                                txtComment.setText(feed.getComment_counts() + "");
                            }

                            mAdapter.notifyDataSetChanged();
                            // 顯示留言提示
                            if (isMine && localMember.getMember_male() == 1) {
                                String notice = getString(R.string.notify_opposite_commenters);
                                customTipsUtil.show(3000, notice, true);
                            } else if (!isMine) {
                                String notice = getString(R.string.private_comment_notice);
                                customTipsUtil.show(1500, notice, true);
                            }
                            // 回傳更新後的動態
                            Intent intent = getIntent();
                            intent.putExtra("bundle_data", new Gson().toJson(feed));
                            setResult(RESULT_OK, intent);
                        });
                mDisposables.add(disposable);
                break;
            case R.id.image_like:  // 喜歡(愛心)
                setLoadingVisible(true);
                Disposable disposableLike = ApiService.getInstance().getApi().changeFeedLike(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(),
                        feed.getFeed_id()
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((b, t) -> {
                            setLoadingVisible(false);
                            if (!handleRequestError(t, b)) {
                                return;
                            }

                            // The like state flips from the local flag, not from the response. For
                            // example, a liked post with 5 likes becomes unliked with 4, and
                            // pressing again restores it to liked with 5.
                            if (feed.isIs_my_like()) {
                                feed.setIs_my_like(false);
                                feed.setFavorite_counts(feed.getFavorite_counts() - 1);
                                imageLike.setImageResource(R.mipmap.icon_heart_32);
                                // The overlay like count exists only in the photo layout.
                                if (type == 1) {
                                    txtContentLike.setText(feed.getFavorite_counts() + "");
                                }
                            } else {
                                feed.setIs_my_like(true);
                                feed.setFavorite_counts(feed.getFavorite_counts() + 1);
                                imageLike.setImageResource(R.mipmap.icon_heart_32_hover);
                                if (type == 1) {
                                    txtContentLike.setText(feed.getFavorite_counts() + "");
                                }
                            }
                            // 回傳更新後的動態 (喜歡數量)
                            Intent intent = getIntent();
                            intent.putExtra("bundle_data", new Gson().toJson(feed));
                            setResult(RESULT_OK, intent);

                        });
                mDisposables.add(disposableLike);
                break;
            case R.id.image_comment:     // 聊聊 (對話圖示)
                // Posting the scroll waits until the list has been laid out, so the runnable
                // scrolls against current positions.
                recyclerView.post(new CommentScrollRunnable(this));
                break;
            case R.id.image_option:
                // 自己的動態顯示編輯選項，否則顯示檢舉選項
                if (feed != null && feed.getMember() != null
                        && feed.getMember().getMember_id() == localMember.getMember_id()) {
                    new MaterialDialog.Builder(this)
                            .items(R.array.wall_edit_items)
                            .itemsCallback(new WallPostOptionsListener(this))
                            .build()
                            .show();
                    break;
                }
                new MaterialDialog.Builder(this)
                        .items(R.array.find_report_detail)
                        .itemsCallback(new FeedOptionSelectListener(this))
                        .build()
                        .show();
                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 一般成員將無法截圖，會顯示黑畫面
        if (!isMine) {
            // prevent capturing screen
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.layout_wall_detail);
        localMember = AppPreferences.getInstance(this).getMemberInfo();

        Bundle mBundle = getIntent().getExtras();
        // A missing id gives -1, which selects the JSON path below.
        this.feedId = mBundle.getInt("feed_id", -1);
        // 由傳入的動態資料直接使用
        if (this.feedId == -1 && !TextUtils.isEmpty(mBundle.getString("bundle_data"))) {
            this.feed = new Gson().fromJson(mBundle.getString("bundle_data"), Feed.class);
            // 設定動態狀態
            updateFeedFlags();
        }

        // 無動態資料時依ID向伺服器取得
        if (this.feed == null) {
            // API service
            setLoadingVisible(true);
            Disposable disposable = ApiService.getInstance().getApi()
                    .getFeed(
                            AppPreferences.getInstance(WallDetailActivity.this).getAuthorize(),
                            AppPreferences.getInstance(WallDetailActivity.this).getMemberToken(),
                            this.feedId
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiResultHandler(this, 11));
            mDisposables.add(disposable);
        } else {
            // Order matters here: views are bound and inflated by type, then filled, then quick
            // messages and the first comment page are requested.
            setupBackButton();
            renderFeed();
            loadFastWords();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any voice playback when the screen leaves the foreground.
        VoiceManager.stopPlaying();
    }

    /**
     * Assigned in setupBackButton and read by renderFeed; it stays null until setupBackButton
     * runs.
     */
    private TagListAdapter wallDisplayTagAdapter;
}
