/*
 * Lets a member send a radar bubble, built from a system or custom text plus an age group and a
 * left, middle or right send type, and lets them manage their custom texts. onCreate wires the
 * views and sets the default selections. It then asks the server for the system texts and the
 * remaining send count; each reply goes to a RadarResultCallback, and the custom list arrives
 * through onCustomRatarsLoaded. customMap and systemMap map each shown text to its server id, so
 * onClick can turn whatever text is selected into the id it sends. Returning from the custom edit
 * screen reloads the system texts.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.RatarBody;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.Ratar;
import com.fenvador.ecapp.api.result.RatarListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.MessageDialog;
import unnamed.NewUserDialogListener;
import unnamed.TipsHelper;

public class SettingRadarActivity extends BaseActivity {
    private int DEFAULT_SEND_TIME = 2 * 60 * 60 - 1;

    private static final int DEFAULT_LIMIT_RADAR_SEND_TIMES = 4;
    private final int SHOW_TIPS_DURATION = 3000;

    private static final int MAX_LIMIT_RADAR = 10;

    private long lastTime = 0L;

    boolean isDefault = true;
    TextView txtDefaultTitle, txtCustomTitle, txtCanGetSignInRewardTips, selectCustomBubble;
    private TextView txtTips;

    boolean isCanGetSignInRewardTipsAnimating = false;
    LinearLayout llDefault, llCustom;

    private RecyclerView recyclerView;
    private RatarListAdapter adapter;

    TextView txtRest, txtDefault, txtLeft, txtRight, txtMiddle;
    private TextView txtAge18_25, txtAge26_34, txtAge35Plus;
    private Button btnNext;

    int choose_age = 1;

    /**
     * Content text to id for custom entries, filled by onCustomRatarsLoaded; two entries with the
     * same text keep only the last id.
     */
    HashMap<String, Integer> customMap = new HashMap<>();
    /**
     * Content text to id for system entries, used when the default mode is chosen.
     */
    HashMap<String, Integer> systemMap = new HashMap<>();
    List<Ratar> customRatars = new ArrayList<>();
    /**
     * Empty until the system list loads; these strings are the items of the picker dialog opened
     * from txt_default.
     */
    String[] systemRatars = {};
    Member localMember;

    /**
     * Zero means no text was resolved, and onClick refuses to send in that case.
     */
    int ratarId = 0;
    /**
     * Count shown by updateRestTimeText; only a value above zero enables btnNext.
     */
    int restTime = 0;
    ConstraintLayout layoutTips;
    private Disposable mCountdownDisposable;

    /**
     * handleRequestError returning true is the only path that fills the list. customRatars is
     * cleared and refilled in server order, and the adapter and layout manager are rebuilt on
     * every successful load rather than notified.
     */
    public static void onCustomRatarsLoaded(SettingRadarActivity settingRadarActivity, RatarListResult ratarListResult, Throwable th) {
        settingRadarActivity.setLoadingVisible(false);
        if (settingRadarActivity.handleRequestError(th, ratarListResult) && ratarListResult.getData() != null) {
            settingRadarActivity.customRatars.clear();
            for (int i = 0; i < ratarListResult.getData().size(); i++) {
                settingRadarActivity.customMap.put(ratarListResult.getData().get(i).getRatar_content(), ratarListResult.getData().get(i).getRatar_id());
                settingRadarActivity.customRatars.add(ratarListResult.getData().get(i));
            }
            settingRadarActivity.adapter = new RatarListAdapter(settingRadarActivity);
            settingRadarActivity.recyclerView.setLayoutManager(new LinearLayoutManager(settingRadarActivity));
            settingRadarActivity.recyclerView.setAdapter(settingRadarActivity.adapter);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // -1 is Activity.RESULT_OK, so a cancelled edit screen triggers no reload.
        if (i == 10110 && i2 == -1) {
            loadSystemRatars();
        }
        super.onActivityResult(i, i2, intent);
    }

    public static void showTips(SettingRadarActivity settingRadarActivity, String str) {
        // customTipsUtil is null until onCreate creates it, so this must not run before then.
        settingRadarActivity.customTipsUtil.show(3000, str, true);
    }

    private TipsHelper customTipsUtil;

    public static RatarListAdapter getRatarAdapter(SettingRadarActivity settingRadarActivity) {
        // Null until the custom list has loaded successfully at least once.
        return settingRadarActivity.adapter;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_next: {
                // updateRestTimeText disables the button when no sends remain; this guard also
                // stops clicks that arrive anyway.
                if (!btnNext.isEnabled()) {
                    return;
                }
                // Newly registered members may not use this feature yet
                if (!ActivityNavigator.isNotNewUser(localMember.getCreated_at())) {
                    MessageDialog dialog = new MessageDialog(this);
                    dialog.setCallback(new NewUserDialogListener(this, dialog));
                    dialog.setNegativeButtonVisible(false);
                    dialog.setCloseButtonVisible(false);
                    dialog.setButtonStyle(2);
                    dialog.setTitleContentAndButtons("", getString(R.string.feature_not_available_for_new_user), null,
                            getString(R.string.certain), true);
                    dialog.show();
                    return;
                }
                RatarBody body = new RatarBody();
                // In default mode with a known text, the system id wins. If default mode holds
                // unknown text, such as the hint that updateTypeSelection sets after visiting
                // custom mode, control falls into the else branch, where isDefault is true and the
                // error dialog is shown.
                if (isDefault && systemMap.containsKey(txtDefault.getText().toString())) {
                    ratarId = systemMap.get(txtDefault.getText().toString());
                } else {
                    if (isDefault || !customMap.containsKey(selectCustomBubble.getText().toString())) {
                        showErrorDialog(R.string.setting_bubble_type_hint);
                        return;
                    }
                    ratarId = customMap.get(selectCustomBubble.getText().toString());
                }
                body.setRatar_id(ratarId);
                body.setChoose_age(choose_age);
                // send type: 1 = left, 2 = middle, 3 = right
                int sendType = 2;
                // Left gives 1 and middle gives 2; any other state, including nothing selected,
                // gives 3.
                if (txtLeft.isSelected()) {
                    sendType = 1;
                } else if (!txtMiddle.isSelected()) {
                    sendType = 3;
                }
                body.setSend_type(sendType);
                // Checked after the body is built; a mapped id of 0 is also rejected here.
                if (ratarId == 0) {
                    showErrorDialog(R.string.setting_bubble_type_hint);
                    return;
                }
                setLoadingVisible(true);
                Disposable disposable = ApiService.getInstance().getApi()
                        .sendRatar(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RewardResultConsumer(this, sendType, 1));
                mDisposables.add(disposable);
                return;
            }
            case R.id.image_add:
                // The add screen opens only while fewer than 10 custom entries exist; its
                // RESULT_OK reply is handled in onActivityResult.
                if (customRatars.size() < 10) {
                    ActivityNavigator.startActivityForResult(this, SettingRadarCustomEditActivity.class, 10110);
                    return;
                } else {
                    showErrorDialog(R.string.setting_bubble_custom_limit);
                    return;
                }
            case R.id.txt_age_26_34:
                selectAgeGroup(2);
                return;
            case R.id.txt_age_18_25:
                selectAgeGroup(1);
                return;
            case R.id.txt_age_35_plus:
                selectAgeGroup(3);
                return;
            case R.id.txt_left:
                txtLeft.setSelected(true);
                txtMiddle.setSelected(false);
                txtRight.setSelected(false);
                return;
            case R.id.txt_middle:
                txtLeft.setSelected(false);
                txtMiddle.setSelected(true);
                txtRight.setSelected(false);
                return;
            case R.id.txt_right:
                txtLeft.setSelected(false);
                txtMiddle.setSelected(false);
                txtRight.setSelected(true);
                return;
            case R.id.ll_default:
                isDefault = true;
                updateTypeSelection();
                return;
            case R.id.ll_custom:
                isDefault = false;
                updateTypeSelection();
                return;
            case R.id.txt_default:
                isDefault = true;
                updateTypeSelection();
                // This is the only case that leaves the switch, so the picker below opens only
                // from txt_default. isDefault has just been set, so the check always passes.
                break;
            default:
                return;
        }

        if (isDefault) {
            // RadarDefaultSelectListener receives the picked item; with an empty systemRatars the
            // dialog lists nothing.
            new MaterialDialog.Builder(this).items(systemRatars).itemsCallback(new RadarDefaultSelectListener(this)).show();
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_radar);
        localMember = AppPreferences.getInstance(this).getMemberInfo();

        setupBackButton();
        setPageTitle(R.string.menu_courage_bubble_text);

        txtDefault = (TextView) findViewById(R.id.txt_default);
        txtDefault.setOnClickListener(this);
        txtDefaultTitle = (TextView) findViewById(R.id.txt_default_title);
        txtCustomTitle = (TextView) findViewById(R.id.txt_custom_title);
        llDefault = (LinearLayout) findViewById(R.id.ll_default);
        llDefault.setOnClickListener(this);

        llCustom = (LinearLayout) findViewById(R.id.ll_custom);
        llCustom.setOnClickListener(this);

        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);
        this.txtRest = (TextView) findViewById(R.id.txt_rest);
        this.txtCanGetSignInRewardTips = (TextView) findViewById(R.id.txtCanGetSignInRewardTips);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycle_custom_bubble);
        // Created in code rather than found in the layout; its text holds the chosen custom
        // content, which onClick looks up in customMap.
        this.selectCustomBubble = new TextView(this);
        findViewById(R.id.image_add).setOnClickListener(this);
        txtLeft = findViewById(R.id.txt_left);
        txtLeft.setOnClickListener(this);
        txtMiddle = findViewById(R.id.txt_middle);
        txtMiddle.setOnClickListener(this);
        txtRight = findViewById(R.id.txt_right);
        txtRight.setOnClickListener(this);
        layoutTips = this.findViewById(R.id.layoutTips);
        txtTips = this.findViewById(R.id.txtTips);
        txtAge18_25 = this.findViewById(R.id.txt_age_18_25);
        txtAge26_34 = this.findViewById(R.id.txt_age_26_34);
        txtAge35Plus = this.findViewById(R.id.txt_age_35_plus);
        txtAge18_25.setOnClickListener(this);
        txtAge26_34.setOnClickListener(this);
        txtAge35Plus.setOnClickListener(this);
        // These defaults need the views found above, and updateTypeSelection below also reads
        // txtDefault, llDefault and the other type views.
        txtLeft.setSelected(true);
        selectAgeGroup(1);
        customTipsUtil = new TipsHelper(txtTips, layoutTips);
        updateTypeSelection();

        loadSystemRatars();

        // The loading state is turned on only for the send-count request; loadSystemRatars does
        // not set it.
        setLoadingVisible(true);
        Disposable disposable =
                ApiService.getInstance().getApi()
                        .getSendRatarTimes(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RadarResultCallback(this, 1));
        mDisposables.add(disposable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the countdown subscription is disposed here; request subscriptions are collected in
        // mDisposables.
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
            mCountdownDisposable = null;
        }
    }

    public final void loadSystemRatars() {
        Disposable disposable = ApiService.getInstance().getApi().getSysRatars(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RadarResultCallback(this, 0));
        this.mDisposables.add(disposable);
    }

    public final void selectAgeGroup(int age) {
        // The value is stored even if it is not 1, 2 or 3. In that case all three age views stay
        // unselected, yet the value is still sent as choose_age.
        choose_age = age;
        txtAge18_25.setSelected(false);
        txtAge26_34.setSelected(false);
        txtAge35Plus.setSelected(false);
        switch (choose_age) {
            case 2:
                txtAge26_34.setSelected(true);
                return;
            case 3:
                txtAge35Plus.setSelected(true);
                return;
            case 1:
                txtAge18_25.setSelected(true);
                return;
        }
    }

    public final void updateRestTimeText() {
        String rest = getString(R.string.setting_bubble_permit_send, Integer.valueOf(restTime));
        SpannableString spannableString = new SpannableString(rest);
        // The red span starts at index 5 and stops two characters before the end, so it assumes
        // the formatted string wraps the count in exactly that text. Any string shorter than 7
        // characters makes start exceed end, which SpannableString rejects with an exception.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 5, rest.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtRest.setText(spannableString);
        if (restTime > 0) {
            btnNext.setEnabled(true);
            btnNext.setBackground(this.getDrawable(R.drawable.radius_gradient_1));
            return;
        }
        btnNext.setEnabled(false);
        btnNext.setBackground(this.getDrawable(R.drawable.radius_circle_darkgray_less30));
    }

    public final void updateTypeSelection() {
        if (isDefault) {
            txtDefault.setTextColor(Color.WHITE);
            txtDefaultTitle.setTextColor(Color.WHITE);
            llDefault.setBackgroundResource(R.drawable.radius_input_trans_line_white);
            txtCustomTitle.setTextColor(getColor(R.color.percent_50));
            llCustom.setBackgroundResource(R.drawable.radius_background_trans);
            selectCustomBubble.setTextColor(getColor(R.color.percent_50));
            return;
        }
        txtCustomTitle.setTextColor(Color.WHITE);
        selectCustomBubble.setTextColor(Color.WHITE);
        llCustom.setBackgroundResource(R.drawable.radius_input_trans_line_white);
        // Leaving default mode overwrites txtDefault with the hint, so a system pick made earlier
        // is lost. Switching back then needs a new pick before btn_next accepts it.
        txtDefault.setText(R.string.setting_bubble_type_hint);
        txtDefault.setTextColor(getColor(R.color.percent_50));
        txtDefaultTitle.setTextColor(getColor(R.color.percent_50));
        llDefault.setBackgroundResource(R.drawable.radius_background_trans);
    }

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.setup();
    }
}
