/*
 * Runs a daily sign-in page with two layouts, picked by the stored member's gender flag: a
 * three-step check-in for men and a mission-and-gift flow for women. onCreate wires the views and
 * click listeners, onResume fetches the sign-in log, and requestDailySignIn posts a sign-in. Their
 * RxJava requests run on the io scheduler and report back on the main thread through callback
 * objects. Progress is shown by three Lottie animations, which are either played or jumped to a
 * frame with setProgress. The date and info of the last sign-in are cached in AppPreferences, so
 * the men's button can be locked for the day without a request.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.DailySignInResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.DailySignInAwardDialog;
import unnamed.DailySignInCallback;
import unnamed.SignInClickListener;
import unnamed.SignInResultCallback;
import unnamed.TextFormatter;
import unnamed.TipsHelper;

public class DailySignInActivity extends BaseActivity {

    /**
     * True when getMember_male() returns 0. It is set once in onCreate, and every later method
     * uses it to choose between the men's and the women's branch.
     */
    private boolean isMan;
    private ImageView imgSign, imgTitle, imgWomenCanSign, imgWomenHasSign;
    private LottieAnimationView aeSignIn1, aeSignIn2, aeSignIn3Man, aeSignIn3Women;
    private ConstraintLayout layoutMan, layoutWomen, layoutWomenTitle,
            layoutHasNoLastMission, layoutHasLastMission, layoutAlreadyFinishLastMission, layoutWomenGetGift;
    private TextView txtTask1, txtTask2, txtTask3;
    private TextView txtHasLastMission, txtAlreadyFinishLastMission, txtWomenGetGift, txtSignInTips;
    private LinearLayout layoutSignInTips;
    /**
     * Created only in the women's branch of onCreate, so it stays null for men. onResume checks
     * for null before dismissing it.
     */
    private TipsHelper customTipsUtil;
    /**
     * Read from preferences in onCreate and read again on every onResume.
     */
    private Member localMember;

    public static final int flag = 0;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.h();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_daliy_sign_in);
        this.setupBackButton();   // 設置返回功能
        this.setPageTitle(R.string.header_title_task_sign_in);

        imgSign = findViewById(R.id.imgSign);
        aeSignIn1 = findViewById(R.id.aeSignIn1);
        aeSignIn2 = findViewById(R.id.aeSignIn2);
        imgTitle = findViewById(R.id.imgTitle);
        layoutMan = findViewById(R.id.layoutMan);
        aeSignIn3Man = findViewById(R.id.aeSignIn3Man);
        layoutWomenTitle = findViewById(R.id.layoutWomenTitle);
        layoutWomen = findViewById(R.id.layoutWomen);
        aeSignIn3Women = findViewById(R.id.aeSignIn3Women);
        txtTask1 = findViewById(R.id.txtTask1);
        txtTask2 = findViewById(R.id.txtTask2);
        txtTask3 = findViewById(R.id.txtTask3);
        imgWomenHasSign = findViewById(R.id.imgWomenHasSign);
        imgWomenCanSign = findViewById(R.id.imgWomenCanSign);
        layoutHasNoLastMission = findViewById(R.id.layoutHasNoLastMission);
        layoutHasLastMission = findViewById(R.id.layoutHasLastMission);
        layoutAlreadyFinishLastMission = findViewById(R.id.layoutAlreadyFinishLastMission);
        txtSignInTips = findViewById(R.id.txtSignInTips);
        layoutSignInTips = findViewById(R.id.layoutSignInTips);
        layoutWomenGetGift = findViewById(R.id.layoutWomenGetGift);

        txtHasLastMission = findViewById(R.id.txtHasLastMission);
        txtAlreadyFinishLastMission = findViewById(R.id.txtAlreadyFinishLastMission);
        txtWomenGetGift = findViewById(R.id.txtWomenGetGift);

        AppPreferences prefs = AppPreferences.getInstance(this);    // 使用 preference 記錄 token 及用戶資料
        localMember = prefs.getMemberInfo();  // 從 preference 取得用戶資料
        // Men get imgTitle, aeSignIn3Man and layoutMan made visible. Women get the three task
        // texts, the women's title and layout, and aeSignIn3Women.
        isMan = localMember.getMember_male() == 0;   // 男生: 0

        // 每日打卡頁面：男女不同
        if (isMan) {
            imgTitle.setVisibility(View.VISIBLE);
            aeSignIn3Man.setVisibility(View.VISIBLE);
            layoutMan.setVisibility(View.VISIBLE);

            // 每日打卡按鈕: 若今日已打卡則需要將打卡按鈕更換線圖
            String currentDateString = AppUtils.getTodayDateString();  // 獲取當前的日期文字

            // 讀取上次打卡成功的日期文字
            String previousSignInDate = AppPreferences.getInstance(WejoApplication.context).getDailySignInDate();

            // 若當日日期文字相當於前次打卡日期文字
            if (currentDateString.equals(previousSignInDate)) {
                // Both date strings come from AppUtils.getTodayDateString(), the same source
                // onSignInResult saves, so a match means a sign-in was recorded today. In that
                // case the button only switches image and gets no click listener, so it cannot be
                // tapped again.
                imgSign.setImageResource(R.drawable.btn_check_h);
            }
            else {
                // The men's button gets a listener only on a day with no recorded sign-in.
                imgSign.setOnClickListener(new SignInClickListener(this, 0));  // 今日尚未打卡才可點擊打卡按鈕
            }
        }
        else {
            txtTask1.setVisibility(View.VISIBLE);
            txtTask2.setVisibility(View.VISIBLE);
            txtTask3.setVisibility(View.VISIBLE);
            layoutWomenTitle.setVisibility(View.VISIBLE);
            aeSignIn3Women.setVisibility(View.VISIBLE);
            layoutWomen.setVisibility(View.VISIBLE);

            // Both mission labels get the same string resource, each passed through
            // TextFormatter.format.
            txtHasLastMission.setText(TextFormatter.format(getString(R.string.task_sign_click_to_last_mission)));
            txtAlreadyFinishLastMission.setText(TextFormatter.format(getString(R.string.task_sign_click_to_last_mission)));
            txtWomenGetGift.setText(TextFormatter.format(getString(R.string.get_text)));

            // customTipsUtil is created only here.
            customTipsUtil = new TipsHelper(txtSignInTips, layoutSignInTips);

            // 女生點擊效果
            layoutHasNoLastMission.setOnClickListener(new SignInClickListener(this, 1));
            // Each women's control gets its own listener, holding this activity and an index from
            // 1 to 4. The men's button uses index 0.
            layoutHasLastMission.setOnClickListener(new SignInClickListener(this, 2));
            imgWomenCanSign.setOnClickListener(new SignInClickListener(this, 3));
            layoutWomenGetGift.setOnClickListener(new SignInClickListener(this, 4));
        }

    }

    // 顯示打卡提示文字 1.5 秒
    public static void showSignInTips(DailySignInActivity activity) {
        // Depends on customTipsUtil, which exists only for the women's layout. It shows whatever
        // text txtSignInTips currently holds for 1500 ms.
        activity.customTipsUtil.show(1500, activity.txtSignInTips.getText().toString(), true);
    }

    // 更新 Callback
    public static void onSignInResult(DailySignInActivity activity, boolean isTaskResult, DailySignInResult result, Throwable error) {
        // Loading is hidden before the error check, so it is also cleared on failure. When
        // handleRequestError returns false, the method ends with nothing changed or saved.
        activity.setLoadingVisible(false);  // 關閉載入中畫面
        if (!activity.handleRequestError(error, result))
            return;

        DailySignInResult.DailySignInInfo dailySignInInfo = result.getData();

        // Null data skips every UI update and leaves the saved date unchanged, so the men's button
        // stays tappable the next time onCreate runs.
        if (dailySignInInfo != null) {
            if (activity.isMan) {   // 男生
                activity.imgSign.setImageResource(R.drawable.btn_check_h); // 打卡按鈕改為已打卡的線圖
                // getTimes() picks the single animation that plays. For example, times 2 plays
                // only aeSignIn2, without replaying the first step. A value outside 1 to 3 plays
                // nothing.
                switch (dailySignInInfo.getTimes()) {
                    case 1: // 時數 1
                        activity.aeSignIn1.playAnimation();
                        break;

                    case 2: // 時數 2
                        activity.aeSignIn2.playAnimation();
                        break;

                    case 3:
                        activity.aeSignIn3Man.playAnimation(); // 時數 3

                        // 顯示獲得打卡時數獎勵 Dialog
                        DailySignInAwardDialog signInAwardDialog = new DailySignInAwardDialog(activity);
                        // Only the men's third step shows the award dialog and reloads member data
                        // inside the switch.
                        signInAwardDialog.show();
                        activity.loadMyInfo();  // 重整會員資料
                        break;
                }
            }
            else {  // 女生
                switch (dailySignInInfo.getTimes()) {
                    case 1: // 時數 1
                        activity.aeSignIn1.playAnimation();
                        break;

                    case 2:
                        activity.aeSignIn2.playAnimation(); // 時數 2
                        break;

                    case 3: // 時數 3

                        // On the women's third step, the animation plays only when isSign_today()
                        // is true.
                        if (dailySignInInfo.isSign_today()) { // 正常打卡
                            activity.aeSignIn3Women.playAnimation();
                        }

                        break;
                }

                // Only the women's branch rebuilds its status views here. The men's button image
                // was already switched above.
                activity.updateSignInProgress(dailySignInInfo); // 男生女生功能有差異，所以使用不同的 function 更新畫面
            }

            // 儲存打卡日期到 Preferences, 儲存成功後不再需要 call API 就可判斷是否當天可以打卡
            AppPreferences.getInstance(activity)
                    .setDailySignInDate(AppUtils.getTodayDateString());
            // 儲存使用者打卡資料到 Preferences
            AppPreferences.getInstance(activity)
                    .setDailySignInInfo(dailySignInInfo);

            // 需要更新資料則 call API
            if (isTaskResult) {

                // Member data is reloaded after the local save whenever isTaskResult is true.
                activity.loadMyInfo();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 取得當前Preference中記錄的用戶資料
        AppPreferences prefs = AppPreferences.getInstance(this);
        localMember = prefs.getMemberInfo();

        // 上一個顯示結束
        if (customTipsUtil != null) customTipsUtil.dismiss();
        // Any tip still on screen is dismissed and loading is shown before the log request starts.
        // The result is observed on the main thread so the callback can update views.
        setLoadingVisible(true);

        // 獲取用戶打卡資料
        Disposable disposable = ApiService.getInstance()
                .getApi()
                .getDailySignInLog(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DailySignInCallback(this, 0));

        // The subscription is collected in mDisposables along with this activity's other requests.
        mDisposables.add(disposable);
    }

    // 更新打卡進度動畫
    public final void updateSignInProgress(DailySignInResult.DailySignInInfo info) {

        // For men, setProgress(1) jumps an animation to its last frame without playing it, so
        // finished steps look done. For example, times 2 fills the first two. Times 3 fills all
        // three only when isSign_today() is true. Otherwise nothing changes, as with times 0.
        if (isMan) {    // 男生
            if (info.getTimes() == 1) { // 若已打卡進度是 1
                aeSignIn1.setProgress(1);
            }
            else if (info.getTimes() == 2) {
                aeSignIn1.setProgress(1);
                aeSignIn2.setProgress(1);
            }
            else if (info.getTimes() == 3 && info.isSign_today()) { // 若已打卡進度是 3

                aeSignIn1.setProgress(1);
                aeSignIn2.setProgress(1);
                aeSignIn3Man.setProgress(1);
            }
        }
        else {  // 女生：另一套介面及功能，將顯示介面全部重置

            // All six women's status views are hidden first. Each branch below then shows exactly
            // two of them, so nothing from an earlier call stays visible.
            layoutHasNoLastMission.setVisibility(View.GONE);
            layoutHasLastMission.setVisibility(View.GONE);
            layoutAlreadyFinishLastMission.setVisibility(View.GONE);
            imgWomenHasSign.setVisibility(View.GONE);
            imgWomenCanSign.setVisibility(View.GONE);
            layoutWomenGetGift.setVisibility(View.GONE);

            // Trace: times 3, is_finish_mission 1, is_give 1 and not signed today shows
            // imgWomenCanSign with layoutHasNoLastMission, the same pair as an unfinished cycle.
            // With is_give 0, the gift button and layoutAlreadyFinishLastMission show instead.
            if (info.getTimes() == 3) { // 若進度已達到 3

                // 若前面沒有未完成任務
                if (info.getIs_finish_mission() == 1) {

                    if (info.getIs_give() == 0) { // 若沒禮包：可領禮包
                        layoutWomenGetGift.setVisibility(View.VISIBLE);
                        layoutAlreadyFinishLastMission.setVisibility(View.VISIBLE);
                    }
                    else {

                        if (info.isSign_today()) { // 今天已打卡
                            imgWomenHasSign.setVisibility(View.VISIBLE);
                            layoutAlreadyFinishLastMission.setVisibility(View.VISIBLE);
                        }
                        else {
                            imgWomenCanSign.setVisibility(View.VISIBLE);
                            layoutHasNoLastMission.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else { // 若前面還有未完成任務：更改上方文案
                    layoutHasLastMission.setVisibility(View.VISIBLE);
                    imgWomenHasSign.setVisibility(View.VISIBLE);
                }
            }
            else { // 進度未到 3：更改上方文案
                // Any times other than 3, including 0, lands here.
                layoutHasNoLastMission.setVisibility(View.VISIBLE);
                if (info.isSign_today()) {
                    imgWomenHasSign.setVisibility(View.VISIBLE);
                }
                else {
                    imgWomenCanSign.setVisibility(View.VISIBLE);
                }
            }


            // Times 0 sets no animation progress.
            if (info.getTimes() == 1) { // 若進度已達 1
                aeSignIn1.setProgress(1);
            }
            else if (info.getTimes() == 2) { // 若進度已達 2
                aeSignIn1.setProgress(1);
                aeSignIn2.setProgress(1);
            }
            else if (info.getTimes() == 3) { // 若進度已達 3

                // 禮包已領取、任務已完成且今日未打卡：進度動畫從頭開始
                if (info.getIs_give() == 1 && info.getIs_finish_mission() == 1 && !info.isSign_today()) {
                    // Gift given, missions finished and no sign-in today resets all three
                    // animations to frame 0, so a new cycle starts empty, matching the can-sign
                    // view chosen above. Every other times-3 case shows all three as finished.
                    aeSignIn1.setProgress(0);
                    aeSignIn2.setProgress(0);
                    aeSignIn3Women.setProgress(0);
                }
                else {
                    aeSignIn1.setProgress(1);
                    aeSignIn2.setProgress(1);
                    aeSignIn3Women.setProgress(1);
                }
            }
        }
    }

    // 重新取得會員資料
    public final void loadMyInfo() {
        // Uses the same DailySignInCallback class as onResume, but with index 1, and the same
        // authorization and member token from AppPreferences.
        setLoadingVisible(true);

        Disposable disposable = ApiService.getInstance()
                .getApi()
                .getMyInfo(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DailySignInCallback(this, 1));

        mDisposables.add(disposable);   // 加入 CompositeDisposable
    }

    // 點按鈕打卡
    public final void requestDailySignIn(boolean isTaskResult) {
        // isTaskResult is passed unchanged to SignInResultCallback. The request is scheduled the
        // same way as the log fetch in onResume.
        setLoadingVisible(true);

        Disposable disposable = ApiService.getInstance()
                .getApi()
                .dailySignIn(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignInResultCallback(this, isTaskResult, 1));

        mDisposables.add(disposable);
    }

}
