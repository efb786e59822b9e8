/*
 * Shows the member's fan level and the rewards tied to each level. onCreate binds the views, fills
 * a fixed list of five reward cards, each tagged with a FansLevel, and shows them through a
 * RewardLevelAdapter set to BRONZE. It then asks the API for the member's own info on an IO
 * thread, observes the result on the main thread and hands it to a MemberInfoConsumer.
 * onMemberInfoLoaded takes that result, stores the member, derives the level from the maximum fans
 * count, and redraws the adapter level, the three badges, the hint text, the progress bar and the
 * four target icons. The loading indicator is switched on before the request and off as the first
 * step of onMemberInfoLoaded.
 */
package com.fenvador.ecapp.activity;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.MemberResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.BackButtonListener;
import unnamed.ClickDispatcher;
import unnamed.FansLevel;
import unnamed.LevelCardData;
import unnamed.LevelItemDecoration;
import unnamed.MemberInfoConsumer;
import unnamed.RewardCardStartListener;
import unnamed.RewardLevelAdapter;

public class IncreasingFansRewardsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in onCreate with BRONZE so the cards can draw before any data arrives;
     * onMemberInfoLoaded moves it to the member's real level through setLevel.
     */
    private RewardLevelAdapter adapter;

    private Button btnBack, btnBonusTotal;

    private ImageView imgPreviousLevel;

    private ImageView imgCurrentLevel;

    private ImageView imgNextLevel;

    private TextView txtCurrentLevelTitle;

    private TextView txtCurrentLevel;

    private TextView txtCurrentFansTitle;

    private TextView txtCurrentFans;

    private TextView txtFansHint;

    private TextView toolbarTitle;

    private TextView txtRewardDescription;

    private ProgressBar progressBar;
    private ImageView imgTargetBronze, imgTargetSilver, imgTargetGold, imgTargetDiamond;
    private TextView txtBronzeCount,
        txtBronze,
        txtSilverCount,
        txtSilver,
        txtGoldCount,
        txtGold,
        txtDiamondCount,
        txtDiamond;

    private RecyclerView rv;
    /**
     * Filled once in onCreate with the five reward cards, in BRONZE, BRONZE, SILVER, GOLD, DIAMOND
     * order, and handed to the adapter's constructor.
     */
    private List<LevelCardData> levelItems = new ArrayList<>();

    /**
     * Empty, so no style from the component is applied here, whereas the join screens in this
     * package call applyStandardStyle.
     */
    @Override
    public final void configureActivity(ActivityComponent component) {}

    /**
     * Everything that does not depend on the server is set up before the request starts, so while
     * loading the screen is complete apart from member data.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_increasing_fans_rewards);

        btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new BackButtonListener(this));

        toolbarTitle = findViewById(R.id.txt_page_title);
        toolbarTitle.setText(getString(R.string.rewards_such_as_increasing_fans));
        toolbarTitle.setTypeface(null, Typeface.BOLD);

        imgPreviousLevel = findViewById(R.id.imgPreviousLevel);
        imgCurrentLevel = findViewById(R.id.imgCurrentLevel);
        imgNextLevel = findViewById(R.id.imgNextLevel);

        txtCurrentLevelTitle = findViewById(R.id.txtCurrentLevelTitle);
        txtCurrentLevel = findViewById(R.id.txtCurrentLevel);

        txtCurrentFansTitle = findViewById(R.id.txtCurrentFansTitle);
        txtCurrentFans = findViewById(R.id.txtCurrentFans);

        txtFansHint = findViewById(R.id.txtFansHint);

        txtRewardDescription = findViewById(R.id.txtRewardDescription);

        btnBonusTotal = findViewById(R.id.btnBonusTotal);
        progressBar = findViewById(R.id.progressBar);

        // Level target
        imgTargetBronze = findViewById(R.id.imgTargetBronze);
        imgTargetSilver = findViewById(R.id.imgTargetSilver);
        imgTargetGold = findViewById(R.id.imgTargetGold);
        imgTargetDiamond = findViewById(R.id.imgTargetDiamond);

        txtBronzeCount = findViewById(R.id.txtBronzeCount);
        txtBronze = findViewById(R.id.txtBronze);
        txtSilverCount = findViewById(R.id.txtSilverCount);
        txtSilver = findViewById(R.id.txtSilver);
        txtGoldCount = findViewById(R.id.txtGoldCount);
        txtGold = findViewById(R.id.txtGold);
        txtDiamondCount = findViewById(R.id.txtDiamondCount);
        txtDiamond = findViewById(R.id.txtDiamond);

        // Apply gradient
        applyGradientText(txtCurrentLevelTitle);
        applyGradientText(txtCurrentFansTitle);

        txtRewardDescription.setText(Html.fromHtml(getString(R.string.reward_description)));

        // Create data
        levelItems.add(
            new LevelCardData(
                R.drawable.ic_post_bonus,
                getString(R.string.reward_post_bonus),
                getString(R.string.bonus_post_comment),
                FansLevel.BRONZE,
                false
            )
        );
        levelItems.add(
            new LevelCardData(
                R.drawable.ic_fan_miles,
                getString(R.string.reward_fan_mileage),
                getString(R.string.bonus_fan_growth),
                FansLevel.BRONZE,
                true
            )
        );
        levelItems.add(
            new LevelCardData(
                R.drawable.ic_appointment_rewards,
                getString(R.string.reward_meetup),
                getString(R.string.bonus_meetup_code),
                FansLevel.SILVER,
                false
            )
        );
        levelItems.add(
            new LevelCardData(
                R.drawable.ic_chat_and_make_money,
                getString(R.string.reward_chat),
                getString(R.string.bonus_message_income),
                FansLevel.GOLD,
                false
            )
        );
        levelItems.add(
            new LevelCardData(
                R.drawable.ic_subscribe_to_creation,
                getString(R.string.reward_subscribe),
                getString(R.string.bonus_subscribe_photo),
                FansLevel.DIAMOND,
                true
            )
        );

        // Adapter
        rv = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(IncreasingFansRewardsActivity.this);
        rv.setLayoutManager(layoutManager);
        LevelItemDecoration itemDecoration = new LevelItemDecoration(this);
        rv.addItemDecoration(itemDecoration);

        adapter = new RewardLevelAdapter(this, FansLevel.BRONZE, levelItems);
        adapter.setOnItemClickListener(new RewardCardStartListener(this));
        rv.setAdapter(adapter);

        btnBonusTotal.setOnClickListener(new ClickDispatcher(this, 4));

        // Cleared at the top of onMemberInfoLoaded on every path, including errors.
        setLoadingVisible(true);
        // Authorization and member token both come from AppPreferences; the call runs on
        // Schedulers.io() and its result is delivered on the main thread, which the handler needs
        // because it touches views.
        Disposable disposable = ApiService
            .getInstance()
            .getApi()
            .getMyInfo(
                AppPreferences.getInstance(this).getAuthorize(),
                AppPreferences.getInstance(this).getMemberToken()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MemberInfoConsumer(this));
        // Kept in the inherited mDisposables collection rather than dropped, so the subscription
        // is held alongside the activity's other requests.
        mDisposables.add(disposable);
    }

    /**
     * Static and given the activity explicitly; every view it touches is reached through that
     * parameter. A request error, detected by handleRequestError returning false, or a reply
     * without data or member shows the generic error dialog and leaves the screen at its BRONZE
     * defaults.
     */
    public static void onMemberInfoLoaded(
        IncreasingFansRewardsActivity activity,
        MemberResult res,
        Throwable t
    ) {
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError(t, res)) {
            activity.showErrorDialog(R.string.error_text);
            return;
        }

        if (res.getData() == null || res.getData().getMember() == null) {
            activity.showErrorDialog(R.string.error_text);
            return;
        }

        Member me = res.getData().getMember();
        // The fetched member is written to AppPreferences first, before any view work.
        AppPreferences.getInstance(activity).setMemberInfo(me);

        // Two different counts are used: the shown number and the remaining-fans hint come from
        // getFans_count, while the level, and therefore the badges, target icons and progress bar,
        // come from getMax_fans_count.
        int fansCount = me.getFans_count();
        int fansGet = me.getMax_fans_count();

        FansLevel currentLevel = FansLevel.fromFansCount(fansGet);

        activity.adapter.setLevel(currentLevel);

        // Previous and next badges are multiplied by the percent_50 colour so they look dimmed
        // next to the unfiltered current badge; the filter is set even when one of them is cleared
        // below.
        activity.imgPreviousLevel.setColorFilter(
            ContextCompat.getColor(activity, R.color.percent_50),
            PorterDuff.Mode.MULTIPLY
        );
        activity.imgNextLevel.setColorFilter(
            ContextCompat.getColor(activity, R.color.percent_50),
            PorterDuff.Mode.MULTIPLY
        );

        activity.txtCurrentFans.setText(String.valueOf(fansCount));
        activity.txtCurrentLevel.setText(activity.getString(currentLevel.getNameRes()));
        activity.txtCurrentLevel.setTextColor(activity.getColor(currentLevel.getColorRes()));

        // Measured from the current fans count against the level chosen from the maximum count;
        // DIAMOND does not use it because its hint is a fixed string.
        int remain = currentLevel.getFansToNextLevel(fansCount);

        // Each case picks the badges on either side of the level and highlights only that level's
        // target count and label; resource 0 clears the image, so BRONZE shows no previous badge
        // and DIAMOND no next one.
        switch (currentLevel) {
            case BRONZE:
                activity.imgPreviousLevel.setImageResource(0);
                activity.imgCurrentLevel.setImageResource(R.drawable.ic_badge_bronze);
                activity.imgNextLevel.setImageResource(R.drawable.ic_badge_silver);
                // The hint string is formatted with remain and then parsed as HTML, so markup in
                // the string resource is rendered.
                activity.txtFansHint.setText(
                        Html.fromHtml(activity.getString(R.string.required_input_fans_to_next_level, remain))
                    );

                activity.txtBronzeCount.setTextColor(activity.getColor(R.color.colorWhite));
                activity.txtBronze.setTextColor(activity.getColor(R.color.yellow_e49960));
                break;
            case SILVER:
                activity.imgPreviousLevel.setImageResource(R.drawable.ic_badge_bronze);
                activity.imgCurrentLevel.setImageResource(R.drawable.ic_badge_silver);
                activity.imgNextLevel.setImageResource(R.drawable.ic_badge_gold);
                activity.txtFansHint.setText(
                        Html.fromHtml(activity.getString(R.string.required_input_fans_to_next_level, remain))
                    );
                activity.txtSilverCount.setTextColor(activity.getColor(R.color.colorWhite));
                activity.txtSilver.setTextColor(activity.getColor(R.color.gray_eaeaea));
                break;
            case GOLD:
                activity.imgPreviousLevel.setImageResource(R.drawable.ic_badge_silver);
                activity.imgCurrentLevel.setImageResource(R.drawable.ic_badge_gold);
                activity.imgNextLevel.setImageResource(R.drawable.ic_badge_diamond);
                activity.txtFansHint.setText(
                        Html.fromHtml(activity.getString(R.string.required_input_fans_to_next_level, remain))
                    );
                activity.txtGoldCount.setTextColor(activity.getColor(R.color.colorWhite));
                activity.txtGold.setTextColor(activity.getColor(R.color.yellow_ffdb5b));
                break;
            case DIAMOND:
                activity.imgPreviousLevel.setImageResource(R.drawable.ic_badge_gold);
                activity.imgCurrentLevel.setImageResource(R.drawable.ic_badge_diamond);
                activity.imgNextLevel.setImageResource(0);
                activity.txtFansHint.setText(activity.getString(R.string.you_are_already_diamond_member));
                activity.txtDiamondCount.setTextColor(activity.getColor(R.color.colorWhite));
                activity.txtDiamond.setTextColor(activity.getColor(R.color.blue_51c3e1));
                break;
        }

        // Stays 0 when the maximum fans count is 0 or less.
        int progress = 0;

        if (fansGet > 0) {
            int bronzeMin = FansLevel.BRONZE.getMinFans();
            int silverMin = FansLevel.SILVER.getMinFans();
            int goldMin = FansLevel.GOLD.getMinFans();
            int diamondMin = FansLevel.DIAMOND.getMinFans();

            // The bar is split into three bands of 33, 33 and 34 points between consecutive level
            // minimums, each filled in proportion and truncated by the int cast. For example, if
            // SILVER started at 100 and GOLD at 300, a maximum count of 200 gives 33 + (int)(100 /
            // 200 * 33) = 33 + 16 = 49.
            if (fansGet < silverMin) {
                progress = (int) ((float) (fansGet - bronzeMin) / (silverMin - bronzeMin) * 33);
            } else if (fansGet < goldMin) {
                progress = 33 + (int) ((float) (fansGet - silverMin) / (goldMin - silverMin) * 33);
            } else if (fansGet < diamondMin) {
                progress = 66 + (int) ((float) (fansGet - goldMin) / (diamondMin - goldMin) * 34);
            } else {
                // At or above the DIAMOND minimum the bar is full, matching the 33 + 33 + 34 = 100
                // total of the bands.
                progress = 100;
            }
        }

        activity.progressBar.setProgress(progress);

        // Each target icon compares its own level with the current one, so passed, current and
        // upcoming levels get different icons.
        activity.imgTargetBronze.setImageResource(getProgressIcon(currentLevel, FansLevel.BRONZE));
        activity.imgTargetSilver.setImageResource(getProgressIcon(currentLevel, FansLevel.SILVER));
        activity.imgTargetGold.setImageResource(getProgressIcon(currentLevel, FansLevel.GOLD));
        activity.imgTargetDiamond.setImageResource(getProgressIcon(currentLevel, FansLevel.DIAMOND));
    }

    /**
     * Chooses one of three progress icons by comparing enum ordinals, so a level declared later in
     * FansLevel counts as higher than one declared earlier; the current level itself gets the
     * checked-now icon.
     */
    public static int getProgressIcon(FansLevel current, FansLevel target) {
        if (target == current) return R.drawable.ic_progress_checked_now; // 目前已達到該等級
        if (target.ordinal() > current.ordinal()) return R.drawable.ic_progress_uncheck; // 尚未達到
        return R.drawable.ic_progress_checked; // 已通過該等級
    }

    /**
     * Gives the text a diagonal two-colour gradient: a plain text colour is set first, then a
     * LinearGradient from the top-left corner to the measured text width and the text size is
     * installed as the paint's shader. With null positions the two colours are spread evenly, and
     * CLAMP extends the end colours past the gradient's ends.
     */
    public static void applyGradientText(TextView textView) {
        textView.setTextColor(Color.parseColor("#F6543C"));
        TextPaint paint = textView.getPaint();
        // The width comes from the text present at call time; an empty string gives 0, so the
        // gradient then runs straight down.
        float width = paint.measureText(textView.getText().toString());
        Shader textShader = new LinearGradient(
            0,
            0,
            width,
            textView.getTextSize(),
            new int[] { Color.parseColor("#F6543C"), Color.parseColor("#a42398") },
            null,
            Shader.TileMode.CLAMP
        );
        paint.setShader(textShader);
    }
}
