/*
 * Verifies an e-mail address during registration. onCreate restores a RegisterBean from a JSON
 * extra and immediately asks the server to mail a code. The user can then resend or submit a code,
 * and verifyCode checks it locally before posting it. Results come back on the main thread through
 * EmailVerifyCallback. onSendCodeResult locks the resend button and starts the countdown.
 * onMailVerifyResult forwards the bean and the verification id to the next registration step,
 * which the isVerifyPhone extra selects.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.SendVerifyCodeBody;
import com.fenvador.ecapp.api.body.SendVerifyEmailBody;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.GetMailVerifyCodeResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.EmailVerifyCallback;
import unnamed.MemberCardHelper;
import unnamed.RegisterBean;
import unnamed.ResendCountdownTimer;
import unnamed.VerifyClickListener;
import unnamed.WejoOfficialEmailSpan;

public class EmailVerifyActivity extends BaseActivity {

    private TextView txtEmail, txtVerifyCodeError, txtEmailLink;
    private EditText edtVerifyCode;
    private Button btnSend, btnVerify;
    /**
     * Passed between screens as JSON under the "register_bean" extra, and serialized again when
     * moving on.
     */
    private RegisterBean registerBean;
    /**
     * Started after each successful send and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    private boolean isVerifyPhone;

    public static final int flag = 0;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.h();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verify);
        this.setupBackButton();   // 設置返回功能
        txtEmail = findViewById(R.id.txtMail);
        txtVerifyCodeError = findViewById(R.id.txtVerifyCodeError);
        txtEmailLink = findViewById(R.id.txtEmailLink);
        btnSend = findViewById(R.id.btnSend);
        btnVerify = findViewById(R.id.btnVerify);
        edtVerifyCode = findViewById(R.id.edtVerifyCode);

        // 從 Intent 裡接收 Extras 並將 registerBean 從 JSON 字串還原
        registerBean = new Gson()
                .fromJson(
                        getIntent().getExtras().getString("register_bean"),
                        RegisterBean.class
                );
        // Both values come from the launching intent. Its getExtras() must not be null, and
        // "register_bean" must hold the bean's JSON, because getEmail() is called on the result.
        // The phone flag defaults to false, which routes to RegisterStep1And1Activity.
        isVerifyPhone = getIntent().getExtras().getBoolean("register_is_verify_phone", false);

        // The timer must exist before the first send completes, because onSendCodeResult calls
        // timer.start() without a null check.
        timer = new ResendCountdownTimer(this);     // 初始化計時器

        // 進入電子郵件驗證頁面後，立即傳送驗證碼
        sendVerifyMail2();

        // 再次發送驗證碼
        btnSend.setOnClickListener(new VerifyClickListener(this, 0));

        // 驗證
        btnVerify.setOnClickListener(new VerifyClickListener(this, 1));

        // The address shown is the one the code is mailed to and verified against.
        this.txtEmail.setText(this.registerBean.getEmail());

        WejoOfficialEmailSpan officialEmailSpan = new WejoOfficialEmailSpan(this);
        txtEmailLink.setLinkTextColor(getColor(R.color.colorBlue2));
        // One link text and one span are passed as parallel arrays, so they pair by position.
        MemberCardHelper.setClickableSpans(
                this.txtEmailLink,
                new String[]{getString(R.string.wejo_official_email)},
                new ClickableSpan[]{officialEmailSpan});

    }

    @Override
    public void onDestroy() {
        // Cancelling stops the countdown from running on after the activity is destroyed.
        if (timer != null) {
            timer.cancel();     // 停止計時器
        }
        super.onDestroy();
    }

    // 檢查輸入的驗證碼後送出驗證
    public static void verifyCode(EmailVerifyActivity activity) {
        String code = activity.edtVerifyCode.getText().toString();
        // Empty input is checked before length, so an empty field shows the input hint rather than
        // the format error. Only the length is checked: for example, "12345" fails, while "abcdef"
        // goes to the server.
        if (TextUtils.isEmpty(code)) { // 錯誤：未輸入驗證碼
            String errorMsg = activity.getString(R.string.verify_code_input_hint);
            activity.edtVerifyCode.setBackgroundResource(R.drawable.radius_input_trans_line_red);
            activity.txtVerifyCodeError.setText(errorMsg);
            return;
        }
        if (code.length() != 6) { // 錯誤：驗證碼須為 6 碼
            String errorMsg = activity.getString(R.string.verify_code_error);
            activity.edtVerifyCode.setBackgroundResource(R.drawable.radius_input_trans_line_red);
            activity.txtVerifyCodeError.setText(errorMsg);
            return;
        }

        // Loading appears only after both local checks pass.
        activity.setLoadingVisible(true);    // 顯示 Loading

        // The body pairs the bean's e-mail with the entered code. This request uses callback index
        // 1, while sending the mail uses index 0.
        Disposable disposable = ApiService.getInstance()
                .getApi()
                .sendVerifyCode(
                        AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(),
                        new SendVerifyCodeBody(activity.registerBean.getEmail(), activity.edtVerifyCode.getText().toString())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmailVerifyCallback(activity, 1));

        activity.mDisposables.add(disposable);   // 加入 CompositeDisposable
    }

    // 請求發送電子郵件驗證碼
    public final void sendVerifyMail2() {

        setLoadingVisible(true);    // 顯示 Loading

        Disposable disposable = ApiService.getInstance()
                .getApi()
                .sendVerifyMail(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(),
                        new SendVerifyEmailBody(this.registerBean.getEmail())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmailVerifyCallback(this, 0));

        mDisposables.add(disposable);   // 加入 CompositeDisposable
        
    }

    // 驗證碼驗證結果回傳
    public static void onMailVerifyResult(EmailVerifyActivity activity, GetMailVerifyCodeResult result, Throwable error) {
        // Loading is hidden before the error check, so a failed request also clears it.
        activity.setLoadingVisible(false);   // 隱藏Loading畫面
        if (!activity.handleRequestError(error, result))   // 檢查有無錯誤: 無錯誤則回傳true
            return;

        // Server code "4007" is treated as a wrong code and gets the same red field and message as
        // a code of the wrong length. Any other code that passes handleRequestError moves on to
        // the next step.
        if (result.getCode().equals("4007")) { // 錯誤：驗證碼有誤
            String errorMsg = activity.getString(R.string.verify_code_error);
            activity.edtVerifyCode.setBackgroundResource(R.drawable.radius_input_trans_line_red);
            activity.txtVerifyCodeError.setText(errorMsg);
        }
        else {
            Bundle extras = new Bundle();
            extras.putString("register_bean", new Gson().toJson(activity.registerBean));    // 將 registerBean 轉換為 JSON 字串
            // The verification id from the result data travels in the same extras as the bean, so
            // the next step receives both.
            extras.putInt("register_mail_verify_id", result.getData().getVerification_id());
            if (activity.isVerifyPhone) {   // 驗證手機時前往註冊步驟 2
                AppUtils.startActivity(activity, RegisterStep2Activity.class, extras);
            }
            else {
                AppUtils.startActivity(activity, RegisterStep1And1Activity.class, extras);
            }
        }
    }

    // 發送驗證信結果回傳
    public static void onSendCodeResult(EmailVerifyActivity activity, EmptyDataResult result, Throwable error) {
        // Loading is hidden before the error check. A failed send returns here and leaves the
        // resend button as it was.
        activity.setLoadingVisible(false);   // 隱藏Loading畫面
        if (!activity.handleRequestError(error, result))   // 檢查有無錯誤: 無錯誤則回傳true
            return;

        // 顯示：已發送驗證碼
        activity.showErrorDialog(R.string.have_send_verify_code);

        // 按鈕Disable計時
        activity.btnSend.setEnabled(false);
        // This runs only after a successful send: the confirmation is shown through
        // showErrorDialog, then the resend button is disabled and restyled, and the countdown
        // starts.
        activity.btnSend.setTextColor(activity.getColor(R.color.light_gray));
        activity.btnSend.setBackground(activity.getDrawable(R.drawable.radius_purple_30));
        activity.timer.start();
    }

    // ----------------------------------------
    // Getter && Setter
    // ----------------------------------------
    public static Button getBtnSend(EmailVerifyActivity activity) { return activity.btnSend; }

}
