/*
 * Shows one conversation with another member and lets the local member send text, voice and image
 * messages or start a call. The list on screen is a paged query over the local database for this
 * conversation. Server pages are written into that database and never bound to the adapter
 * directly, so each insert makes the paged LiveData emit again and refresh the adapter. Sending
 * starts in sendMessage2. doSendMessage then stores a temporary row and posts a multipart request,
 * and onSendMessageResult either marks that row for resend or stores the server copy. The static
 * methods take the activity and read or write its private fields. They are the targets that
 * listeners and request callbacks, built with the activity and an integer selector, can reach.
 * Shared flags set by server replies decide later behaviour: conversationId, localMember,
 * isEnableChatBonus, isShowPrivacyMessage and searchMessage.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.CallInviteBody;
import com.fenvador.ecapp.api.body.CallRespondBody;
import com.fenvador.ecapp.api.body.CreateMeetingBody;
import com.fenvador.ecapp.api.body.FriendIdBody;
import com.fenvador.ecapp.api.data.CallActivityBundle;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.Message;
import com.fenvador.ecapp.api.data.SearchMessage;
import com.fenvador.ecapp.api.result.CallRespondResult;
import com.fenvador.ecapp.api.result.CreateMeetingResult;
import com.fenvador.ecapp.api.result.FastWordListResult;
import com.fenvador.ecapp.api.result.MemberResult;
import com.fenvador.ecapp.api.result.MessageListResult;
import com.fenvador.ecapp.api.result.SendMessageResult;
import com.fenvador.ecapp.db.SQLiteInstance;
import com.fenvador.ecapp.utils.NativeCrypto;
import com.fenvador.ecapp.view.VoiceRecorderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ActionCallback;
import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.CallButtonClickListener;
import unnamed.ChatDetailAddValueListener;
import unnamed.ChatDetailAlertCallback;
import unnamed.ChatDetailBecomeVipListener;
import unnamed.ChatDetailCallback;
import unnamed.ChatDetailCallback2;
import unnamed.ChatDetailClickListener;
import unnamed.ChatDetailListener;
import unnamed.ChatDetailMessageObserver;
import unnamed.ChatDetailRunnable;
import unnamed.ChatDetailScrollRunnable;
import unnamed.ChatDetailTopUpListener;
import unnamed.ChatDetailVipJoListener;
import unnamed.ChatImageItemView;
import unnamed.ChatLinearLayoutManager;
import unnamed.ChatMessageAdapter;
import unnamed.ChatMessageConsumer;
import unnamed.ChatMessageRunnable;
import unnamed.ChatObserver;
import unnamed.FastWordAdapter;
import unnamed.FastWordSelectListener;
import unnamed.FinishDialogListener;
import unnamed.FocusChangeListener;
import unnamed.LoadingCallback;
import unnamed.Member2;
import unnamed.MessageDialog;
import unnamed.ResultConsumer;
import unnamed.RunnableDispatcher;
import unnamed.ScrollToTopTask;
import unnamed.TimeFormatUtils;
import unnamed.VipDialogController;
import unnamed.VipJoDialogView;
import unnamed.VoiceManager;

public class ChatDetailActivity extends BaseActivity {
    /**
     * Kept as a String because it is passed unchanged to the message list requests. It is parsed
     * to an int for the PagedList config, so local pages and server pages are both 30 messages.
     */
    private final static String PAGE_SIZE = "30";
    private static final int BUFFER_MESSAGE_COUNT = 10;
    /**
     * Zero has two uses here: an unset conversationId and a disabled chat bonus. onCreate finishes
     * the activity when conversationId is still zero after the extras are read.
     */
    public static final int DEFAULT_VALUE = 0;

    private LinearLayout layoutGirlMarquee;
    private TextView txtMoreIncreasingFansBonus;
    private TextView txtPageTitle;
    private LinearLayout layoutChatHeader;
    private TextView txtChatTitle;
    private EditText editText;
    private Button btnSend;
    private ImageView imgRecord;
    private VoiceRecorderView voiceRecorderView;
    private ImageView imgAvatar;
    private TextView txtHeaderReport;
    private Button btnAdd;
    private TextView txtBoyMarquee;
    private ConstraintLayout layoutTips;
    private Button btnCall;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ChatMessageAdapter mAdapter;
    private FastWordAdapter defaultMessageAdapter;
    private SQLiteInstance db;
    /**
     * Read from the "bundle_data" extra. It keys every request, paged query and conversation DAO
     * call in this class.
     */
    private int conversationId;
    /**
     * Cached member from preferences, read again in onResume. onSendMessageResult lowers its wejo
     * points by one and saves it back after each send billed by the chat bonus.
     */
    private Member localMember;

    private int inputType;  // 0: 无输入状态。 1: 文字输入。 2: 语音输入
    /**
     * Camera output target created in onTakePhoto. The 10102 branch of onActivityResult crops this
     * Uri, because that branch reads no Uri from the result intent.
     */
    private Uri tempUri;
    /**
     * True only when the displayed member has type 2 and a male value other than 1. It is given to
     * the adapter once, when the adapter is built.
     */
    private boolean isVip;

    /**
     * The other party, decoded from the "display_member" JSON extra. Most of the code below
     * dereferences it, so onCreate finishes the activity when it is null.
     */
    private Member2 displayMemberBean;
    /**
     * Set in onCreate when the local member_male is 0. It gates the VIP dialog, the chat-bonus
     * check before a send and the point deduction after a send.
     */
    private boolean isMale;
    /**
     * When present, the first load is the page around this message instead of the newest page. It
     * is set back to null after the first successful send.
     */
    private SearchMessage searchMessage;
    /**
     * False while a search message is still waiting to be scrolled to. Only
     * markScrolledToSearchMessage sets it back to true.
     */
    private boolean hasScrollToSearchMessage;

    /**
     * Copied from each successful message-list result. For a member with isMale, 0 allows sending
     * freely and 1 costs one point per message. Any other value blocks sending behind the star or
     * VIP dialog.
     */
    private int isEnableChatBonus;
    /**
     * Quick-reply phrases. The list stays empty until the fast word request succeeds with data.
     */
    private ArrayList<FastWordListResult.FastWord> fastWordList;

    /**
     * Created on first use in showVipDialog and then reused. onBackPressed dismisses it before
     * anything else.
     */
    private VipDialogController vipController;
    /**
     * Replaced by a new dialog on every showConfirmDialog call, so getDialogController always
     * returns the most recent one.
     */
    private MessageDialog dialogController;
    /**
     * Delay in milliseconds before the runnable posted for txtBoyMarquee runs.
     */
    final int MARQUEE_START_DELAY;


    /**
     * isShowPrivacyMessage starts as true, so image sending stays blocked until a getMyInfo reply
     * clears it.
     */
    public ChatDetailActivity() {
        MARQUEE_START_DELAY = 3000;
        inputType = 0;
        isMale = false;
        conversationId = DEFAULT_VALUE;
        hasScrollToSearchMessage = true;
        isEnableChatBonus = DEFAULT_VALUE;
        isShowPrivacyMessage = true;
        fastWordList = new ArrayList<>();
    }

    /**
     * Sets RESULT_OK with chat_reload false, then sends markAsRead for this conversation. The
     * reply goes to ChatDetailCallback2 with selector 1. It also starts ChatDetailRunnable with
     * selector 7 on a new thread.
     */
    public final void exitChat() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("chat_reload", false);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        Disposable disposable = ApiService.getInstance().getApi().markAsRead(AppPreferences.getInstance(ChatDetailActivity.this).getAuthorize(),
                AppPreferences.getInstance(ChatDetailActivity.this).getMemberToken(), conversationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatDetailCallback2(this, 1));
        // Every request in this class adds its Disposable to mDisposables, so all subscriptions
        // are kept in one shared container.
        mDisposables.add(disposable);

        new Thread(new ChatDetailRunnable(this, 7)).start();
    }

    @Override
    public final void onBackPressed() {
        // Back press closes open overlays one at a time, first the VIP dialog and then the image
        // viewer. The chat is only left when neither is showing.
        if (vipController != null && vipController.isShowing()) {
            vipController.dismiss();
            return;
        }

        if (chatImageController != null && chatImageController.isShowing()) {
            chatImageController.dismiss();
            return;
        }

        exitChat();
    }

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.setup();
        activityComponent.apply();
    }

    @Override
    public void onClick(View view) {
        // Only the back button is routed through this method. The other views get their own
        // listeners in onCreate.
        switch (view.getId()) {
            case R.id.btn_back:
                exitChat();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_chat_detail);
        db = SQLiteInstance.newInstance();
        localMember = AppPreferences.getInstance(ChatDetailActivity.this).getMemberInfo();

        // Three extras are read: the conversation id as an int, the displayed member as JSON and
        // an optional search message as JSON. Gson returns null for a null JSON string, so a
        // missing search message leaves searchMessage null.
        if (getIntent().getExtras() != null) {
            conversationId = getIntent().getExtras().getInt("bundle_data");
            displayMemberBean = new Gson().fromJson(getIntent().getExtras().getString("display_member"), Member2.class);
            searchMessage = new Gson().fromJson(getIntent().getExtras().getString("key_search_message"), SearchMessage.class);
        }
        if (displayMemberBean != null) {
            // For example, type 2 with male 0 makes isVip true, while type 2 with male 1, or type
            // 1 with any male value, makes it false.
            isVip = displayMemberBean.getType() == 2 && displayMemberBean.getMale() != 1;
        }
        // Nothing below can run without the displayed member, so the activity returns before any
        // view set-up.
        if (displayMemberBean == null) {
            Toast.makeText(this, R.string.error_text, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // In search mode the loading indicator is shown and ChatDetailRunnable with selector 3
        // starts on a new thread. onResume then skips its newest-page load because searchMessage
        // is non-null.
        if (searchMessage != null) {
            hasScrollToSearchMessage = false;
            setLoadingVisible(true);
            new Thread(new ChatDetailRunnable(this, 3)).start();
        }

        super.setupBackButton();
        txtPageTitle = findViewById(R.id.txt_page_title);
        layoutChatHeader = findViewById(R.id.layout_chat_header);
        txtChatTitle = findViewById(R.id.txt_chat_title);
        editText = findViewById(R.id.edit_text);
        btnSend = findViewById(R.id.btn_send);
        imgRecord = findViewById(R.id.imgRecord);
        voiceRecorderView = findViewById(R.id.voiceRecorderView);

        imgAvatar = findViewById(R.id.image_avatar);
        txtHeaderReport = findViewById(R.id.txt_header_report);
        btnAdd = findViewById(R.id.btn_add);
        txtBoyMarquee = findViewById(R.id.txtBoyMarquee);
        layoutGirlMarquee = findViewById(R.id.layoutGirlMarquee);
        txtMoreIncreasingFansBonus = findViewById(R.id.txtMoreIncreasingFansBonus);
        layoutTips = findViewById(R.id.layoutTips);
        btnCall = findViewById(R.id.btn_call);
        // Reads the member fetched at the top of onCreate, so preferences must already hold member
        // info.
        isMale = localMember.getMember_male() == 0;

        txtPageTitle.setVisibility(View.GONE);
        layoutChatHeader.setVisibility(View.VISIBLE);
        txtChatTitle.setText(displayMemberBean.getName());
        txtHeaderReport.setVisibility(View.VISIBLE);
        btnCall.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(this).load(displayMemberBean.getAvatar()).placeholder(R.mipmap.pic_nophoto).into(imgAvatar);
        // Shows the unlocked or locked call icon depending on whether the displayed member has
        // agreed to calls.
        setCallButtonState(displayMemberBean.isAgreedCall());

        {
            // A TextView marquee only scrolls while the view is selected. The view starts
            // unselected with an unlimited repeat count, and the runnable below is posted to run
            // after MARQUEE_START_DELAY.
            txtBoyMarquee.setMovementMethod(LinkMovementMethod.getInstance());
            txtBoyMarquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtBoyMarquee.setMarqueeRepeatLimit(-1);

            txtBoyMarquee.setHorizontallyScrolling(true);
            txtBoyMarquee.setSelected(false);
            txtBoyMarquee.setFocusableInTouchMode(true);
            txtBoyMarquee.setFocusable(true);
            new Handler().postDelayed(new RunnableDispatcher(txtBoyMarquee, 6), MARQUEE_START_DELAY);
        }


        recyclerView = findViewById(R.id.recycler_view);
        layoutManager = new ChatLinearLayoutManager(this, this);
        mAdapter = new ChatMessageAdapter(this, displayMemberBean.getAvatar(), isVip);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // Page size and prefetch distance are both 30. Placeholders are enabled, so the PagedList
        // can contain null entries until they load, which is why onPagedListChanged checks each
        // item for null.
        PagedList.Config pagedListConfig =
                new PagedList.Config.Builder()
                        .setPageSize(Integer.parseInt(PAGE_SIZE))
                        .setPrefetchDistance(Integer.parseInt(PAGE_SIZE))
                        .setEnablePlaceholders(true)
                        .build();

        // The list is built from the local message DAO for this conversation. Any later insert
        // into that table makes this LiveData emit a new PagedList to ChatObserver.
        LiveData<PagedList<Message>> liveData =
                new LivePagedListBuilder<>(db.getChatMessageDao().getAll(this.conversationId), pagedListConfig).build();
        liveData.observe(this, new ChatObserver(this, 1));


        // The adapter gets four hooks: message actions, a loading callback, a callback for loading
        // more from the API and a data observer that watches inserts.
        mAdapter.setCallback(new ChatMessageActions(this));
        mAdapter.setLoadingCallBack(new LoadingCallback(17));
        mAdapter.setApiLoadMoreCallback(new ChatDetailListener(this));
        mAdapter.registerAdapterDataObserver(new ChatDetailMessageObserver(this));


        {
            RecyclerView rvFastWord = findViewById(R.id.rvDefaultMessage);
            rvFastWord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            defaultMessageAdapter = new FastWordAdapter(this);
            defaultMessageAdapter.setCallback(new FastWordSelectListener(this));
            rvFastWord.setAdapter(defaultMessageAdapter);
        }

        // Several views share ChatDetailClickListener. The integer picks which action a click
        // runs.
        txtHeaderReport.setOnClickListener(new ChatDetailClickListener(this, 4));
        btnAdd.setOnClickListener(new ChatDetailClickListener(this, 5));
        btnSend.setOnClickListener(new ChatDetailClickListener(this, 6));
        editText.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        imgRecord.setOnClickListener(new ChatDetailClickListener(this, 7));
        imgAvatar.setOnClickListener(new ChatDetailClickListener(this, 0));
        voiceRecorderView.setCallback(new ChatDetailCallback2(ChatDetailActivity.this, 0));
        txtBoyMarquee.setOnClickListener(new ChatDetailClickListener(this, 1));
        txtMoreIncreasingFansBonus.setOnClickListener(new ChatDetailClickListener(this, 2));
        layoutTips.setOnClickListener(new ChatDetailClickListener(this, 3));
        btnCall.setOnClickListener(new CallButtonClickListener(this));

        // This check has no return, so the remaining set-up below still runs before the activity
        // finishes.
        if (conversationId == DEFAULT_VALUE || displayMemberBean == null) {
            Toast.makeText(this, R.string.error_text, Toast.LENGTH_SHORT).show();
            finish();
        }

        this.setSwipeListener(new ChatDetailCallback2(ChatDetailActivity.this, 4));

        {
            // Runs only for local members whose member_male is not 1.
            if (localMember.getMember_male() != 1) {
                new Thread(new ChatDetailRunnable(this, 0)).start();
            }
        }

        {
            // Requests the quick-reply phrases once per onCreate. The reply goes to
            // ChatDetailCallback2 with selector 3.
            Disposable disposable = ApiService.getInstance().getApi().getFastWordList(AppPreferences.getInstance(ChatDetailActivity.this).getAuthorize(),
                    AppPreferences.getInstance(ChatDetailActivity.this).getMemberToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChatDetailCallback2(this, 3));
            mDisposables.add(disposable);
        }
    }

    /**
     * Handles the camera, crop and gallery results used to send image messages.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10102 is the captureImage request and 10101 the pickImage request; both go to cropping.
        // 10103 is read as a CropImage result and sent as an image message.
        if (requestCode == 10102 && resultCode == RESULT_OK) {
            // The camera wrote its image to tempUri, so that Uri is cropped instead of anything
            // from the intent.
            cropImageDefault(tempUri);
        } else if (requestCode == 10103 && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri fileUri2 = result.getUri();
            sendMessage2("image", null, fileUri2);
        } else if (requestCode == 10101 && resultCode == RESULT_OK) {
            // The gallery returns the chosen image Uri in the intent data, which is then sent on
            // to cropping.
            Uri fileUri2 = data.getData();
            cropImageDefault(fileUri2);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Member info is read again on every resume, so point and type changes saved elsewhere are
        // picked up.
        localMember = AppPreferences.getInstance(ChatDetailActivity.this).getMemberInfo();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Outside search mode, the newest page is fetched again on every resume. The null message
        // means no anchor.
        if (searchMessage == null) {
            this.loadMessages(null, true);
        }
        {
            // getMyInfo is asked again on every resume. Its reply goes to ChatDetailCallback2 with
            // selector 2.
            Disposable disposable = ApiService.getInstance().getApi().getMyInfo(
                    AppPreferences.getInstance(ChatDetailActivity.this).getAuthorize(),
                    AppPreferences.getInstance(ChatDetailActivity.this).getMemberToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChatDetailCallback2(this, 2));
            mDisposables.add(disposable);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any voice message that is playing, so audio does not continue after the screen
        // leaves the foreground.
        VoiceManager.stopPlaying();
    }

    /**
     * The dialog cannot be cancelled, so its confirm button, handled by FinishDialogListener, is
     * the only way out.
     */
    public final void showErrorDialog(String message) {
        MaterialDialog dialog = new MaterialDialog.Builder(this).content(message).positiveText(R.string.confirm_text)
                .onPositive(new FinishDialogListener(this))
                .cancelable(false).build();
        dialog.show();
    }

    /**
     * The dialog shows an empty title, the given message, and cancel and positive labels, with the
     * negative and close buttons hidden. The given callback is wrapped in ChatDetailCallback.
     */
    public final void showConfirmDialog(String message, String positiveText, ActionCallback callback) {
        dialogController = new MessageDialog(this);
        dialogController.setNegativeButtonVisible(false);
        dialogController.setCloseButtonVisible(false);
        dialogController.setButtonStyle(2);
        dialogController.setTitleContentAndButtons("", message, getString(R.string.cancel_text), positiveText, true);
        dialogController.setCallback(new ChatDetailCallback(this, callback));
        dialogController.show();
    }

    /**
     * Does nothing unless isMale is set. The single controller is reused and only its text changes
     * between calls.
     */
    public final void showVipDialog(int textResId) {
        if (!isMale) {
            return;
        }
        if (vipController == null) {
            vipController = new VipDialogController(this);
        }
        vipController.setContentText(textResId);
        vipController.show();
    }

    /**
     * A local member of type 2 gets the top-up prompt. Every other type gets the become-VIP
     * prompt. Both texts include the displayed member's name.
     */
    public final void showStarOrVipDialog() {
        if (localMember.getMember_type() == 2) {
            showConfirmDialog(getString(R.string.input_do_not_disturb_need_star, displayMemberBean.getName()),
                    getString(R.string.go_to_topup), new ChatDetailTopUpListener(this));
            return;
        }
        showConfirmDialog(getString(R.string.input_do_not_disturb_vip_only, displayMemberBean.getName()),
                getString(R.string.become_vip), new ChatDetailBecomeVipListener(this));
    }

    public final void setCallButtonState(boolean agreedCall) {
        if (agreedCall)
            btnCall.setBackground(AppCompatResources.getDrawable(this, R.drawable.ic_call));
        else
            btnCall.setBackground(AppCompatResources.getDrawable(this, R.drawable.ic_call_lock));
    }

    /**
     * Only type 2 shows the recorder and the active mic icon. Types 0 and 1 both hide the
     * recorder, so they differ only in the stored inputType.
     */
    public final void setInputType(int type) {
        inputType = type;
        if (type == 2) {
            imgRecord.setImageResource(R.drawable.ic_voice1_h);
            voiceRecorderView.setVisibility(View.VISIBLE);
        } else {
            imgRecord.setImageResource(R.drawable.icon_mic);
            voiceRecorderView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard and sets input type 0, which also hides the voice recorder.
     */
    public final void hideInputPanel() {
        ActivityNavigator.hideKeyboard(this, editText);
        setInputType(0);
    }

    /**
     * Loads a page of messages from the server. Without a message the newest page is loaded,
     * otherwise the page around the message's creation time.
     */
    public final void loadMessages(Message message, boolean isLatest) {
        // Runs on a new thread, and the request itself subscribes on the io scheduler. With no
        // anchor message createdAt is empty. The final arguments are 0 and "" for the newest page,
        // or 1 and "asc" for a page after the anchor. The reply is handled by ResultConsumer,
        // which also receives message and isLatest.
        new Thread(() -> {
            String createdAt = message != null ? message.getCreated_at() : "";
            Disposable disposable = ApiService.getInstance().getApi()
                    .getMessagesList(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(),
                            createdAt, conversationId, 1, PAGE_SIZE, !isLatest ? 1 : 0, !isLatest ? "asc" : "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultConsumer(this, message, isLatest, 1));
            mDisposables.add(disposable);
        }).start();
    }

    /**
     * The send button is disabled before the background work starts. onSendMessageResult and
     * resetInput re-enable it.
     */
    public final void sendMessage2(String type, Message message, Uri uri) {
        btnSend.setEnabled(false);
        new Thread(() -> doSendMessage(this, type, message, uri)).start();
    }

    /**
     * Marks the displayed member as having agreed to calls and switches the call button to the
     * unlocked icon.
     */
    public final void onCallAgreed() {
        displayMemberBean.markAgreedCall();
        setCallButtonState(true);
    }

    /**
     * True means image sending opens the VIP dialog and the adapter is told to show its privacy
     * state. Only onMyInfoResult clears it, for member_type 2 or member_male 1.
     */
    private boolean isShowPrivacyMessage = true;

    /**
     * Needs a non-null searchMessage because its id selects the page. createdAt is empty and the
     * flag argument is 1. The reply goes to ChatDetailCallback2 with selector 6.
     */
    public static void loadMessagesAroundSearch(ChatDetailActivity activity) {
        Disposable disposable = ApiService.getInstance().getApi()
                .getMessagesListWithSearch(AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(), "", activity.conversationId, 1,
                        PAGE_SIZE, 1, activity.searchMessage.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatDetailCallback2(activity, 6));
        activity.mDisposables.add(disposable);
    }

    /**
     * Clears the input and re-enables the send button, undoing what sendMessage2 disabled.
     */
    public static void resetInput(ChatDetailActivity activity) {
        activity.editText.setText("");
        activity.btnSend.setEnabled(true);
    }

    /**
     * Losing focus hides the keyboard. Gaining focus shows the soft keyboard and switches to text
     * input. If asking for the input method service throws, the error is printed and the input
     * type is still set to 1.
     */
    public static void onEditTextFocusChanged(ChatDetailActivity activity, boolean hasFocus) {
        if (!hasFocus) {
            ActivityNavigator.hideKeyboard(activity, activity.editText);
            return;
        }
        EditText editText = activity.editText;
        try {
            ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(editText, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.setInputType(1);
    }

    /**
     * Local-only read marking on the activity database. The server side is handled by the
     * markAsRead request in exitChat.
     */
    public static void markConversationAsReadLocally(ChatDetailActivity activity) {
        activity.db.getConversationDao().markAsRead(activity.conversationId);
    }

    /**
     * Opens a new SQLiteInstance instead of using activity.db, and deletes the conversation by id.
     */
    public static void deleteConversationById(ChatDetailActivity activity) {
        SQLiteInstance.newInstance().getConversationDao().delete(activity.conversationId);
    }

    /**
     * Reads the conversation first and deletes that entity, so an id with no stored row is a
     * no-op.
     */
    public static void deleteConversationIfExists(ChatDetailActivity activity) {
        Conversation conversation = activity.db.getConversationDao().get(activity.conversationId);
        if (conversation != null) {
            activity.db.getConversationDao().delete(conversation);
        }
    }

    /**
     * Stores the message, then updates the conversation's last message using the message's user
     * and a false flag. Call this off the main thread.
     */
    public static void saveSentMessage(ChatDetailActivity activity, Message message) {
        activity.db.getChatMessageDao().insertRealData(message);
        activity.db.getConversationDao().updateOrInsertLastMessage(message, message.getUser(), false);
    }

    public static void onCreateMeetingResult(ChatDetailActivity activity, CreateMeetingResult result, Throwable e) {
        activity.setLoadingVisible(false);
        // 5028 is checked before handleRequestError, so it is handled whatever handleRequestError
        // would decide.
        // member_male 0 gets the VipJo dialog; everyone else gets a plain alert with the server
        // message.
        if (result != null && result.getCode().equals("5028")) {
            if (activity.localMember.getMember_male() == 0) {
                ChatDetailAddValueListener addValueListener = new ChatDetailAddValueListener(activity);
                VipJoDialogView dialog = new VipJoDialogView(activity);
                dialog.setCallback(new ChatDetailVipJoListener(activity, dialog, addValueListener));
                dialog.setContent(0, R.string.call_charge_wejo_point_content, R.string.vip_jo_confirm, R.string.vip_cancel, true);
                dialog.show();
                return;
            }
            activity.showAlertDialog(true, null, result.getMessage(), null, activity.getString(R.string.certain), false,
                    new ChatDetailAlertCallback(activity));
            return;
        }
        // A false return means the error was already handled. Past this point the code assumes
        // result and its data are non-null.
        if (!activity.handleRequestError(e, result)) {
            return;
        }
        int callRecordId = result.getData().getCall_record_id();
        // The call screen is only opened while this activity is in the foreground
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // The meeting was created but cannot be shown, so the new call record is rejected
            // right away.
            activity.rejectMeeting2(callRecordId);
            return;
        }
        // The call screen gets a fresh Member2 copy of the displayed member with its last argument
        // set to true. It also gets the meeting data as JSON and the call record id, and is
        // flagged as opened from chat by the call creator.
        Bundle bundle = new Bundle();
        int id = activity.displayMemberBean.getId();
        int type = activity.displayMemberBean.getType();
        int male = activity.displayMemberBean.getMale();
        String name = activity.displayMemberBean.getName();
        String avatar = activity.displayMemberBean.getAvatar();
        Member2 otherMember = new Member2(name, id, avatar, type, male, true);
        CallActivityBundle callBundle = new CallActivityBundle();
        callBundle.setCreateMeetingJson(new Gson().toJson(result.getData()));
        callBundle.setCallRecordId(result.getData().getCall_record_id());
        callBundle.setFromChatDetail(true);
        callBundle.setCallCreator(true);
        callBundle.setOtherMemberJson(new Gson().toJson(otherMember));
        bundle.putSerializable("bundle_data", callBundle);
        ActivityNavigator.openActivity(activity, CallActivity.class, bundle);
    }

    /**
     * Closes the keyboard and voice panel first, then opens the member detail screen with the
     * member id under "bundle_data".
     */
    public static void openMemberDetail(ChatDetailActivity activity) {
        activity.hideInputPanel();
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_data", activity.displayMemberBean.getId());
        ActivityNavigator.openActivity(activity, FindDetailActivity.class, bundle);
    }

    /**
     * Blocked behind the VIP dialog while the privacy flag is set. Otherwise request code 10101 is
     * used, which onActivityResult sends to cropping.
     */
    public static void onSelectImageFromGallery(ChatDetailActivity activity) {
        if (activity.isShowPrivacyMessage) {
            activity.showVipDialog(R.string.vip_send_image_message);
            return;
        }
        activity.pickImage(10101, false);
    }

    /**
     * The flag is reset to true before the check, so a failed request leaves image sending
     * blocked. For example, member_type 2 with male 0 clears it. Male 1 also clears it and hides
     * the girl marquee once fans reach 500, so 499 fans keeps it visible. The adapter is only
     * updated when the request succeeds.
     */
    public static void onMyInfoResult(ChatDetailActivity activity, MemberResult result, Throwable e) {
        activity.isShowPrivacyMessage = true;
        if (activity.handleRequestError(e, result)) {
            if (result != null && result.getData() != null && result.getData().getMember() != null) {
                int memberType = result.getData().getMember().getMember_type();
                if (memberType == 2 || result.getData().getMember().getMember_male() == 1) {
                    activity.isShowPrivacyMessage = false;
                }
                if (result.getData().getMember().getMember_male() == 1) {
                    activity.layoutGirlMarquee.setVisibility(
                            result.getData().getMember().getFans_count() >= 500 ? View.GONE : View.VISIBLE);
                }
            }
            ChatMessageAdapter adapter = activity.mAdapter;
            if (adapter != null) {
                adapter.setShowPrivacyMessage(activity.isShowPrivacyMessage);
                activity.mAdapter.notifyDataSetChanged();
            }
        }
    }

    public static void onSearchMessagesResult(ChatDetailActivity activity, MessageListResult result, Throwable e) {
        activity.setLoadingVisible(false);
        if (activity.handleRequestError(e, result)) {
            // Code 6969 shows the error dialog, which finishes the activity on confirm, and starts
            // ChatDetailRunnable with selector 4 instead of storing anything.
            if (result.getCode().equals("6969")) {
                activity.showErrorDialog(result.getMessage());
                new Thread(new ChatDetailRunnable(activity, 4)).start();
                return;
            }
            if (result.getData() != null && result.getData().getMessage() != null
                    && result.getData().getMessage().getData() != null) {
                ChatMessageAdapter adapter = activity.mAdapter;
                if (adapter != null) {
                    adapter.setSecret(result.isIs_secret());
                    activity.mAdapter.setSubscription(result.isIs_subscription());
                }
                ArrayList<Message> data = result.getData().getMessage().getData();
                // Database reads and writes run on a new thread. The first item gets the
                // next-cursor flag and the last item gets the previous-cursor flag when that item
                // is not stored yet or its stored copy already has the flag. The UI runnable then
                // runs with a null message.
                new Thread(() -> {
                    ArrayList<Message> messages = new ArrayList<>();
                    if (data.size() > 0) {
                        Message first = activity.db.getChatMessageDao().getById(data.get(0).getId());
                        if (first == null || first.isHasNextLastModifyCursor()) {
                            data.get(0).setHasNextLastModifyCursor(true);
                        }
                        Message last = activity.db.getChatMessageDao().getById(data.get(data.size() - 1).getId());
                        if (last == null || last.isHasPreviousLastModifyCursor()) {
                            data.get(data.size() - 1).setHasPreviousLastModifyCursor(true);
                        }
                    }
                    messages.addAll(data);
                    SQLiteInstance.newInstance().getChatMessageDao().insertAllRealData(messages);
                    activity.runOnUiThread(new ChatMessageRunnable(activity, null, 4));
                }).start();
            }
        }
    }

    public static void onSendMessageResult(ChatDetailActivity activity, Message message, SendMessageResult result, Throwable e) {
        activity.btnSend.setEnabled(true);
        activity.editText.setText("");
        // 5007 is checked before handleRequestError and skips both the resend marking and the point
        // update. The button is re-enabled and the input cleared in every case.
        if (result != null && result.getCode().equals("5007")) {
            activity.showStarOrVipDialog();
            return;
        }
        if (!activity.handleRequestError(e, result)) {
            // On failure the temporary message is marked for resend and saved through
            // ChatMessageRunnable with selector 0 on a new thread. The list is then redrawn.
            message.setResend(true);
            new Thread(new ChatMessageRunnable(activity, message, 0)).start();
            activity.mAdapter.notifyDataSetChanged();
            return;
        }
        // The first successful send in search mode leaves search mode and loads the newest page.
        if (activity.searchMessage != null) {
            activity.searchMessage = null;
            activity.loadMessages(null, true);
        }
        // Waits 300 ms before posting the scroll runnable.
        activity.recyclerView.postDelayed(new ChatDetailScrollRunnable(activity), 300L);
        // With the chat bonus enabled each message costs a male member one point
        if (activity.isMale && activity.isEnableChatBonus == 1) {
            // For example, 5 points become 4. The change is saved to preferences so the member
            // read again in onResume keeps it.
            int points = activity.localMember.getWejo_points() - 1;
            activity.localMember.setWejo_points(points);
            AppPreferences.getInstance(activity).setMemberInfo(activity.localMember);
        }
        // The server copy of the message has its body encrypted before storage, matching
        // doSendMessage, which stores encrypted bodies and decrypts them again for a resend.
        Message data = result.getData();
        data.setBody(NativeCrypto.aesEncrypt(data.getBody()));
        new Thread(new ChatMessageRunnable(activity, data, 1)).start();
    }

    public static void onFastWordListResult(ChatDetailActivity activity, FastWordListResult result, Throwable e) {
        // The adapter's phrases are replaced only on success with non-null data. Otherwise the
        // previous list stays.
        if (activity.handleRequestError(e, result) && result.getData() != null) {
            activity.fastWordList = result.getData();
            activity.defaultMessageAdapter.setMessages(activity.fastWordList);
        }
    }

    /**
     * Only a store without an anchor message, outside search mode, posts ScrollToTopTask after 300
     * ms.
     */
    public static void onMessagesStored(ChatDetailActivity activity, Message message) {
        if (message == null) {
            if (activity.searchMessage == null) {
                activity.recyclerView.postDelayed(new ScrollToTopTask(activity), 300L);
            }
        }
    }

    public static void toggleVoiceInput(ChatDetailActivity activity) {
        // Pressing the mic while voice input is active goes back to text input and focuses the
        // editor.
        if (activity.inputType == 2) {
            activity.setInputType(1);
            activity.editText.requestFocus();
            return;
        }
        activity.editText.clearFocus();
        ChatDetailCallback2 callback = new ChatDetailCallback2(activity, 5);
        // The callback is stored before any permission request, so the permission result can run
        // it later. When RECORD_AUDIO is already granted (a check result of 0), it runs
        // immediately. Otherwise request code 104 is used.
        activity.permissionCallback = callback;
        if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0
                && ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
            activity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 104);
            return;
        }
        callback.done();
    }

    /**
     * Stores the message without touching the conversation row. Call this off the main thread.
     */
    public static void saveMessage(ChatDetailActivity activity, Message message) {
        activity.db.getChatMessageDao().insertRealData(message);
    }

    public static void onCallRespondResult(ChatDetailActivity activity, Message message, CallRespondResult result, Throwable e) {
        activity.setLoadingVisible(false);
        // Returns early when handleRequestError reports a failure, so the call button and the
        // message are left untouched.
        if (!activity.handleRequestError(e, result)) {
            return;
        }
        // Only agreed_call 1 unlocks calling. The message is then processed with selector 2
        // whatever the answer was.
        if (result.getData().getAgreed_call() == 1) {
            activity.displayMemberBean.markAgreedCall();
            activity.setCallButtonState(true);
        }
        new Thread(new ChatMessageRunnable(activity, message, 2)).start();
    }

    public static int getConversationId(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.conversationId;
    }

    public static SQLiteInstance getDb(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.db;
    }

    public static MessageDialog getDialogController(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.dialogController;
    }

    public static Member2 getDisplayMemberBean(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.displayMemberBean;
    }

    public static EditText getEditText(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.editText;
    }

    public static ArrayList<FastWordListResult.FastWord> getFastWordList(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.fastWordList;
    }

    public static boolean getHasScrollToSearchMessage(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.hasScrollToSearchMessage;
    }

    public static boolean getIsShowPrivacyMessage(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.isShowPrivacyMessage;
    }

    public static LinearLayoutManager getLayoutManager(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.layoutManager;
    }

    public static Member getLocalMember(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.localMember;
    }

    public static RecyclerView getRecyclerView(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.recyclerView;
    }

    public static SearchMessage getSearchMessage(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.searchMessage;
    }

    /**
     * The only place that ends search-scroll mode by setting the flag to true.
     */
    public static void markScrolledToSearchMessage(ChatDetailActivity chatDetailActivity) {
        chatDetailActivity.hasScrollToSearchMessage = true;
    }

    /**
     * Shows the loading indicator and sends the displayed member's id. The reply goes to
     * ChatDetailCallback2 with selector 9.
     */
    public static void blockMember(ChatDetailActivity activity) {
        FriendIdBody body = new FriendIdBody();
        body.setFriend_id(activity.displayMemberBean.getId());
        activity.setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi()
                .blockMember(AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatDetailCallback2(activity, 9));
        activity.mDisposables.add(disposable);
    }

    /**
     * Sends a call invite for this conversation. The reply goes to ChatDetailCallback2 with
     * selector 11.
     */
    public static void inviteCall(ChatDetailActivity activity) {
        activity.setLoadingVisible(true);
        CallInviteBody body = new CallInviteBody();
        body.setConversation_id(activity.conversationId);
        Disposable disposable = ApiService.getInstance().getApi()
                .callInvite(AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatDetailCallback2(activity, 11));
        activity.mDisposables.add(disposable);
    }

    /**
     * accept is sent as 1 or 0. The message passes to ChatMessageConsumer, so the reply can update
     * that message.
     */
    public static void respondToCall(ChatDetailActivity activity, Message message, boolean accept) {
        activity.setLoadingVisible(true);
        CallRespondBody body = new CallRespondBody();
        body.setConversation_id(activity.conversationId);
        body.setAccept(accept ? 1 : 0);
        Disposable disposable = ApiService.getInstance().getApi()
                .callRespond(AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatMessageConsumer(activity, message, 1));
        activity.mDisposables.add(disposable);
    }

    /**
     * The viewer is created once and reused. onBackPressed dismisses it before leaving the chat.
     */
    public static void showChatImagePanel(ChatDetailActivity activity, String imageUrl) {
        if (activity.chatImageController == null) {
            activity.chatImageController = new ChatImageItemView(activity);
        }
        activity.chatImageController.loadImage(imageUrl);
        activity.chatImageController.show();
    }

    /**
     * Shows the loading indicator and asks for a meeting in this conversation. The reply goes to
     * ChatDetailCallback2 with selector 12.
     */
    public static void createMeeting(ChatDetailActivity activity) {
        activity.setLoadingVisible(true);
        CreateMeetingBody body = new CreateMeetingBody();
        body.setConversation_id(activity.conversationId);
        Disposable disposable = ApiService.getInstance().getApi()
                .createMeeting(AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatDetailCallback2(activity, 12));
        activity.mDisposables.add(disposable);
    }

    /**
     * Opens a new SQLiteInstance and deletes the conversation by id, the same as
     * deleteConversationById.
     */
    public static void deleteConversation(ChatDetailActivity activity) {
        SQLiteInstance.newInstance().getConversationDao().delete(activity.conversationId);
    }

    public static void onSendButtonClick(ChatDetailActivity activity) {
        // For isMale members: a bonus of 0 sends. A bonus of 1 with 3 points sends. A bonus of 1
        // with 0 points, or a bonus of 2, opens the star or VIP dialog instead. Other members
        // always send.
        if (activity.isMale) {
            int isEnableChatBonus = activity.isEnableChatBonus;
            if (isEnableChatBonus != 0 && (isEnableChatBonus != 1 || activity.localMember.getWejo_points() <= 0)) {
                activity.showStarOrVipDialog();
                return;
            }
        }
        activity.sendMessage2("text", null, null);
    }

    public static void onMessagesListResult(ChatDetailActivity activity, Message message, boolean isLatest,
            MessageListResult result, Throwable e) {
        if (activity.handleRequestError(e, result)) {
            // Code 6969 shows the error dialog and starts ChatDetailRunnable with selector 5,
            // skipping the store.
            if (result.getCode().equals("6969")) {
                activity.showErrorDialog(result.getMessage());
                new Thread(new ChatDetailRunnable(activity, 5)).start();
                return;
            }
            if (result.getData() != null && result.getData().getMessage() != null
                    && result.getData().getMessage().getData() != null) {
                // Every successful list reply resets the chat bonus state and shows txtBoyMarquee
                // only when the bonus is 1.
                activity.isEnableChatBonus = result.getIs_enable_chat_bonus();
                if (activity.isEnableChatBonus == 1) {
                    activity.txtBoyMarquee.setVisibility(View.VISIBLE);
                } else {
                    activity.txtBoyMarquee.setVisibility(View.GONE);
                }
                ChatMessageAdapter adapter = activity.mAdapter;
                if (adapter != null) {
                    adapter.setSecret(result.isIs_secret());
                    activity.mAdapter.setSubscription(result.isIs_subscription());
                }
                ArrayList<Message> data = result.getData().getMessage().getData();
                // Only the last item is flagged. A newest-page load sets its previous-cursor flag
                // and any other load sets its next-cursor flag, each only when the row is not
                // stored yet or already has that flag. The anchor message is stored again with
                // both flags cleared, all in one insert.
                new Thread(() -> {
                    ArrayList<Message> messages = new ArrayList<>();
                    if (data.size() > 0) {
                        Message last = activity.db.getChatMessageDao().getById(data.get(data.size() - 1).getId());
                        if (isLatest) {
                            if (last == null || last.isHasPreviousLastModifyCursor()) {
                                data.get(data.size() - 1).setHasPreviousLastModifyCursor(true);
                            }
                        } else if (last == null || last.isHasNextLastModifyCursor()) {
                            data.get(data.size() - 1).setHasNextLastModifyCursor(true);
                        }
                    }
                    messages.addAll(data);
                    if (message != null) {
                        message.setHasNextLastModifyCursor(false);
                        message.setHasPreviousLastModifyCursor(false);
                        messages.add(message);
                    }
                    SQLiteInstance.newInstance().getChatMessageDao().insertAllRealData(messages);
                    activity.runOnUiThread(new ChatMessageRunnable(activity, message, 4));
                }).start();
            }
        }
    }

    /**
     * Blocked behind the VIP dialog while the privacy flag is set. The new Uri is kept in tempUri
     * for the 10102 result.
     */
    public static void onTakePhoto(ChatDetailActivity activity) {
        if (activity.isShowPrivacyMessage) {
            activity.showVipDialog(R.string.vip_send_image_message);
            return;
        }
        activity.tempUri = ActivityNavigator.createImageUri(activity);
        activity.captureImage(activity.tempUri, 10102);
    }

    public static void showTips(ChatDetailActivity activity) {
        activity.layoutTips.setVisibility(View.VISIBLE);
    }

    /**
     * Submits the list, then scans from index 0 for the first type-5 item and the first type-8
     * item sent by the displayed member. Their ids go to the adapter. Null placeholder entries are
     * skipped. When nothing matches, the adapter's stored id is left unchanged.
     */
    public static void onPagedListChanged(ChatDetailActivity activity, PagedList<Message> list) {
        activity.mAdapter.submitList(list);
        if (list != null && list.size() != 0) {
            Message actionMessage = null;
            for (int i = 0; i < list.size(); i++) {
                Message item = list.get(i);
                if (item != null && item.getMessage_type() == 5
                        && item.getUser_id() == activity.displayMemberBean.getId()) {
                    actionMessage = item;
                    break;
                }
            }
            if (actionMessage != null) {
                activity.mAdapter.setLatestFriendApplyMessageId(actionMessage.getId());
            }
        }
        if (list != null && list.size() != 0) {
            Message noticeMessage = null;
            for (int i = 0; i < list.size(); i++) {
                Message item = list.get(i);
                if (item != null && item.getMessage_type() == 8
                        && item.getUser_id() == activity.displayMemberBean.getId()) {
                    noticeMessage = item;
                    break;
                }
            }
            if (noticeMessage != null) {
                activity.mAdapter.setLatestCallApplyMessageId(noticeMessage.getId());
            }
        }
    }

    /**
     * Calls deleteAll on the message DAO with no conversation id.
     */
    public static void clearAllMessages(ChatDetailActivity activity) {
        activity.db.getChatMessageDao().deleteAll();
    }

    /**
     * Runs the DAO's update that marks temporary messages for resend.
     */
    public static void markTempMessagesResend(ChatDetailActivity activity) {
        activity.db.getChatMessageDao().makeTempMessageResend();
    }

    /**
     * Stores a new outgoing message locally (or reuses the given one for a resend) and uploads it.
     */
    public static void doSendMessage(ChatDetailActivity activity, String type, Message message, Uri uri) {
        // Text uses the trimmed editor content. Images and voice use fixed placeholder bodies, and
        // any other type sends an empty body.
        String body;
        switch (type) {
            case "text":
                body = activity.editText.getText().toString().trim();
                // Empty text is only rejected for a new message. The UI runnable with selector 2
                // runs instead, and nothing is stored or sent.
                if (TextUtils.isEmpty(body) && message == null) {
                    activity.runOnUiThread(new ChatDetailRunnable(activity, 2));
                    return;
                }
                break;
            case "image":
                body = "image_holder";
                break;
            case "voice":
                body = "audio_holder";
                break;
            default:
                body = "";
                break;
        }
        // The current time in milliseconds serves as the temporary id and, for a new message, as
        // its local row id until the server copy is stored.
        String tempMessageId = String.valueOf(new Date().getTime());
        Message sendingMessage;
        // A new message is stored before the upload with its body encrypted, sending set to true
        // and an empty created_at. Images and voice keep the file Uri. Voice also sets
        // message_type 4 and replaces the body with the formatted recording duration.
        if (message == null) {
            sendingMessage = new Message();
            sendingMessage.setConversation_id(activity.conversationId);
            sendingMessage.setId(Long.parseLong(tempMessageId));
            sendingMessage.setTemp_message_id(tempMessageId);
            sendingMessage.setUser_id(activity.localMember.getMember_id());
            sendingMessage.setBody(NativeCrypto.aesEncrypt(body));
            sendingMessage.setType(type);
            sendingMessage.setSending(true);
            sendingMessage.setCreated_at("");
            if (type.equals("image")) {
                sendingMessage.setFile_path(uri.toString());
            } else if (type.equals("voice")) {
                sendingMessage.setFile_path(uri.toString());
                sendingMessage.setMessage_type(4);
                sendingMessage.setBody("" + TimeFormatUtils.formatDuration(VoiceManager.getRecordingDuration()));
            }
            activity.db.getChatMessageDao().insert(sendingMessage);
        } else {
            // A resend reuses the stored temporary id and row, and decrypts the stored body so
            // plain text is uploaded.
            tempMessageId = message.getTemp_message_id();
            body = NativeCrypto.aesDecrypt(message.getBody());
            sendingMessage = message;
        }
        boolean isVoice = type.equals("voice");
        MultipartBody.Part noPart = null;
        MultipartBody.Part voicePart;
        RequestBody durationBody;
        // Voice sends the file as a "voice" part plus a duration field. Images send a "photo"
        // part. Text sends neither part, passing null.
        if (isVoice) {
            int duration = VoiceManager.getRecordingDuration();
            voicePart = activity.buildImagePart(uri, "voice");
            durationBody = RequestBody.create(MediaType.parse("multipart/form-data"), "" + duration);
        } else {
            voicePart = null;
            durationBody = null;
        }
        MultipartBody.Part photoPart = type.equals("image") ? activity.buildImagePart(uri, "photo") : noPart;
        // The conversation id, temporary id and body go as multipart form fields.
        RequestBody conversationIdBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                String.valueOf(activity.conversationId));
        RequestBody tempMessageIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempMessageId);
        RequestBody messageBody = RequestBody.create(MediaType.parse("multipart/form-data"), body);
        // The reply goes to ChatMessageConsumer with the stored message and selector 0.
        Disposable disposable = ApiService.getInstance().getApi()
                .sendMessage(AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(), conversationIdBody, tempMessageIdBody,
                        messageBody, photoPart, voicePart, durationBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatMessageConsumer(activity, sendingMessage, 0));
        activity.mDisposables.add(disposable);
    }

    public static void hideTips(ChatDetailActivity activity) {
        activity.layoutTips.setVisibility(View.GONE);
    }

    /**
     * Created on first use by showChatImagePanel and checked in onBackPressed.
     */
    private ChatImageItemView chatImageController;
}
