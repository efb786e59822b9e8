/*
 * Base activity for the app's screens. It sets up edge-to-edge window drawing, a shared loading
 * overlay and optional swipe-back, and collects each API request in a CompositeDisposable that
 * onDestroy disposes. Subclasses supply their settings through configureActivity, which onCreate
 * calls before building the ActivityConfig that the later lifecycle steps read. onCreate and
 * onStart guard the session: they redirect members with a negative point balance, open the
 * password screen and show the notification prompt, while the static isCallout flag skips the
 * password check on return from an external picker, camera or cropper. Incoming calls come from
 * showIncomingCall or from a pending call saved in preferences, which is checked through
 * checkCallingMeeting; rejectMeeting2 rejects them, and call screens run a heartbeat. Static
 * helpers near the end take an activity argument to read or change its private fields, for example
 * to apply a create-meeting or unread-count result.
 */
package com.fenvador.ecapp.activity;

import android.Manifest;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.FriendIdBody;
import com.fenvador.ecapp.api.body.NewConversationBody;
import com.fenvador.ecapp.api.body.RejectMeetingBody;
import com.fenvador.ecapp.api.body.ReportBody;
import com.fenvador.ecapp.api.data.CallActivityBundle;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.GuaranteedSignUser;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.Notices;
import com.fenvador.ecapp.api.data.NoticesFeed;
import com.fenvador.ecapp.api.data.NotificationRejectJoinSignUpBean;
import com.fenvador.ecapp.api.data.Popup;
import com.fenvador.ecapp.api.data.SocketCall;
import com.fenvador.ecapp.api.result.BaseResult;
import com.fenvador.ecapp.api.result.CreateMeetingResult;
import com.fenvador.ecapp.api.result.DailySignInResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.SubscriptionUnreadCountResult;
import com.fenvador.ecapp.db.SQLiteInstance;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ActionCallback;
import unnamed.ActionConsumer;
import unnamed.ActivityCallback;
import unnamed.ActivityComponent;
import unnamed.ActivityConfig;
import unnamed.ActivityNavigator;
import unnamed.AlertCallback;
import unnamed.AppPreferences;
import unnamed.ApplyRewardDialog;
import unnamed.BonusActionState;
import unnamed.CallHost;
import unnamed.CallIncomingDialog;
import unnamed.CallOverlay;
import unnamed.CertainNoticeListener;
import unnamed.ChangeRegionNoticeListener;
import unnamed.ChatBonusDialog;
import unnamed.ChatDetailCallback2;
import unnamed.CompletionCallback;
import unnamed.DrawerToggleClickListener;
import unnamed.ForegroundNotificationCallback;
import unnamed.Gender;
import unnamed.ImageUtils2;
import unnamed.IndexCallback;
import unnamed.InsetsApplyListener;
import unnamed.LinkClickHandler;
import unnamed.MemberCardHelper;
import unnamed.MemberLevel;
import unnamed.MemberUtils;
import unnamed.MenuAdapter;
import unnamed.MenuItemClickListener;
import unnamed.MessageDialog;
import unnamed.NoticeActionCallback;
import unnamed.NoticeActionCallback2;
import unnamed.NoticeActionCallback3;
import unnamed.NoticeActionListener;
import unnamed.NoticeActionListener2;
import unnamed.NoticeCallback;
import unnamed.NoticeCallback2;
import unnamed.NoticeCallback3;
import unnamed.NotificationPromptCallback;
import unnamed.OtherMember;
import unnamed.PermissionSettingsCallback;
import unnamed.PointsBackView;
import unnamed.PopularWomanDialog;
import unnamed.PostCommentBonusView;
import unnamed.RefreshCallback;
import unnamed.ResultConsumer;
import unnamed.ResultDialogListener;
import unnamed.ResultHandler;
import unnamed.RewardNoticeCallback;
import unnamed.RulesNoticeListener;
import unnamed.RunnableDispatcher;
import unnamed.StrikeUpDialog;
import unnamed.SwipeHelper;
import unnamed.SwipeRefreshCallback;
import unnamed.SystemBarsInsetListener;
import unnamed.TaskRunner;

