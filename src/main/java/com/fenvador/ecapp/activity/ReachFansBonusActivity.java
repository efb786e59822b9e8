/*
 * Shows the member's progress toward fan-count milestones from 500 to 3000 and lets them claim
 * rewards. onCreate binds the views, sets the fixed texts, shows one of the first three tip
 * strings at random, and attaches a FansRewardAdapter list whose claim taps go through
 * FansRewardApplyCallback. It then starts loadFansCount, which reports to NowFansListener.
 * updateMilestone styles a single milestone's views once the count reaches it, and claimFansReward
 * requests the reward through getFansReward, with the answer going to ApiResultHandler.
 */
package com.fenvador.ecapp.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.FansRewardAdapter;
import unnamed.ClickDispatcher;
import unnamed.SizeSpan;

public class ReachFansBonusActivity extends BaseActivity {

    /**
     * Milestone thresholds in fans. The progress bar's max is set to FANS_2500, and FANS_3000 is
     * the count at which updateMilestone shows the completion text.
     */
    final int FANS_500 = 500;
    final int FANS_1000 = 1000;
    final int FANS_1500 = 1500;
    final int FANS_2000 = 2000;
    final int FANS_2500 = 2500;
    final int FANS_3000 = 3000;

    FansRewardAdapter adapter;

    TextView txtTips1,
            txtTips2,
            txtNowFans,
            txtNextTarget,
            txt500,
            txt1000,
            txt1500,
            txt2000,
            txt2500,
            txt3000,
            txtRandomTips,
            txtMoreMoney
            ;

    ImageView img0, img20, img40, img60, img80, img100;
    ProgressBar progressBar;
    Button btnGetMoney;

    String [] tipsArray;
    public static final int DEFAULT_TYPE = 0;

    /**
     * One SizeSpan covers the whole text, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
     * span from growing over text inserted at either edge.
     */
    public static SpannableString buildStyledText(float size, String text ){
        SizeSpan smallSpanA=new SizeSpan(size);
        SpannableString spannableStringA = new SpannableString(text);
        spannableStringA.setSpan(smallSpanA, 0,text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringA;
    }

    RecyclerView recyclerView;

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.apply();

    }

    TextView title;
    /**
     * Set to 0, 1 or 2: Math.random() is in [0, 1), so times 3 truncates to one of these. The tips
     * array therefore needs at least three entries.
     */
    int randomItemIndex = 0;
    int nowFans = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reach_fans_bonus);


        super.setupBackButton();
        title = ((TextView) findViewById(R.id.txt_page_title));
        title.setText(getString(R.string.fan_mile_stone_title));
        title.setTypeface(null, Typeface.BOLD);
        txtTips1 = (TextView) findViewById(R.id.txtTips1);
        txtTips2 = (TextView) findViewById(R.id.txtTips2);
        txtNowFans = (TextView) findViewById(R.id.txtNowFans);
        txtNextTarget = (TextView) findViewById(R.id.txtNextTarget);

        txt500 = (TextView) findViewById(R.id.txt500);
        txt1000 = (TextView) findViewById(R.id.txt1000);
        txt1500 = (TextView) findViewById(R.id.txt1500);
        txt2000 = (TextView) findViewById(R.id.txt2000);
        txt2500 = (TextView) findViewById(R.id.txt2500);
        txt3000 = (TextView) findViewById(R.id.txt3000);
        txtRandomTips = (TextView) findViewById(R.id.txtRandomTips);

        img0 = (ImageView) findViewById(R.id.img0);
        img20 = (ImageView) findViewById(R.id.img20);
        img40 = (ImageView) findViewById(R.id.img40);
        img60 = (ImageView) findViewById(R.id.img60);
        img80 = (ImageView) findViewById(R.id.img80);
        img100 = (ImageView) findViewById(R.id.img100);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        btnGetMoney = (Button) findViewById(R.id.btnGetMoney);
        txtMoreMoney = (TextView) findViewById(R.id.txtMoreMoney);

        // Parsed with Html.fromHtml, so markup in the string resource is shown as styling.
        txtTips1.setText(Html.fromHtml(getString(R.string.fan_mile_stone_fan_tips)));

        progressBar.setMax(FANS_2500);

        txtTips2.setText(ReachFansBonusActivity.buildStyledText(4, getString(R.string.fan_mile_stone_get_money)));

        // Only the first three entries of this array can ever be chosen.
        tipsArray = getResources().getStringArray(R.array.fan_mile_stone_more_fan_tips_array);
        randomItemIndex = (int) (Math.random() * 3);
        txtRandomTips.setText(tipsArray[randomItemIndex]);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);

        adapter = new FansRewardAdapter();
        // Claim taps in the list apply for that row's reward through FansRewardApplyCallback.
        adapter.setCallback(new FansRewardApplyCallback(this));
        recyclerView.setAdapter(adapter);

        btnGetMoney.setOnClickListener(new ClickDispatcher(this, 9));


        // Started only after every view field and the adapter are assigned.
        loadFansCount(false, new NowFansListener(this));
    }

    public final void claimFansReward() {
        // Sends the stored authorization and member token. The response is observed on the main
        // thread by ApiResultHandler with 6, and the subscription joins mDisposables.
        setLoadingVisible(true);

        Disposable rxReq = ApiService.getInstance()
                .getApi()
                .getFansReward(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ApiResultHandler(this, 6));
        mDisposables.add(rxReq);
    }

    public final void updateMilestone(TextView txtNumber, TextView txtAmount, ImageView imageView, int nowFans, int fan_target, int amount) {

        // Does nothing below fan_target. Once it is reached, the number turns yellow2, Glide loads
        // the trophy, and the amount text shows amount. If nowFans is at least 3000, the
        // completion text at size 20 is shown instead and txtMoreMoney is hidden, whichever
        // milestone's views are passed. For example, nowFans=1200, target 1000 and amount 50 show
        // "50"; nowFans=3100 with the 500 views shows the completion text.
        if (nowFans >= fan_target) {
            txtNumber.setTextColor(getColor(R.color.yellow2));
            Glide.with(this).load(getDrawable(R.drawable.icon_trophy)).into(imageView);

            if (nowFans >= FANS_3000) {
                txtAmount.setTextSize(20);
                txtAmount.setText(buildStyledText(5,getString(R.string.fan_mile_stone_target_complete)));
                txtMoreMoney.setVisibility(View.GONE);
            } else
                txtAmount.setText(buildStyledText(5, String.valueOf(amount)));
        }

    }

}