/**
 * Implements View.OnClickListener so the back button and drawer views can use this activity as
 * their listener. It also implements ForegroundNotificationCallback so onResume can register it
 * with the application while it is in front; onForegroundNotification is empty here for subclasses
 * to override.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, ForegroundNotificationCallback, CallHost, CallOverlay {
	/**
	 * Indexes passed to MenuItemClickListener by setupMenu and stored in currentDisplayIndex.
	 * setupMenu highlights chat, find, fans and wall for 0, 1, 3 and 4; MENU_JO (2) has no
	 * highlighted icon.
	 */
	protected final int MENU_CHAT = 0, MENU_FIND = 1, MENU_JO = 2, MENU_FANS = 3, MENU_WALL = 4;

	/**
	 * Request codes for startActivityForResult run from 10101 to 10120 with no repeats, so each
	 * result can be told apart by its code. Within this class only
	 * CROP_IMAGE_ACTIVITY_REQUEST_CODE is used directly, by cropImageDefault.
	 */
	final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 10101;
	final int CAPTURE_CAMERA_ACTIVITY_REQUEST_CODE = 10102;
	final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 10103;
	final int PASSWORD_REQUEST_CODE = 10104;
	final int CONFIRM_PASSWORD_REQUEST_CODE = 10105;
	final int TAKE_CAMERA_ACTIVITY = 10106;
	final int TAKE_PHOTO_ACTIVITY = 10107;
	final int ADD_SCORE_ACTIVITY = 10108;
	final int ADD_ARTICLE_ACTIVITY = 10109;
	final int ADD_RATAR_ACTIVITY = 10110;
	final int PERSONAL_ACTIVITY = 10111;
	final int WALL_EDIT_ACTIVITY = 10112;
	final int JO_EDIT_ACTIVITY = 10113;
	final int FIND_DETAIL_ACTIVITY = 10114;
	final int JO_DETAIL_ACTIVITY = 10115;
	final int ADD_VALUE_DETAIL_ACTIVITY = 10116;
	final int CHAT_DETAIL_ACTIVITY = 10117;
	final int FIND_FILTER = 10118;
	final int SUBSCRIPTION_INFO_ACTIVITY = 10119;
	final int CAPTURE_WEJO_GALLERY_ACTIVITY_REQUEST_CODE = 10120;
	public static final int ZERO_VALUE = 0;


	/**
	 * Holds the subscription of every request sent from this class. It is created in onCreate and
	 * disposed in onDestroy, so responses that arrive later are not delivered. In RxJava 2, a
	 * Disposable added to an already disposed CompositeDisposable is disposed at once.
	 */
	protected CompositeDisposable mDisposables;

	/**
	 * Database handle created in onCreate. The static saveConversations reaches it through the
	 * activity it is given.
	 */
	private SQLiteInstance db;

	private ActivityConfig activityConfig;

	/**
	 * Read and written only through getStrikeUpController and setStrikeUpController.
	 */
	private StrikeUpDialog strikeUpController;


	/**
	 * Static, so the selected bottom-menu index is shared across all activities. It stays -1 until
	 * some activity calls setupMenu.
	 */
	private static int currentDisplayIndex = -1;

	// Conversation buffer size
	private static final int BUFFER_CONVERSATION_COUNT = 10;



	private MaterialDialog progress;

	/**
	 * An empty grantResults array, which the platform delivers when a request is interrupted,
	 * skips every branch. Otherwise every result must be PERMISSION_GRANTED for the request to
	 * count as granted, so one denial among two permissions counts as a denial.
	 */
	@Override
	public void onRequestPermissionsResult(
			int requestCode,
			String[] permissions,
			int[] grantResults) {

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if(grantResults.length != 0){

			boolean isUserGranted = true;
			for(int i = 0; i < grantResults.length; i++){
				if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
					isUserGranted = false;
					break;
				}
			}

			// 定义一个 isUserGranted 变量， 刻意写的语义化
			if(isUserGranted && permissionCallback != null){
				// On a full grant, the callback stored by the most recent request method runs,
				// whatever the request code.
				permissionCallback.done();
			}


			// shouldShowRequestPermissionRationale returns false both before the first request and
			// after the user chose not to be asked again. While isFirstDeny is true the preference
			// is cleared and the method returns without a dialog. On later denials a dialog offers
			// to open settings.
			if(!isUserGranted && requestCode == PERMISSION_RECORD){
				if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {

					if(isFirstDeny) {

						AppPreferences.getInstance(this).clearFirstDeny();

						// Reread from preferences so the in-memory flag matches the cleared value
						// and the next denial reaches the settings dialog.
						isFirstDeny = AppPreferences.getInstance(this).isFirstDeny();

						return;

					} else {

						// The positive button is handled by an ActivityCallback built from this
						// activity and the selector 1.
						new MaterialDialog.Builder(this)
								.content(R.string.chat_please_open_the_permission_mic)
								.positiveText(R.string.header_title_setting)
								.onPositive(new ActivityCallback(this, 1))
								.negativeText(R.string.cancel_text)
								.build()
								.show();
					}
				}
			}

			if(!isUserGranted && requestCode == PERMISSION_NOTIFICATION
			){
				permissionCallback.done();
			}

			// requestAudioPermission asks with this code, so a microphone denial lands here and
			// not in the PERMISSION_RECORD branch. If an incoming call is stored, it is rejected
			// on the server first, and then an alert with a settings button is shown.
			if(!isUserGranted && requestCode == PERMISSION_CALL){

				if (socketCall != null) {
					rejectMeeting2(socketCall.getCall_record_id());
				}

				showAlertDialog(
						false,
						"",
						getString(R.string.please_allow_setting_permissions_to_start_the_call),
						getString(R.string.cancel_text),
						getString(R.string.header_title_setting),
						false,
						new PermissionSettingsCallback(this)
				);

			}

		}
	}


	/**
	 * Called from onCreate before ActivityConfig is built from the component. The flags read later
	 * are isLightBackground, isSwipeable, hasUnreadTracking and hasPendingCallCheck.
	 */
	public abstract void configureActivity(ActivityComponent component);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityComponent activityComponent = new ActivityComponent();
		// Must run before the ActivityConfig constructor, which reads the filled component.
		configureActivity(activityComponent);
		activityConfig = new ActivityConfig(activityComponent);

		boolean isWhiteBackground = activityConfig.isLightBackground();

		Window window = getWindow();
		ViewGroup decorView = (ViewGroup) window.getDecorView();

		View rootView = findViewById(android.R.id.content);

		// Content draws behind the system bars, which are made transparent next. The black and the
		// transparent drawables added to the decor view's overlay are passed to both listeners
		// below, which share them.
		WindowCompat.setDecorFitsSystemWindows(window, false);

		window.setStatusBarColor(Color.TRANSPARENT);
		window.setNavigationBarColor(Color.TRANSPARENT);

		int color1 = ContextCompat.getColor(this, R.color.black);
		int color2 = ContextCompat.getColor(this, R.color.transprent);
		ColorDrawable colorDrawable1 = new ColorDrawable(color1);
		ColorDrawable colorDrawable2 = new ColorDrawable(color2);

		decorView.getOverlay().add(colorDrawable1);
		decorView.getOverlay().add(colorDrawable2);



		// requestApplyInsets after the listener is attached makes the listener receive the current
		// insets instead of waiting for the next change.
		ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsApplyListener(
				isWhiteBackground, decorView, colorDrawable1, colorDrawable2));

		decorView.addOnLayoutChangeListener(new SystemBarsInsetListener(decorView, colorDrawable1, colorDrawable2));

		ViewCompat.requestApplyInsets(rootView);

		// Created before any request method can run, because the methods below add to it without a
		// null check.
		mDisposables = new CompositeDisposable();


		db = SQLiteInstance.newInstance();

		isFirstDeny = AppPreferences.getInstance(this).isFirstDeny();

		// Keeps the soft keyboard hidden when the activity opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// 设置左滑滑动事件
		if(activityConfig.isSwipeable()) {
			// Created only for swipeable activities. onPostCreate, enableSwipe and disableSwipe
			// check for this, and setSwipeListener assumes the helper exists.
			mSwipeHelper = new SwipeHelper(this);
			mSwipeHelper.initialize();
			// Mode 1 is the value enableSwipe sets; disableSwipe sets 0.
			mSwipeHelper.setSwipeMode(1);
		}

		// 初始化全局 loadingView
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated without a parent; onStart attaches it to the content view on each start.
		loadingView = inflater.inflate(R.layout.layout_loading, null);

		WejoApplication application = (WejoApplication)getApplication();
		if (activityConfig.hasUnreadTracking()) {
			// Registers an ActivityCallback with selector 4 as the application's unread update
			// callback, but only for activities whose configuration asks for unread tracking.
			application.setUpdateUnreadCallback(new ActivityCallback(this, 4));
		}

		final String className = getClass().getName();

		// The login, registration, password recovery, password, operator, home and landing screens
		// skip the ban redirect, the password lock and the notification intent handling below.
		if (!className.equals(LoginActivity.class.getName()) &&
				!className.equals(LandingActivity.class.getName()) &&
				!className.equals(ForgotResultActivity.class.getName()) &&
				!className.equals(ForgotPasswordActivity.class.getName()) &&
				!className.equals(HomeActivity.class.getName()) &&
				!className.equals(OperatorActivity.class.getName()) &&
				!className.equals(PasswordActivity.class.getName()) &&
				!className.equals(RegisterStep1Activity.class.getName()) &&
				!className.equals(RegisterStep2Activity.class.getName()) &&
				!className.equals(RegisterStep3Activity.class.getName()) &&
				!className.equals(RegisterStep4Activity.class.getName())
		) {
			boolean isBanned = redirectIfBanned();

			if (!isBanned) {
				// Posted to the main thread 500 ms later, and only when redirectIfBanned did not
				// stop the screen.
				new Handler(Looper.getMainLooper()).postDelayed(new RunnableDispatcher(this, 3), 500);
			}

			if (!isBanned && AppPreferences.getInstance(this).isNeedPasswordProtect() &&
					!TextUtils.isEmpty(AppPreferences.getInstance(this).getPassword()) &&
					!getClass().getName().equals(LandingActivity.class.getName())) {

				boolean paswordMandatory = AppPreferences.getInstance(this).isNeedPasswordProtect();

				// The protection flag is reset to false before PasswordActivity is launched, so
				// the lock fires once each time the flag is set, not on every onCreate.
				// FLAG_ACTIVITY_CLEAR_TOP reuses an existing PasswordActivity in the task by
				// clearing the activities above it.
				AppPreferences.getInstance(this).setNeedPasswordProtect(false);

				if (paswordMandatory && !TextUtils.isEmpty(AppPreferences.getInstance(this).getPassword())) {
					Intent intent = new Intent(this, PasswordActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					this.startActivity(intent);
				}
			}

			// 获取通知内容中 type 字段的内容
			if (getIntent() != null) {

				// A notification can open the screen with a type extra. For rejectJoinSignUp the
				// serialized bean is read and, if present, handed to a TaskRunner posted after 500
				// ms. A failed read or cast is only logged and leaves the bean null, so nothing is
				// shown.
				String jumpType = getIntent().getStringExtra("type");

				if (jumpType != null && jumpType.equals("rejectJoinSignUp")) {

					NotificationRejectJoinSignUpBean notificationRejectJoinSignUpBean = null;

					try {
						notificationRejectJoinSignUpBean = (NotificationRejectJoinSignUpBean)
								getIntent().getSerializableExtra("reject_join_signup_bean");
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (notificationRejectJoinSignUpBean != null) {
						new Handler(Looper.getMainLooper()).postDelayed(
								new TaskRunner(2, this,
										notificationRejectJoinSignUpBean), 500);
					}
				}

			}
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();

		// Disposing cancels pending requests so their handlers do not run against a destroyed
		// activity.
		if (mDisposables != null && !mDisposables.isDisposed()) {
			mDisposables.dispose();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		WejoApplication app = (WejoApplication)getApplication();
		// Clears the application's callback only if it still points here, so a callback registered
		// by another activity is not removed.
		if (app.getForegroundNotificationCallback() == this) {
			app.setForegroundNotificationCallback(null);
		}
	}

	// 配置右滑返回
	@Override
	public final void onPostCreate(Bundle savedInstanceState) {
		// onPostCreate is final, so subclasses cannot skip this step. The swipe helper gets its
		// post-create hook only when onCreate created it.
		super.onPostCreate(savedInstanceState);
		if (activityConfig.isSwipeable()) {
			mSwipeHelper.onPostCreate();
		}
	}

	private SwipeHelper mSwipeHelper;
    /**
     * Set by requestAudioPermission and requestStoragePermission and run from
     * onRequestPermissionsResult. Subclasses can also assign it because it is protected.
     */
    protected CompletionCallback permissionCallback;
    /**
     * Loaded from preferences in onCreate and updated after the first microphone denial.
     */
    private boolean isFirstDeny;

	/**
	 * With swipe-back on, the back button finishes the activity through onClick; with it off, the
	 * button is hidden. Layouts without a btn_back view are left alone.
	 */
	public void setupBackButton() {

		if (findViewById(R.id.btn_back) != null && activityConfig.isSwipeable()) {
			findViewById(R.id.btn_back).setOnClickListener(this);
		} else if (findViewById(R.id.btn_back) != null && !activityConfig.isSwipeable()) {
			findViewById(R.id.btn_back).setVisibility(View.GONE);
		}
	}

	/**
	 * Updates only the cached member in preferences, not the server. With a balance of 100 and
	 * points 30, the stored value becomes 70. No lower bound is applied, so points 130 leaves -30,
	 * a balance that redirectIfBanned acts on when member_male is 0.
	 */
	public void deductWejoPoints(int points) {
		Member m = AppPreferences.getInstance(this).getMemberInfo();

		int cachedPoints = m.getWejo_points() - points;
		m.setWejo_points(cachedPoints);

		AppPreferences.getInstance(this).setMemberInfo(m);
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume follows onStart, so isCallout is still true during the onStart after a return
		// from a picker, camera or cropper; it is reset only here.
		isCallout = false;

		((WejoApplication)getApplication()).setForegroundNotificationCallback(this);
		// incoming call checking
		if (activityConfig.hasPendingCallCheck() ) {

			// A call saved in preferences while no screen handled it is replayed once. The entry
			// is cleared before checkCallingMeeting, so a second resume does not handle it again.
			// JSON that fails to parse is logged and cleared too.
			String pending_call_data = AppPreferences.getInstance(this).getPendingCall();
			if (TextUtils.isEmpty(pending_call_data) == false) {
				try {
					SocketCall call = new Gson().fromJson(pending_call_data,
							SocketCall.class);

					if (call != null) {
						// 清空 sharePref 内容
						AppPreferences.getInstance(this).clearPendingCall();

						checkCallingMeeting(call);

						return;

					}
				} catch (Exception e) {
					Log.e("checkPendingCall", "Failed to parse pending call: " + e.toString());
					// 清空 sharePref 内容
					AppPreferences.getInstance(this).clearPendingCall();
				}



			}

		}

	}

	/**
	 * 检查来电对应的会议是否存在
	 * @param call
	 */
	public final void checkCallingMeeting(SocketCall call) {

		// Asks the server whether the caller's meeting still exists, keyed by the caller's member
		// id. The response goes to a ResultHandler with selector 4, which also receives the call.
		Disposable disposable = ApiService.getInstance().getApi()
				.callingMeetingExists(
						AppPreferences.getInstance(this).getAuthorize(),
						AppPreferences.getInstance(this).getMemberToken(), call.getCaller().getMember_id())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResultHandler(4, this, call));

		mDisposables.add(disposable);

	}


	/**
	 * Static, so a flag set before opening an external app in one activity still applies to the
	 * next onStart, whichever activity runs it.
	 */
	static boolean isCallout;//是否响应打开第三方app的情况，如果是，不弹出密码窗口


	@Override
	public final void onStart() {
		// onStart is final, so every screen gets the loading overlay attached here.
		super.onStart();

		// 添加loading到内容
		if (loadingView.getParent() != null) {
			((ViewGroup)loadingView.getParent()).removeView(loadingView);
		}

		// A view can have only one parent, so the overlay is first detached from any earlier
		// parent above. It is added last and therefore draws over the content.
		ViewGroup rootView = (ViewGroup)findViewById(android.R.id.content);
		rootView.addView(loadingView);


		// Skipped on return from an external app opened through pickImage, captureImage or one of
		// the crop calls.
		if (isCallout == false) { // 没有跳转到第三方app

			final String className = getClass().getName();

			// Same exclusion list as onCreate, except that LandingActivity is not excluded here.
			if (!className.equals(LoginActivity.class.getName()) &&
					!className.equals(ForgotResultActivity.class.getName()) &&
					!className.equals(ForgotPasswordActivity.class.getName()) &&
					!className.equals(HomeActivity.class.getName()) &&
					!className.equals(OperatorActivity.class.getName()) &&
					!className.equals(PasswordActivity.class.getName()) &&
					!className.equals(RegisterStep1Activity.class.getName()) &&
					!className.equals(RegisterStep2Activity.class.getName()) &&
					!className.equals(RegisterStep3Activity.class.getName()) &&
					!className.equals(RegisterStep4Activity.class.getName())
			) {

				if (WejoApplication.wasInBackground) { //在后台过返回前台

					// Cleared first, so the ban check, the prompt and the lock run once per return
					// from the background and not on every onStart.
					WejoApplication.wasInBackground = false;

					boolean isBanned = redirectIfBanned();
					if (!isBanned) {
						// 添加通知栏打开通知设置功能
						showNotificationPrompt();
					}

					// Any stored password locks the app after a return from the background,
					// whatever the isNeedPasswordProtect flag used in onCreate says.
					if (!isBanned && !TextUtils.isEmpty(AppPreferences.getInstance(this).getPassword())) {

						Intent intent = new Intent(this, PasswordActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						this.startActivity(intent);

					}

				}

			}




		}

	}


	private View loadingView;

	/**
	 * Works only after onCreate has inflated the overlay; onStart attaches it to the screen.
	 */
	public void setLoadingVisible(boolean value) {
		if (value)
			loadingView.setVisibility(View.VISIBLE);
		else
			loadingView.setVisibility(View.GONE);
	}


	@Override
	public void onStop() {
		super.onStop();

		// Leaving the screen while the incoming call dialog is showing dismisses it and rejects
		// the call on the server, using the stored call record id.
		if (this.callIncomingController != null &&
				this.callIncomingController.isShowing()) {
			this.callIncomingController.dismiss();
			// 拒绝邀约
			rejectMeeting2(socketCall.getCall_record_id());

		}

	}

	/**
	 * The reference to the current showing call incoming dialog
	 */
	private CallIncomingDialog callIncomingController;



	/**
	 * The message resource id is also passed to the positive-button listener.
	 */
	public void showErrorDialog(int message) {

		new MaterialDialog.Builder(this)
				.content(message)
				.positiveText(R.string.confirm_text)
				.onPositive(new ResultDialogListener(this, message))
				.build()
				.show();
	}

	public void showMessage(final String message) {

		new MaterialDialog.Builder(this)
				.content(message)
				.positiveText(R.string.confirm_text)
				.build()
				.show();
	}

	@Override
	public void onForegroundNotification() {}

	/**
	 * Not cancelable, so the user must press confirm, and the callback runs on that press.
	 */
	public final void showConfirmDialog(final String message,
	                                 final MaterialDialog.SingleButtonCallback callback) {
		new MaterialDialog.Builder(this)
				.content(message)
				.onPositive(callback)
				.positiveText(R.string.confirm_text)
				.cancelable(false)
				.build()
				.show();
	}

	public final void showTwoButtonDialog(
			String title,
			String content,
			String confirmButtonText,
			String cancelButtonText,
			MaterialDialog.SingleButtonCallback callback) {

		// Shown straight from the builder; the negative button has no callback and only closes the
		// dialog.
		new MaterialDialog.Builder(this)
				.title(title)
				.content(content)
				.positiveText(confirmButtonText)
				.onPositive(callback)
				.negativeText(cancelButtonText)
				.onNegative(null)
				.cancelable(false)
				.show();

	}


	/**
	 * The reference to the current incoming socket call data
	 */
	private SocketCall socketCall;
    /**
     * Meeting id of the running heartbeat. startHeartbeat sets it, stopHeartbeat clears it, and
     * getCurrentMeetingId reads it.
     */
    private String currentMeetingId;

    /**
	 * Present a incoming call dialog
	 *
	 * @param socketCall
	 *            incoming call data
	 */
	public final void showIncomingCall(SocketCall socketCall) {

		// 已经在显示，就不需要显示新的 dialog 了
		if (this.callIncomingController != null &&
				this.callIncomingController.isShowing()) {
			// A second call that arrives while a dialog is showing is ignored, and socketCall
			// keeps the first call.
			return;
		}

		// Stored before the dialog is built, so onStop and the permission handler can reject this
		// call by its record id.
		this.socketCall = socketCall;

		this.callIncomingController = new CallIncomingDialog(this);
		this.callIncomingController.setCaller(this.socketCall.getCaller());

		this.callIncomingController.setListener(new RecommandCallEventCallback(this));
		this.callIncomingController.show();

	}

	public final void pickImage(int code, boolean blnGallery) {

		// Marks the next onStart as a return from an external app so the password lock is skipped.
		isCallout = true;

		Intent intent = new Intent();
		intent.setType("image/*");

		// EXTRA_ALLOW_MULTIPLE is true only when blnGallery is true. The chooser's result comes
		// back under the given request code.
		intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, blnGallery);
		intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
		// Asks for read access to the URIs that are returned.
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		startActivityForResult(Intent.createChooser(intent, "Select Picture"),
				code);
	}

	public final void captureImage(Uri fileUri, int code) {

		isCallout = true;

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// The camera app writes the full-size image to fileUri, and the result comes back under
		// the given code.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

		// start the image capture Intent
		startActivityForResult(intent, code);

	}


	/**
	 * Dialogs that handleNotices creates on first use and then reuses, rebinding them for each
	 * later notice of the same type.
	 */
	private PointsBackView pointsBackController;

	private PopularWomanDialog popularWomanController;
	private ApplyRewardDialog getPointsController;
	private PostCommentBonusView postCommentBonusController;
	private ChatBonusDialog chatBonusController;

	/**
	 * isAgeText decides whether the negative button shows. The close button is always hidden and
	 * button style 2 is used. AlertCallback receives the caller's callback together with the
	 * dialog.
	 */
	public final void showAlertDialog(boolean isAgeText, String title,
	                               String desc, String cancelText, String confirmText,
	                               boolean cancelAble, final ActionCallback callback) {

		MessageDialog dlg = new MessageDialog(this);
		dlg.setButtonStyle(2);
		dlg.setNegativeButtonVisible(isAgeText);
		dlg.setCloseButtonVisible(false);
		dlg.setTitleContentAndButtons(title, desc, cancelText, confirmText,
				cancelAble);

		dlg.setCallback(new AlertCallback(this, callback, dlg));

		dlg.show();

	}

	public final void loadNotices() {

		Disposable disposable = ApiService.getInstance().getApi()
				.getNotices(
						AppPreferences.getInstance(this).getAuthorize(),
						AppPreferences.getInstance(this).getMemberToken())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ActivityCallback(this, 8));

		mDisposables.add(disposable);

	}

    /**
     * Casts this activity to JoActivity for the result handler, so it only works when called from
     * a JoActivity; any other subclass throws ClassCastException. The loading overlay is shown
     * before the request is sent.
     */
    public final void startConversationWithUser(final GuaranteedSignUser other) {
        NewConversationBody body = new NewConversationBody();
        body.setSend_member_id(other.getMember_id());

        setLoadingVisible(true);

        Disposable disposable = ApiService.getInstance().getApi()
                .findOrNewConversation(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(),
                        body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandler(2, (JoActivity) this, other));

        mDisposables.add(disposable);
    }


    /**
	 * Find or create the conversation with another member
	 *
	 * @param member
	 *            other member
	 */
	public void startConversationWithMember(final Member member) {

		// A null member returns before the loading overlay is shown.
		if (member == null) {
			return;
		}

		NewConversationBody body = new NewConversationBody();
		body.setSend_member_id(member.getMember_id());

		setLoadingVisible(true);

		Disposable disposable = ApiService.getInstance().getApi()
				.findOrNewConversation(
						AppPreferences.getInstance(this).getAuthorize(),
						AppPreferences.getInstance(this).getMemberToken(),
						body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResultHandler(1, this, member));

		mDisposables.add(disposable);
	}

    /**
     * Returns true when the caller may go on with the result, and false when an error was shown or
     * the request failed. A Throwable is checked first: timeouts, network errors and unknown hosts
     * get fixed texts, and any other error shows its own message.
     */
    public boolean handleRequestError(Throwable error, BaseResult result) {
        if (error != null) {

            if (error instanceof SocketTimeoutException) {
                showMessage(getString(R.string.time_out));
            } else if (error instanceof NetworkErrorException) {
                showMessage(getString(R.string.please_check_the_network_status));
            } else if (error instanceof UnknownHostException) {
                showMessage(getString(R.string.please_check_the_network_status));
            } else {
                showMessage(error.getMessage());
            }

            return false;
        }

		// Without both a code and a message, including when the result is null, the generic error
		// dialog appears and false is returned.
		if (result != null && !TextUtils.isEmpty(result.getCode()) && !TextUtils.isEmpty(result.getMessage())) {

			String errorCode = result.getCode();

			String message = result.getMessage();

			switch (errorCode) {

				// These codes count as success. Trace: 5009 returns true here; 5001 reaches the
				// default branch and starts with 5, so its message is shown and false is returned;
				// 2000 reaches the default branch and returns true.
				case "3005":
				case "5009":
				case "5012":
					return true;

				case "3006":
					showMessage(message);
					return false;

				case "5022":
					// 5022 fails without showing anything.
					return false;

				case "4008":
					showMessage(message);
					return false;

				case "4009":
					showErrorDialog(R.string.member_non_valid_text);
					return false;

				case "4015":
					showErrorDialog(R.string.strike_up_send_limit_please_try_tomorrow);
					return false;

				case "3002":
				case "4013":
					showMessage(result.getMessage());
					return false;

				case "4000":
				case "4002":
				case "4003":
				case "4016":
				case "4017":
				case "4018":
					// These codes show a non-cancelable confirm dialog whose button is handled by
					// ActivityCallback selector 2.
					showConfirmDialog(result.getMessage(), new ActivityCallback(this, 2));
					return false;

				default: // 按照 5 开头的进行判断处理
					if (errorCode.startsWith("5")) {
						showMessage(message);
						return false;
					}
					return true;
			}
		}

		showErrorDialog(R.string.error_text);
		return false;
	}


	/**
	 * Turns web URLs in the text into links. BetterLinkMovementMethod sends link clicks to
	 * LinkClickHandler for this activity.
	 */
	public final void enableLinkClicks(TextView textView) {
		Linkify.addLinks(textView, Linkify.WEB_URLS);
		BetterLinkMovementMethod linkMovementMethod = BetterLinkMovementMethod.newInstance();
		linkMovementMethod.setOnLinkClickListener(new LinkClickHandler(this));
		textView.setMovementMethod(linkMovementMethod);
	}

	/**
	 * Needs the drawer and bottom-menu views in the layout, because the button lookups are not
	 * null-checked. The drawer is refreshed first and the index is saved in the shared static. All
	 * four icons are then reset before the selected one is highlighted.
	 */
	public final void setupMenu(int displayIndex) {

		refreshDrawerMenu();

		BaseActivity.currentDisplayIndex = displayIndex;
		findViewById(R.id.btn_menu_chat).setBackgroundResource(R.mipmap.menu_btn_talk);
		findViewById(R.id.btn_menu_wall).setBackgroundResource(R.mipmap.menu_btn_images);
		findViewById(R.id.btn_menu_find).setBackgroundResource(R.mipmap.menu_btn_serch);
		findViewById(R.id.btn_menu_fans).setBackgroundResource(R.mipmap.menu_btn_friend);

		switch (displayIndex) {

			case 0:
				findViewById(R.id.btn_menu_chat).setBackgroundResource(R.mipmap.menu_btn_talk_r);
				break;

			case 1:
				findViewById(R.id.btn_menu_find).setBackgroundResource(R.mipmap.menu_btn_serch_r);
				break;

			case 3:
				findViewById(R.id.btn_menu_fans).setBackgroundResource(R.mipmap.menu_btn_friend_r);
				break;

			case 4:
				findViewById(R.id.btn_menu_wall).setBackgroundResource(R.mipmap.menu_btn_images_r);
				break;

		}


		findViewById(R.id.btn_menu_chat).setOnClickListener(new MenuItemClickListener(this, MENU_CHAT));
		findViewById(R.id.btn_menu_wall).setOnClickListener(new MenuItemClickListener(this, MENU_WALL));
		findViewById(R.id.btn_menu_find).setOnClickListener(new MenuItemClickListener(this, MENU_FIND));
		findViewById(R.id.btn_menu_fans).setOnClickListener(new MenuItemClickListener(this, MENU_FANS));
		findViewById(R.id.btn_menu_jo)
				.setOnClickListener(new MenuItemClickListener(this, MENU_JO));

		// On these screens the drawer menu button replaces the back button.
		findViewById(R.id.btn_back).setVisibility(View.GONE);
		findViewById(R.id.btn_menu).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_menu).setOnClickListener(new DrawerToggleClickListener(this));

		TextView txtVersion = findViewById(R.id.txtVersion);
		// Stays empty if the package lookup fails, so the label then shows an empty version.
		String versionName = "";
		try {
			PackageInfo packageInfo= this.getPackageManager().getPackageInfo(getPackageName(),0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		txtVersion.setText(getString(R.string.menu_version, versionName));



		// Registers onClick for the drawer container; its id falls to the default branch, which
		// does nothing.
		findViewById(R.id.cl_drawer).setOnClickListener(this);

		DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
		// DrawerRefreshListener is added only when the layout has a drawer layout.
		if(drawerLayout != null)
			drawerLayout.addDrawerListener(new DrawerRefreshListener(this));

		RecyclerView rvMenu = findViewById(R.id.rvMenu);

		if (rvMenu != null) {

			// The member read here is the one cached when setupMenu runs, and it is handed to the
			// menu selection listener.
			Member member = AppPreferences.getInstance(this).getMemberInfo();

			MenuAdapter menuAdapter = new MenuAdapter(this, MemberUtils.isFemaleMember());

			menuAdapter.setCallback(new SettingMenuSelectionListener(this, member));

			rvMenu.setLayoutManager(new LinearLayoutManager(this));

			rvMenu.setAdapter(menuAdapter);
		}

		RecyclerView rvAd = findViewById(R.id.rvAd);

		// The ad list is loaded only when the layout has an rvAd view. ResultHandler selector 3
		// receives that list view.
		if (rvAd != null) {

			Disposable disposable = ApiService.getInstance().getApi()
					.getAdList(AppPreferences.getInstance(this).getAuthorize(), AppPreferences
							.getInstance(this).getMemberToken())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new ResultHandler(3, this, rvAd));

			mDisposables.add(disposable);
		}
	}

	/**
	 * Unread subscription count shown in the female drawer menu. onSubscriptionUnreadCountResult
	 * sets it and resetSubscriptionUnreadCount clears it.
	 */
	private int womenSubscriptionUnreadCount = 0;

	public final void setPageTitle(int title){
		((TextView) findViewById(R.id.txt_page_title)).setText(title);
	}


	/**
	 * 设置 item 的 title 和 value
	 * @param titleViewId 外部容器的 id
	 * @param titleResouce 标题内容
	 * @param value 值
	 */
	public final void setTitleValueItem(int titleViewId, int titleResouce, String value){
		((TextView) findViewById(titleViewId).findViewById(R.id.txt_title)).setText(titleResouce);
		((TextView) findViewById(titleViewId).findViewById(R.id.txt_value)).setText(value);
	}

	/**
	 * Requires a swipeable activity, because mSwipeHelper is created only then.
	 */
	public final void setSwipeListener(ChatDetailCallback2 callback){
		mSwipeHelper.setSwipeCallback(callback);
	}

	/**
	 * Needs a swipe_layout view. SwipeRefreshCallback receives both the callback and the layout.
	 */
	public final void setRefreshListener(final RefreshCallback callback) {

		final SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_layout);


		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshCallback(this, callback, swipeRefreshLayout));
	}


	public final void loadUnreadCount() {

		Disposable disposable = ApiService.getInstance().getApi()
				.getUnReadsAllCount(AppPreferences.getInstance(this).getAuthorize(), AppPreferences
						.getInstance(this).getMemberToken())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ActivityCallback(this, 12));

		mDisposables.add(disposable);
	}


	/**
	 * 19 * 1000 = 19000 milliseconds.
	 */
	private static final int HEARTBEAT_INTERVAL = 19 * 1000;
	private Handler heartbeatHandler;

    private Runnable heartbeatRunnable;

    /**
     * Casts to CallActivity, so only call screens can use it. stopHeartbeat runs first, so at most
     * one runnable from this activity is queued. Because stopHeartbeat also clears
     * currentMeetingId, the new id is assigned after it. The main-looper handler is created once
     * and reused.
     */
    public final void startHeartbeat(String m_id) {

    	stopHeartbeat();

	    this.currentMeetingId = m_id;

		if (heartbeatHandler == null) {

			heartbeatHandler = new Handler(Looper.getMainLooper());
		}

		heartbeatRunnable = new HeartbeatRunnable((CallActivity)this);

		// post runs the first beat as soon as the main thread is free, not after the interval.
		heartbeatHandler.post((HeartbeatRunnable)heartbeatRunnable);
	}

	public final void stopHeartbeat() {
		// Removes queued runs of the current runnable and forgets it. The meeting id is cleared
		// even when no heartbeat was running.
		if (heartbeatHandler != null && heartbeatRunnable != null) {
			heartbeatHandler.removeCallbacks(heartbeatRunnable);
			heartbeatRunnable = null;
		}
		currentMeetingId = null;
	}



	/**
	 * Both methods do nothing on screens without swipe-back.
	 */
	public final void enableSwipe(){
		if(mSwipeHelper == null) return;
		mSwipeHelper.setSwipeMode(1);
	}
	public final void disableSwipe(){
		if(mSwipeHelper == null) return;
		mSwipeHelper.setSwipeMode(0);
	}

	/**
	 * Reads the cached member and fills the drawer section that matches MemberUtils.getMemberType.
	 * A type other than MAN, MANVIP or WOMAN leaves both sections as they were. Needs the
	 * cl_drawer view.
	 */
	public final void refreshDrawerMenu() {

		Member member = AppPreferences.getInstance(this).getMemberInfo();

		View root = findViewById(R.id.cl_drawer);

		ConstraintLayout layoutMenInfo = root.findViewById(R.id.layoutMenInfo);
		ConstraintLayout layoutWomenInfo = root.findViewById(R.id.layoutWomenInfo);

		ImageView imgIsVip = root.findViewById(R.id.imgIsVip);
		TextView txtIsVip = root.findViewById(R.id.txtIsVip);

		ImageView imgMenAvatar = root.findViewById(R.id.imgMenAvatar);
		TextView txtMenName = root.findViewById(R.id.txtMenName);

		ConstraintLayout layoutMenVip = root.findViewById(R.id.layoutMenVip);
		TextView txtMenVip = root.findViewById(R.id.txtMenVip);

		ConstraintLayout layoutMenGetAward = root.findViewById(R.id.layoutMenGetAward);
		TextView txtMenAwardText = root.findViewById(R.id.txtMenAwardText);

		ImageView imgWomenAvatar = root.findViewById(R.id.imgWomenAvatar);
		TextView txtWomenName = root.findViewById(R.id.txtWomenName);
		TextView txtWomenMoney = root.findViewById(R.id.txtWomenMoney);
		ConstraintLayout layoutWomenMoney = root.findViewById(R.id.layoutWomenMoney);
		ConstraintLayout layoutWomenGetAward = root.findViewById(R.id.layoutWomenGetAward);

		ImageView imgMemberLevel = root.findViewById(R.id.imgMemberLevel);

		switch (MemberUtils.getMemberType(getApplicationContext())) {

			case MAN:
							layoutMenInfo.setVisibility(View.VISIBLE);

							imgIsVip.setImageDrawable(getDrawable(R.mipmap.icon_vip_white_hollow));
							txtIsVip.setText(getString(R.string.menu_normal_title));
							Glide.with(imgMenAvatar).load(member.getMember_avatar()).into(imgMenAvatar);
							imgMenAvatar.setOnClickListener(this);
							txtMenName.setText(member.getMember_name());
							txtMenName.setOnClickListener(this);
							layoutMenVip.setOnClickListener(this);
							txtMenVip.setText(getString(R.string.level_up_vip));

							layoutMenGetAward.setOnClickListener(this);
	
									// A positive balance shows the formatted points in bold. Zero
									// or a negative balance shows the buy text in normal weight.
									if (member.getWejo_points() > 0) {
										txtMenAwardText.setText(ActivityNavigator.formatPoints(member.getWejo_points()) + getString(R.string.point_text));
										txtMenAwardText.setTypeface(null, Typeface.BOLD);
									} else {
										txtMenAwardText.setText(getString(R.string.buy_jo_star));
										txtMenAwardText.setTypeface(null, Typeface.NORMAL);
									}

							break;

			case MANVIP:

						layoutMenInfo.setVisibility(View.VISIBLE);

						imgIsVip.setImageDrawable(getDrawable(R.mipmap.icon_vip_solid));
						txtIsVip.setText(getString(R.string.menu_vip_title));

						Glide.with(imgMenAvatar).load(member.getMember_avatar()).into(imgMenAvatar);
						imgMenAvatar.setOnClickListener(this);
						txtMenName.setText(member.getMember_name());
						txtMenName.setOnClickListener(this);
						layoutMenVip.setOnClickListener(this);
						txtMenVip.setText(getString(R.string.menu_vip_title));


						// If the expiry value is null or cannot be split, the VIP title set just
						// above stays.
						try {

							// Keeps only the text before the first space of the expiry value,
							// which drops a time part that follows a date.
							String vipDay = member.getVip_expired_at().split(" ")[0];

							txtMenVip.setText(vipDay);

						} catch (Exception e) {
							e.printStackTrace();
						}


						layoutMenGetAward.setOnClickListener(this);

								if (member.getWejo_points() > 0) {
									txtMenAwardText.setText(ActivityNavigator.formatPoints(member.getWejo_points()) + getString(R.string.point_text));
									txtMenAwardText.setTypeface(null, Typeface.BOLD);
								} else {
									txtMenAwardText.setText(getString(R.string.buy_jo_star));
									txtMenAwardText.setTypeface(null, Typeface.NORMAL);
								}

						break;

			case WOMAN:

						layoutWomenInfo.setVisibility(View.VISIBLE);

						Glide.with(imgWomenAvatar).load(member.getMember_avatar()).into(imgWomenAvatar);
						imgWomenAvatar.setOnClickListener(this);
						txtWomenName.setText(member.getMember_name());
						txtWomenName.setOnClickListener(this);


						txtWomenMoney.setText(ActivityNavigator.formatPoints(member.getTotal_rewards()));
						layoutWomenMoney.setOnClickListener(this);

						layoutWomenGetAward.setOnClickListener(this);

						imgMemberLevel.setOnClickListener(this);
						// The level icon is chosen from max_fans_count.
						imgMemberLevel.setImageResource(MemberLevel.getLevelIconRes(member.getMax_fans_count()));

						// Copies the unread count into the menu adapter and redraws it. This is
						// the path by which onSubscriptionUnreadCountResult and
						// resetSubscriptionUnreadCount reach the adapter.
						RecyclerView rvMenu = findViewById(R.id.rvMenu);
						if (rvMenu != null) {

							MenuAdapter menuAdapter = (MenuAdapter) rvMenu.getAdapter();

							if (menuAdapter != null) {

								menuAdapter.subscriptionUnreadCount = womenSubscriptionUnreadCount;
								menuAdapter.notifyDataSetChanged();
							}

						}
						break;

			default:
						break;
		}
	}




	/**
	 * Subclasses that override onClick need to handle or pass on these ids, or the back button and
	 * drawer entries lose their actions.
	 */
	@Override
	public void onClick(View view) {

		switch (view.getId()) {

			case R.id.btn_back:

						finish();

						break;


			case R.id.imgMenAvatar:
			case R.id.txtMenName:
			case R.id.imgWomenAvatar:
			case R.id.txtWomenName:

						ActivityNavigator.startActivity(this, PersonalPageActivity.class);

						break;

			case R.id.layoutMenVip:

					ActivityNavigator.startActivity(this, AddValueActivity.class);

					break;

			case R.id.layoutMenGetAward:

					// Adds SHOW_ACTION_TYPE set to false; the VIP entry opens the same
					// AddValueActivity without a bundle.
					Bundle bundle = new Bundle();
					bundle.putBoolean(Constant.SHOW_ACTION_TYPE, false);
					ActivityNavigator.startActivityWithBundle(this, AddValueActivity.class, bundle);
					break;

			case R.id.layoutWomenGetAward:
					ActivityNavigator.startActivity(this, SettingPreferentialActivity.class);

					break;

			case R.id.layoutWomenMoney:
					ActivityNavigator.startActivity(this, ApplyRewardActivity.class);

					break;

			case R.id.imgMemberLevel:
					ActivityNavigator.startActivity(this, IncreasingFansRewardsActivity.class);

					break;

			default:

				break;
		}
	}


	/**
	 * The choice list comes from R.array.photo_choose, and PhotoSourceSelectListener receives both
	 * callbacks.
	 */
	public final void showPhotoChooser(final CompletionCallback cameraCallback,
	                                final CompletionCallback galleryCallback) {

		new MaterialDialog.Builder(this)
				.items(R.array.photo_choose)
				.itemsCallback(new PhotoSourceSelectListener(this,
						cameraCallback, galleryCallback)).show();
	}

	public final void markNoticeRead(int notice_id) {

		Disposable disposable = ApiService.getInstance().getApi()
				.readNotices(
						AppPreferences.getInstance(this).getAuthorize(),
						AppPreferences.getInstance(this).getMemberToken(), notice_id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ActivityCallback(this, 9));

		mDisposables.add(disposable);
	}

	/**
	 * These four methods share the same guard and only dismiss the dialog. Unlike onStop, none of
	 * them rejects the call on the server.
	 */
	public final void dismissIncomingCall() {
		if (this.callIncomingController != null
				&& this.callIncomingController.isShowing()) {
			this.callIncomingController.dismiss();
		}
	}

	public final void endIncomingCall() {
		if (this.callIncomingController != null
				&& this.callIncomingController.isShowing()) {
			this.callIncomingController.dismiss();
		}
	}

	public final void cancelIncomingCall() {
		if (this.callIncomingController != null
				&& this.callIncomingController.isShowing()) {
			this.callIncomingController.dismiss();
		}
	}

	public final void hideIncomingCall() {
		if (this.callIncomingController != null
				&& this.callIncomingController.isShowing()) {
			this.callIncomingController.dismiss();
		}
	}


	/**
	 * Shows the loading overlay and sends the reject with the given call record id.
	 * ActivityCallback selector 11 receives the result.
	 */
	public final void rejectMeeting2(int call_id) {

		setLoadingVisible(true);

		RejectMeetingBody body = new RejectMeetingBody();

		body.setCall_record_id(call_id);

		Disposable disposable = ApiService
				.getInstance()
				.getApi()
				.rejectMeeting(
						AppPreferences.getInstance(this).getAuthorize(),
						AppPreferences
								.getInstance(this).getMemberToken(), body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ActivityCallback(this, 11));

		mDisposables.add(disposable);
	}

	public final void loadFansCount(boolean inChat, IndexCallback callback) {

		Disposable disposable = ApiService.getInstance().getApi()
				.getFansCount(
						AppPreferences.getInstance(this).getAuthorize(),
						AppPreferences.getInstance(this).getMemberToken())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResultConsumer(this, inChat, callback));

		mDisposables.add(disposable);
	}

	/**
	 * Static, but the given activity is cast to BaseActivity to reach its private database. A
	 * first pass gives each conversation's other member flags from its personality tags and an age
	 * from its birthday. A second pass splits the list by is_block: with is_block values 0, 1, 0,
	 * the first and third are inserted and the second is deleted.
	 */
	public static void saveConversations(ChatActivity act, ArrayList<Conversation> conversations) {
		Context context = WejoApplication.getAppContext();

		for (Conversation c : conversations) {

			Member other = c.getTo_user();

			if (other != null) {

				ArrayList<String> tags = MemberCardHelper.getPersonalityTags(context, other);

				if (tags.contains(context.getString(R.string.chat_personality_height))) {
					other.setHeight(true);
				}
				if (tags.contains(context.getString(R.string.chat_personality_pet))) {
					other.setPet(true);
				}
				// && binds tighter than ||, so this reads (weight tag and member_male 1) or
				// (male-weight tag and member_male 0).
				if (tags.contains(context.getString(R.string.chat_personality_weight))
						&& other.getMember_male() == 1 ||
						tags.contains(context.getString(R.string.chat_personality_weight_man))
								&& other.getMember_male() == 0 ) {
					other.setWeight(true);
				}
				if (tags.contains(context.getString(R.string.chat_personality_travel))) {
					other.setTravel(true);
				}
				if (tags.contains(context.getString(R.string.recommand_sport_text))) {
					other.setSport(true);
				}

				// The birthday is parsed with the yyyy-MM-dd pattern before it is turned into an
				// age.
				int age = ActivityNavigator.toAge(ActivityNavigator.parseDate(other.getBirthday(), "yyyy-MM-dd"));


				other.setAge(age);

				// Set back on the conversation so that the enriched member is the one stored.
				c.setTo_user(other);

			}



		}

		ArrayList<Conversation> newConversation = new ArrayList<>();
		ArrayList<Conversation> blockedConversation = new ArrayList<>();

		for (Conversation c : conversations) {

			if (c.getIs_block() != 1) {
				newConversation.add(c);
			} else {
				blockedConversation.add(c);
			}
		}

		((BaseActivity) act).db.getConversationDao().insertAll(newConversation);

		// delete any conversations which are marked as blocked
		((BaseActivity) act).db.getConversationDao().delete(blockedConversation);
	}

	/**
	 * Hides the loading overlay, then closes any showing incoming call dialog when the request
	 * failed or was rejected.
	 */
	public static void onEmptyResult(BaseActivity act, EmptyDataResult result, Throwable e) {
		act.setLoadingVisible(false);

		boolean success = act.handleRequestError(e, result);

		if (!success) {

			// 关闭接电话弹窗
			if (act.callIncomingController != null &&
					act.callIncomingController.isShowing()) {
				act.callIncomingController.dismiss();
			}
		}
	}

	/**
	 * A null result or null data keeps the previous count, but the drawer is redrawn either way.
	 */
	public static void onSubscriptionUnreadCountResult(BaseActivity act, SubscriptionUnreadCountResult result) {

		if (result != null &&
				result.getData() != null) {
			act.womenSubscriptionUnreadCount = result.getData().getUnread_count();
		}

		act.refreshDrawerMenu();
	}

	public static void resetSubscriptionUnreadCount(BaseActivity act) {
		act.womenSubscriptionUnreadCount = 0;
		act.refreshDrawerMenu();
	}

	/**
	 * On failure the incoming call dialog closes. On success, Gson turns the meeting data and the
	 * other member into JSON inside a CallActivityBundle, together with the call record id and
	 * whether this is a ChatDetailActivity. CallActivity then starts with that bundle under
	 * bundle_data.
	 */
	public static void onCreateMeetingResult(BaseActivity act, int call_id, OtherMember targetMember, CreateMeetingResult createMeetingResult, Throwable e) {

		act.setLoadingVisible(false);

		boolean success = act.handleRequestError(e, createMeetingResult);

		if (!success) {

			// 关闭接电话弹窗
			if (act.callIncomingController != null &&
					act.callIncomingController.isShowing()) {
				act.callIncomingController.dismiss();
			}

		} else {
			Bundle bundle = new Bundle();
			boolean fromChatDetail = act instanceof ChatDetailActivity;


			CallActivityBundle callActivityBundle = new CallActivityBundle();

			callActivityBundle.setCreateMeetingJson(new Gson().toJson(createMeetingResult.getData()));
			callActivityBundle.setCallRecordId(call_id);
			callActivityBundle.setFromChatDetail(fromChatDetail);
			callActivityBundle.setOtherMemberJson(new Gson().toJson(targetMember));

			bundle.putSerializable("bundle_data", callActivityBundle);
			ActivityNavigator.startActivityWithBundle(act, CallActivity.class, bundle);
		}
	}

	/**
	 * These static accessors give other classes read access to the activity's private call and
	 * heartbeat state.
	 */
	public static String getCurrentMeetingId(BaseActivity act) {
		return act.currentMeetingId;
	}

	public static Handler getHeartbeatHandler(BaseActivity act) {
		return act.heartbeatHandler;
	}

	public static SocketCall getSocketCall(BaseActivity act) {
		return act.socketCall;
	}

	public static StrikeUpDialog getStrikeUpController(BaseActivity act) {
		return act.strikeUpController;
	}

	public static void setStrikeUpController(BaseActivity act, StrikeUpDialog strikeUpController) {
		act.strikeUpController = strikeUpController;
	}

	// 记录本次通知引导的日期，并累加通知引导次数
	public static void recordNotificationPromptShown(BaseActivity act) {
		// Stamps today's date so that showNotificationPrompt does not prompt again on the same
		// day.
		String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
		AppPreferences.getInstance(act).setLastNotificationReminderDate(currentDate);

		Member member = AppPreferences.getInstance(act).getMemberInfo();
		if (member != null) {
			// The local count rises by one and the server is told. showNotificationPrompt stops
			// prompting once the cached count reaches 3. With no cached member, both steps are
			// skipped.
			member.setNotification_count(member.getNotification_count() + 1);
			AppPreferences.getInstance(act).setMemberInfo(member);

			Disposable disposable = ApiService.getInstance().getApi()
					.addNotificationCount(AppPreferences.getInstance(act).getAuthorize(), AppPreferences.getInstance(act).getMemberToken())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new ActionConsumer(15));

			act.mDisposables.add(disposable);
		}
	}

	public static int getCurrentDisplayIndex() {
		return currentDisplayIndex;
	}

	// 判断是否需要显示每日签到
	public final boolean shouldShowDailySignIn() {
		// Male members see sign-in whenever the stored sign-in date differs from today.
		if (MemberUtils.getMemberType(getApplicationContext()) == Gender.MAN) {
			return !ActivityNavigator.getTodayDate().equals(AppPreferences.getInstance(WejoApplication.context).getDailySignInDate());
		}

		DailySignInResult.DailySignInInfo info = AppPreferences.getInstance(this).getDailySignInInfo();
		Member member = AppPreferences.getInstance(this).getMemberInfo();

		// A member with 500 or more max fans and member_male 1 never sees it.
		if (member.getMax_fans_count() >= 500 && member.getMember_male() == 1) {
			return false;
		}

		// When times is 3 and is_give is 1, it shows only if the member has not signed today; with
		// any other is_give it always shows. Any other times value falls back to the date
		// comparison. Example: times 3 with is_give 0 returns true even after signing today.
		if (info.getTimes() == 3) {
			if (info.getIs_give() == 1) {
				return !info.isSign_today();
			}
			return true;
		}

		return !ActivityNavigator.getTodayDate().equals(AppPreferences.getInstance(WejoApplication.context).getDailySignInDate());
	}

	// 验证身高范围
	public final void validateHeight(EditText editHeight) {
		// Accepts 140 to 200 inclusive. Text that is not an integer, including empty text, counts
		// as out of range: 139, 201 and abc each show the message and clear the field.
		boolean inRange = false;

		try {
			int height = Integer.parseInt(editHeight.getText().toString());

			if (height >= 140 && height <= 200) {
				inRange = true;
			}
		} catch (NumberFormatException ignored) {

		}


		if (!inRange) {
			showMessage(getString(R.string.exceeded_data_range_please_enter_again));
			editHeight.setText("");
		}


	}

	/**
	 * Null or empty lists do nothing. Each notice is shown inside the loop as soon as it is
	 * reached, so a list of several can open several dialogs together. Unlisted types, and
	 * gender-specific types for the other gender, are skipped without a message.
	 */
	public final void handleNotices(List<Notices> notices) {

		if (notices == null) {
			return;
		}

		if (notices.isEmpty()) {
			return;
		}


		// 按照状态显示对应的提示信息
		for (final Notices notice : notices) {

			switch (notice.getType()) {

				// 基础弹窗
				case 0:


					showAlertDialog(
							true,
							null,
							notice.getContent(),
							"",
							getString(R.string.certain),
							false,
							new NoticeCallback(this, notice));

					break;


				case 1:

					// Type 1 shows for any member type other than WOMAN, which includes MANVIP.
					if (MemberUtils.getMemberType(getApplicationContext()) != Gender.WOMAN) {

						if (this.pointsBackController == null) {
							this.pointsBackController = new PointsBackView(this);
						}

						// BonusActionState gets the notice and a slot number from 0 to 4, a
						// different one for each bonus dialog type.
						this.pointsBackController.setCallback(new BonusActionState(this, notice, 0));

						this.pointsBackController.setTexts(
								getString(R.string.notice_points_back_content,
										notice.getTitle(), notice.getContent()),
								getString(R.string.confirm_text));

						this.pointsBackController.show();

					}

					break;


				case 2:

					if (MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN) {

						if (this.popularWomanController == null) {
							this.popularWomanController = new PopularWomanDialog(this);
						}

						this.popularWomanController.setCallback(new BonusActionState(this, notice, 1));

						this.popularWomanController.show();
					}

					break;


				// Types 3 and 4 share one ApplyRewardDialog and differ only in subtitle and slot
				// number.
				case 3:

					if (MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN) {

						if (this.getPointsController == null) {
							this.getPointsController = new ApplyRewardDialog(this);
						}

						this.getPointsController.setCallback(new BonusActionState(this, notice, 2));

						this.getPointsController.setSubtitle(R.string.notice_get_50_dollars);

						this.getPointsController.show();
					}

					break;


				case 4:

					if (MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN) {

						if (this.getPointsController == null) {
							this.getPointsController = new ApplyRewardDialog(this);
						}

						this.getPointsController.setCallback(new BonusActionState(this, notice, 3));

						this.getPointsController.setSubtitle(R.string.notice_get_150_dollars);

						this.getPointsController.show();

					}

					break;


				case 6:

					if (notice.getFeed() == null || notice.getFeed().getMember() == null) {
						// continue, not break. A notice without a feed member is skipped and later
						// notices in the list are still shown.
						continue;
					}

					NoticesFeed feed = notice.getFeed();
					NoticesFeed.FeedMember member = feed.getMember();

					// The age comes from the feed member's yyyy-MM-dd birthday and is joined to
					// the name with a middle dot.
					int age = ActivityNavigator.toAge(ActivityNavigator.parseDate(feed.getMember().getBirthday(), "yyyy-MM-dd"));

					String member_name_age = member.getMember_name() + "・" + age;


					if (MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN) {

						if (this.postCommentBonusController == null) {
							this.postCommentBonusController = new PostCommentBonusView(this);
						}

						this.postCommentBonusController.setCallback(new BonusActionState(this, notice, 4));

						this.postCommentBonusController.bindContent(
								getString(R.string.your_dynamic_popularity_is_very_strong),
								getString(R.string.attract_more_than_100_people_to_get_bonus),
								member_name_age,
								feed.getFeed_content());

						this.postCommentBonusController.show();
					}

					break;

				case 7:

					if (MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN) {

						if (this.chatBonusController == null) {
							this.chatBonusController = new ChatBonusDialog(this);
						}

						this.chatBonusController.setCallback(new RewardNoticeCallback(this, notice));

						this.chatBonusController.setTitleAndContent(notice.getTitle(), notice.getContent());

						this.chatBonusController.show();
					}

					break;


				case 9:


					if (MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN) {

						MessageDialog alert = new MessageDialog(this);

						alert.setCallback(new NoticeActionCallback(this, notice));

						// member_level values 0 to 3 map to BRONZE, SILVER, GOLD and DIAMOND; any
						// other value keeps BRONZE.
						MemberLevel memberLevelItem = MemberLevel.BRONZE;

						switch (notice.getMember_level()) {

							case 0:
								memberLevelItem = MemberLevel.BRONZE; break;

							case 1:
								memberLevelItem = MemberLevel.SILVER; break;

							case 2:
								memberLevelItem = MemberLevel.GOLD; break;

							case 3:
								memberLevelItem = MemberLevel.DIAMOND; break;

							default:
								break;

						}

						String memberLevelString = getString(memberLevelItem.getTitleRes());

						alert.setNegativeButtonVisible(true);

						alert.setButtonStyle(2);

						// Shows the level's icon with the size argument 160, puts the level title
						// into the content text, and adds a button for the full benefits.
						alert.showIconAndContent(
								memberLevelItem.getIconRes(),
								160,
								getString(R.string.meber_level_up_content, memberLevelString),
								null,
								getString(R.string.view_full_benefits));

						alert.show();

					}

					break;


				case 10:

					showAlertDialog(
							true,
							"",
							notice.getContent(),
							"",
							getString(R.string.view_applicants),
							false,
							new NoticeCallback2(this, notice));

					break;


				case 11:

					showAlertDialog(
							true,
							"",
							notice.getContent(),
							"",
							getString(R.string.go_setting),
							false,
							new NoticeActionCallback2(this, notice));

					break;


				case 12:

					showAlertDialog(
							true,
							"",
							notice.getContent(),
							"",
							getString(R.string.go_to_edit),
							false,
							new NoticeActionListener(this, notice));

					break;


				case 13:

					showAlertDialog(
							true,
							"",
							notice.getContent(),
							"",
							getString(R.string.go_to_upload_photo),
							false,
							new NoticeActionListener2(this, notice));

					break;


				case 14:

					showAlertDialog(
							true,
							"",
							notice.getContent(),
							"",
							getString(R.string.go_to_change_region_setting),
							false,
							new ChangeRegionNoticeListener(this, notice));

					break;


				case 15:

					showAlertDialog(
							true,
							"",
							notice.getContent(),
							"",
							getString(R.string.certain),
							false,
							new CertainNoticeListener(this, notice));

					break;


				case 16:

					showAlertDialog(
							true,
							"",
							notice.getContent(),
							"",
							getString(R.string.i_understand_rules),
							false,
							new RulesNoticeListener(this, notice));

					break;


				case 17:

					showAlertDialog(
							true,
							"",
							notice.getContent(),
							"",
							getString(R.string.view_expired_events),
							false,
							new NoticeActionCallback3(this, notice));

					break;


				case 18:

					// Type 18 opens ReviewConfirmJoinActivity directly, without a dialog, passing
					// the whole notice as JSON under bundle_data.
					Bundle bundle = new Bundle();
					bundle.putString("bundle_data", new Gson().toJson(notice));
					ActivityNavigator.startActivityWithBundle(this, ReviewConfirmJoinActivity.class, bundle);

					break;


				case 19:

					showAlertDialog(
							true,
							"",
							notice.getContent(),
							"",
							getString(R.string.i_know_look_forward_to_cash),
							false,
							new NoticeCallback3(this, notice));

					break;

				default:
					break;
			}
		}


	}

	/**
	 * Returns true when the current screen must stop its own flow. For a member_male 0 member with
	 * negative points, the landing, refund, top-up, web and password screens get true without a
	 * redirect, so they stay usable. Any other screen starts MaliciousRefundActivity with
	 * star_count: points -30 on a chat screen starts it with -30. No cached member, or a balance
	 * of zero or more, returns false.
	 */
	public final boolean redirectIfBanned() {

		Member currentMember = AppPreferences.getInstance(this).getMemberInfo();

		if (currentMember == null) {
			return false;
		}

		if (currentMember.getMember_male() == 0 &&
				currentMember.getWejo_points() < 0){

			String clsName = getClass().getName();

			if (clsName.equals(LandingActivity.class.getName())) {
				return true;
			}

			if (clsName.equals(MaliciousRefundActivity.class.getName())) {
				return true;
			}

			if (clsName.equals(AddValueActivity.class.getName())) {
				return true;
			}

			if (clsName.equals(WebviewActivity.class.getName())) {
				return true;
			}

			if (clsName.equals(PasswordActivity.class.getName())) {
				return true;
			}


			Intent intent = new Intent(this, MaliciousRefundActivity.class);
			intent.putExtra("star_count", currentMember.getWejo_points());
			startActivity(intent);
			return true;
		}

		return false;
	}


	// 跳转到手机设置开启通知
	public final void showNotificationPrompt() {

		// Prompts only on the 1st or 16th of the month, at most once per day, and only while the
		// cached prompt count is below 3 or no member is cached.
		final String currentDay = new SimpleDateFormat("dd", Locale.getDefault()).format(new Date());

		boolean shouldShowNotificationPrompt = false;

		// 1号或16号，且一天内只弹出一次
		if ((currentDay.equals("01") || currentDay.equals("16"))
				&& !new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date())
						.equals(AppPreferences.getInstance(this).getLastNotificationReminderDate())) {

			Member member = AppPreferences.getInstance(this).getMemberInfo();

			if (member == null || member.getNotification_count() < 3) {

				boolean is_open;

				// On Android 13 and later the POST_NOTIFICATIONS runtime permission decides; on
				// earlier versions the app-level notification setting decides.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					is_open = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
							== PackageManager.PERMISSION_GRANTED;
				} else {
					is_open = NotificationManagerCompat.from(this).areNotificationsEnabled();
				}

				// 已经开启了通知权限， 就不需要弹窗提醒了
				if (is_open) {

					// When notifications are already on, no prompt appears and the server's count
					// is reset instead.
					Disposable disposable = ApiService.getInstance().getApi()
							.resetNotificationCount(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken())
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new ActionConsumer(15));

					mDisposables.add(disposable);
				} else {
					shouldShowNotificationPrompt = true;
				}
			}
		}

		// 未开启弹窗
		if (shouldShowNotificationPrompt) {

			// NotificationPromptCallback receives the button press.
			showAlertDialog(
					false,
					getString(R.string.wejo_wants_to_send_notifications),
					getString(R.string.turn_on_push_notifications_for_latest_dating_info),
					getString(R.string.action_disallow),
					getString(R.string.action_go_to_enable),
					false,
					new NotificationPromptCallback(this));
		}


	}


	/**
	 * Permission request codes run from 101 to 107. onRequestPermissionsResult has branches for
	 * PERMISSION_RECORD, PERMISSION_NOTIFICATION and PERMISSION_CALL.
	 */
	static final int PERMISSION_CAMERA = 101;

	final int PERMISSION_WRITE = 102;

	final int PERMISSION_READ_PHONE_STATUS = 103;

	final int PERMISSION_RECORD = 104;

	final int PERMISSION_LOCATION = 105;



	final int PERMISSION_NOTIFICATION = 106;

	final int PERMISSION_CALL = 107;

	// 请求麦克风使用权限
	public final void requestAudioPermission(CompletionCallback callback) {

		// If either permission is missing, both are requested under PERMISSION_CALL and the
		// callback waits for onRequestPermissionsResult; if both are granted, it runs at once.
		String[] permissions = new String[]{
				Manifest.permission.RECORD_AUDIO,
				Manifest.permission.MODIFY_AUDIO_SETTINGS
		};

		permissionCallback = callback;

		for (int i = 0; i < permissions.length; i++) {
			if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, permissions, PERMISSION_CALL);
				return;
			}
		}

		callback.done();


	}

	public final void requestStoragePermission(final CompletionCallback callback) {



		permissionCallback = callback;

		// Android 13 and later need READ_MEDIA_IMAGES. Older versions request both storage
		// permissions only when neither is granted, so holding just one of them runs the callback
		// at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// 对于 Android 13 及以上
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED){
				requestPermissions(
						new String[]{Manifest.permission.READ_MEDIA_IMAGES},
						PERMISSION_WRITE);
			}
			else {
				callback.done();
			}
		} else {
			// 对于旧版本
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
					ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

				requestPermissions(
						new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
						PERMISSION_WRITE);
			} else
				callback.done();
		}


	}

	public final void cropImageDefault(Uri fileUri) {

		isCallout = true;

		// No aspect ratio is fixed here, and the result comes back under
		// CROP_IMAGE_ACTIVITY_REQUEST_CODE.
		CropImage.ActivityBuilder activityBuilder = CropImage.activity(fileUri)
				.setGuidelines(CropImageView.Guidelines.ON);

		Intent intent = activityBuilder.getIntent(WejoApplication.context);
		startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);

	}

	/**
	 * The crop box is locked to w:h, for example 1 and 1 for a square. The Uri sits between the
	 * two sizes in the parameter list.
	 */
	public final void cropImage(int w, Uri fileUri, int h, int requestCode) {

		isCallout = true;

		CropImage.ActivityBuilder activityBuilder = CropImage.activity(fileUri)
				.setGuidelines(CropImageView.Guidelines.ON)
				.setAspectRatio(w, h);

		Intent intent = activityBuilder.getIntent(WejoApplication.context);
		startActivityForResult(intent, requestCode);

	}

	// 计算上传文件的MultiPart
	public final MultipartBody.Part buildImagePart(Uri contentUri, String name) {

        String path;
        try {
            path = ImageUtils2.getPathFromUri(this, contentUri );
        } catch (URISyntaxException e) {
            e.printStackTrace();
            // A URI that cannot be resolved leaves an empty path, which is still passed to the
            // compressor.
            path = "";
        }
        final File original_file = new File(path);
		final File compressed_file = ImageUtils2.compressImage(original_file, this);

		// Build RequestBody
		RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressed_file);

		// The compressed file is uploaded under the given form field name, but the part's file
		// name comes from the original file.
		return MultipartBody.Part.createFormData(name, original_file.getName(), requestFile);
	}



	/**
	 * Shows the loading overlay and sends the friend id. ActivityCallback selector 0 receives the
	 * result.
	 */
	public final void sendFriendInvite(int friend_id) {

		FriendIdBody body = new FriendIdBody();
		body.setFriend_id(friend_id);

		setLoadingVisible(true);
		Disposable disposable = ApiService.getInstance().getApi()
				.friendInvite(
						AppPreferences.getInstance(this).getAuthorize(),
						AppPreferences.getInstance(this).getMemberToken(), body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ActivityCallback(this, 0));

		mDisposables.add(disposable);

	}

	public final void showPopups(ArrayList<Popup> popups) {

		if (popups == null) {
			return;
		}

		// Each popup gets its own dialog, built and shown inside the loop, so several popups open
		// together.
		for (int i = 0; i < popups.size(); i++) {
			String title = popups.get(i).getPopup_title();
			String text = popups.get(i).getPopup_text();

			new MaterialDialog.Builder(this)
					.title(title)
					.content(text)
					.positiveText(R.string.confirm_text)
					.build()
					.show();
		}

	}

	public void sendReport(int type, int report_id, String content) {

		ReportBody body = new ReportBody();

		body.setReport_content(content);
		body.setReport_model_id(report_id);
		body.setReport_type(type);

		setLoadingVisible(true);

		// BaseActivity.this is the same object as this here.
		Disposable disposable = ApiService.getInstance().getApi()
				.report(
						AppPreferences.getInstance(BaseActivity.this).getAuthorize(),
						AppPreferences.getInstance(BaseActivity.this).getMemberToken(),
						body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ActivityCallback(this, 13));

		mDisposables.add(disposable);
	}

	// 显示被拒绝报名后退回点数的弹窗

	public final void showRejectJoinDialog(NotificationRejectJoinSignUpBean bean) {

		// A new PointsBackView is made on each call instead of reusing pointsBackController. Its
		// text gets the join member and the points as a string.
		PointsBackView alert = new PointsBackView(this);

		alert.setCallback(new ActionConsumer(14));

		alert.setTexts(
				getString(R.string.notification_reject_jo_points_back_content,
						bean.getJoin_member(), String.valueOf(bean.getWejo_points())),
				getString(R.string.confirm_text));

		alert.show();
	}


}
