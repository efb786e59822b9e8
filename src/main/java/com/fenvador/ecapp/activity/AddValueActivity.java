/*
 * Shows the purchase screen with two tabs, VIP goods and star goods, each with its own banner
 * carousel and goods list. onCreate requests the goods list, and onGoodListLoaded sorts it by good
 * type. A purchase runs in steps: setGood picks the item, requestPaymentNo asks the server for a
 * payment number, and onPaymentCreated stores that number with a product id and launches the
 * Google Play billing flow. sendPaymentData and checkGoogleSubscription then report a Purchase
 * back to the server using those stored values. refreshMyInfo reloads the member and can show a
 * subscribe or already-VIP dialog through onMemberLoaded. Static helpers take the activity as an
 * argument so outside callback classes can reach its private state.
 */
package com.fenvador.ecapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.billingclient.api.Purchase;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Good;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.GoodListResult;
import com.fenvador.ecapp.api.result.MemberResult;
import com.fenvador.ecapp.api.result.PaymentResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActionCallback;
import unnamed.ActivityComponent;
import unnamed.AddValueCallback;
import unnamed.AddValueImageAdapter;
import unnamed.AppPreferences;
import unnamed.BillingManager;
import unnamed.BillingUpdateListener;
import unnamed.DialogListener;
import unnamed.FindTab;
import unnamed.Gender;
import unnamed.GoodsPayInfo;
import unnamed.LinkSpan;
import unnamed.MemberCardHelper;
import unnamed.MemberUtils;
import unnamed.MessageDialog;
import unnamed.PaidLinkSpan;
import unnamed.PaymentCallback;
import unnamed.PrivacyLinkSpan;
import unnamed.PurchaseInfo;
import unnamed.SubscribeConfirmListener;

public class AddValueActivity extends BaseActivity {

    public static final int DEFAULT_TYPE = 0;
    TextView txtVip;
    TextView txtStar;
    TextView txtTitle;
    TextView txtNote;
    TextView linkText;
    TextView txtOfficialWeb;
    ImageView imageLeft;
    ImageView imageRight;
    RecyclerView recyclerView;
    RecyclerView snapRecyclerView;
    LayoutInflater inflater;
    private final int VIP_TYPE = 0;
    private final int STAR_TYPE = 1;
    /**
     * Filled by onGoodListLoaded: good type 2 goes to vipGoods and type 1 goes to starGoods. Each
     * load appends to these lists.
     */
    ArrayList<Good> starGoods = new ArrayList();
    ArrayList<Good> vipGoods = new ArrayList();
    /**
     * Selects the visible tab. It starts true and can be overridden by the launching intent in
     * onCreate, and the tab clicks switch it.
     */
    boolean showVip = true;
    /**
     * Banner image resource ids: four for the VIP tab and three for the star tab, added in
     * onCreate.
     */
    private ArrayList<Integer> vipUrls = new ArrayList();
    private ArrayList<Integer> goodUrls = new ArrayList();
    private RecyclerView.Adapter mAdapter = new GoodsAdapter(this);
    private RecyclerView.Adapter snapAdapter = new AddValueImageAdapter(this);
    /**
     * Purchase state shared across the billing steps. good is set through setGood before
     * requestPaymentNo. payment_no and productId are set in onPaymentCreated and later read when
     * the purchase is reported.
     */
    private Good good;
    private String payment_no;
    private String productId;

    /**
     * Hides the spinner first so it clears on both success and failure. On error it returns after
     * handleRequestError has handled it. Goods with a type other than 1 or 2 are dropped. Only
     * mAdapter is notified here; the banner list does not depend on this data.
     */
    public static void onGoodListLoaded(
            AddValueActivity callback, GoodListResult result, Throwable error) {
        callback.setLoadingVisible(false);
        if (!callback.handleRequestError(error, result)) {
            return;
        }

        for (Good good : result.getData()) {
            if (good.getGood_type() == 2) {
                callback.vipGoods.add(good);
            } else if (good.getGood_type() == 1) {
                callback.starGoods.add(good);
            }
        }
        callback.mAdapter.notifyDataSetChanged();
    }

    /**
     * On a failed request or a response without a member, it shows the generic error dialog and
     * stores nothing. Otherwise the member is saved to AppPreferences before any dialog, so
     * MemberUtils reads the fresh type.
     */
    public static void onMemberLoaded(
            AddValueActivity callback, boolean shouldShowDialog, MemberResult result, Throwable error) {
        callback.setLoadingVisible(false);
        if (!callback.handleRequestError(error, result)) {
            callback.setLoadingVisible(false);
            callback.showErrorDialog(R.string.error_text);
            return;
        }

        if (result.getData() == null || result.getData().getMember() == null) {
            callback.setLoadingVisible(false);
            callback.showErrorDialog(R.string.error_text);
            return;
        }

        Member member = result.getData().getMember();
        AppPreferences.getInstance(callback).setMemberInfo(member);

        // The dialog branch reads callback.good, so setGood must have run before
        // refreshMyInfo(true). A member whose type is MANVIP gets an informational dialog instead
        // of the subscribe confirmation.
        if (shouldShowDialog) {
            if (MemberUtils.getMemberType(callback.getApplicationContext()) == Gender.MANVIP) {
                new MaterialDialog.Builder(callback)
                        .title(R.string.add_value_can_not_subscribe)
                        .content(R.string.add_value_already_is_vip)
                        .positiveText(R.string.add_value_confirm)
                        .show();
            } else {
                // The confirmation message formats the chosen good's points and name into the
                // duration text. SubscribeConfirmListener receives the confirm action.
                callback.showConfirmDialog(
                        callback.getString(R.string.subscribe_prompt),
                        callback.getString(
                                R.string.subscription_duration_with_description_format,
                                callback.good.getGood_points(),
                                callback.good.getGood_name()),
                        callback.getString(R.string.cancel_text),
                        callback.getString(R.string.certain),
                        new SubscribeConfirmListener(callback));
            }
        }
    }

    /**
     * Does nothing further when the response carries no data. For type 2 and type 1 goods it
     * stores the payment number and the lower-cased good token as productId, then starts billing.
     * Type 2 uses PaymentCallback and type 1 uses BillingUpdateListener as the purchase listener.
     * Any other type stores the payment number but launches nothing.
     */
    public static void onPaymentCreated(
            AddValueActivity callback, PaymentResult result, Throwable error) {
        callback.setLoadingVisible(false);
        if (!callback.handleRequestError(error, result)) {
            return;
        }

        if (result.getData() != null) {
            callback.payment_no = result.getData().getPayment_no();
            if (callback.good.getGood_type() == 2) {
                callback.productId = callback.good.getGood_token().toLowerCase();
                BillingManager.getInstance().launchPurchase(callback, callback.good, callback.payment_no, new PaymentCallback(callback));

            } else if (callback.good.getGood_type() == 1) {
                callback.productId = callback.good.getGood_token().toLowerCase();
                BillingManager.getInstance().launchPurchase(callback, callback.good, callback.payment_no, new BillingUpdateListener(callback));
            }
        }
    }

    public static Good goodOf(AddValueActivity activity) {
        return activity.good;
    }

    public static void setGood(AddValueActivity activity, Good good) {
        activity.good = good;
    }

    /**
     * Shows the spinner and posts the pay info to the payment API. The network call runs on the io
     * scheduler and the result arrives on the main thread. The disposable is kept in the inherited
     * mDisposables. AddValueCallback gets 1 here, 0 for the goods list, 2 for the subscription
     * check and 3 for payment data.
     */
    public static void requestPaymentNo(AddValueActivity activity, GoodsPayInfo payInfo) {
        activity.setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance()
                .getGooglePaymentApi()
                .getPaymentNo(AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(),
                        payInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddValueCallback(activity, 1));
        activity.mDisposables.add(disposable);
    }

    // banners of the tab that is currently shown
    public static ArrayList<Integer> bannerUrlsOf(AddValueActivity activity) {
        if (activity.showVip) {
            return activity.vipUrls;
        }
        return activity.goodUrls;
    }

    /**
     * Builds the server report from the Play Purchase and the billing response code and message,
     * together with payment_no and productId from onPaymentCreated. If those fields were never
     * set, they are sent as null.
     */
    public static void sendPaymentData(AddValueActivity activity, Purchase purchase, int responseCode, String debugMessage) {
        PurchaseInfo purchaseInfo = new PurchaseInfo();
        purchaseInfo.setOrderId(purchase.getOrderId());
        purchaseInfo.setPackageName(purchase.getPackageName());
        purchaseInfo.setPurchaseToken(purchase.getPurchaseToken());
        purchaseInfo.setPaymentNo(activity.payment_no);
        purchaseInfo.setProductId(activity.productId);
        purchaseInfo.setGoogleResponseCode(responseCode);
        purchaseInfo.setGoogleResponseMessage(debugMessage);
        Disposable disposable = ApiService.getInstance()
                .getGooglePaymentApi()
                .sendPaymentData(AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(),
                        purchaseInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddValueCallback(activity, 3));
        activity.mDisposables.add(disposable);
    }

    /**
     * Same report as sendPaymentData, plus the purchase state as pay status. It is sent to the
     * subscription check endpoint, and its result goes to AddValueCallback with 2.
     */
    public static void checkGoogleSubscription(AddValueActivity activity, Purchase purchase, int responseCode, String debugMessage) {
        PurchaseInfo purchaseInfo = new PurchaseInfo();
        purchaseInfo.setOrderId(purchase.getOrderId());
        purchaseInfo.setPackageName(purchase.getPackageName());
        purchaseInfo.setPurchaseToken(purchase.getPurchaseToken());
        purchaseInfo.setPaymentNo(activity.payment_no);
        purchaseInfo.setProductId(activity.productId);
        purchaseInfo.setPayStatus(purchase.getPurchaseState());
        purchaseInfo.setGoogleResponseCode(responseCode);
        purchaseInfo.setGoogleResponseMessage(debugMessage);
        Disposable disposable = ApiService.getInstance()
                .getGooglePaymentApi()
                .checkGoogleSubscription(AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(),
                        purchaseInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddValueCallback(activity, 2));
        activity.mDisposables.add(disposable);
    }

    /**
     * A resource id of 0 removes the background from the unselected tab image. Both adapters are
     * refreshed because the tab switch changes the banner list returned by bannerUrlsOf.
     */
    public final void updateTabs() {
        if (showVip) {
            imageLeft.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
            imageRight.setBackgroundResource(0);
            txtVip.setTextColor(Color.WHITE);
            txtStar.setTextColor(getColor(R.color.percent_50));
            txtNote.setVisibility(View.VISIBLE);
            txtTitle.setText(R.string.add_value_subtitle1);
        } else {
            imageLeft.setBackgroundResource(0);
            imageRight.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
            txtStar.setTextColor(Color.WHITE);
            txtVip.setTextColor(getColor(R.color.percent_50));
            txtNote.setVisibility(View.GONE);
            txtTitle.setText(R.string.add_value_subtitle2);
        }

        snapAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode 10116 with RESULT_OK reloads member info, and it does so without the
        // subscribe dialog. The super call then runs for every result.
        if (requestCode == 10116 && resultCode == RESULT_OK) {
            refreshMyInfo(false);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // The base click handling runs first. Only the two tab labels change state here, and other
        // view ids fall through.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.txt_left:
                showVip = true;
                linkText.setText(getString(R.string.add_value_link_vip));
                // setupLinkText runs again after setText so that the privacy and paid spans are
                // applied to the new link text.
                setupLinkText();
                updateTabs();
                return;

            case R.id.txt_right:
                showVip = false;
                linkText.setText(getString(R.string.add_value_link_star));
                setupLinkText();
                updateTabs();
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_add_value);

        vipUrls.add(R.mipmap.add_value_banner_1);
        vipUrls.add(R.mipmap.add_value_banner_2);
        vipUrls.add(R.mipmap.add_value_banner_3);
        vipUrls.add(R.mipmap.add_value_banner_4);
        goodUrls.add(R.mipmap.add_value_banner_5);
        goodUrls.add(R.mipmap.add_value_banner_6);
        goodUrls.add(R.mipmap.add_value_banner_7);
        inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // With no extras, showVip stays true. If extras exist but lack the key, getBoolean returns
        // false and the star tab opens.
        if (getIntent().getExtras() != null) {
            showVip = getIntent().getExtras().getBoolean(Constant.SHOW_ACTION_TYPE);
        }
        // The goods request starts before the views are looked up. Its result is delivered later
        // on the main thread, after onCreate has finished binding the adapters.
        this.setLoadingVisible(true);

        Disposable disposable =
                ApiService.getInstance()
                        .getApi()
                        .getGoodList(
                                AppPreferences.getInstance(this).getAuthorize(),
                                AppPreferences.getInstance(this).getMemberToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AddValueCallback(this, 0));

        mDisposables.add(disposable);

        super.setupBackButton();
        setPageTitle(R.string.header_title_add_value);

        txtVip = (TextView) findViewById(R.id.txt_left);
        txtVip.setText(R.string.add_value_action_vip);
        txtVip.setOnClickListener(this);

        txtStar = (TextView) findViewById(R.id.txt_right);
        txtStar.setText(R.string.add_value_action_star);
        txtStar.setOnClickListener(this);

        imageLeft = (ImageView) findViewById(R.id.image_left);
        imageRight = (ImageView) findViewById(R.id.image_right);

        txtTitle = (TextView) findViewById(R.id.txt_title);
        txtNote = (TextView) findViewById(R.id.txt_note);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        snapRecyclerView = (RecyclerView) findViewById(R.id.snap_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false);
        snapRecyclerView.setLayoutManager(layoutManager);
        // start in the middle of the endless banner, aligned to the first banner
        layoutManager.scrollToPosition(
                Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % vipUrls.size());
        // PagerSnapHelper makes each fling settle on exactly one banner, like a pager.
        new PagerSnapHelper().attachToRecyclerView(snapRecyclerView);
        snapRecyclerView.setAdapter(snapAdapter);

        linkText = (TextView) findViewById(R.id.txt_privacy);
        setupLinkText();

        txtOfficialWeb = (TextView) findViewById(R.id.txt_official_web);
        LinkSpan linkSpan = new LinkSpan(this);
        txtOfficialWeb.setLinkTextColor(getColor(R.color.light_purple));
        // Makes the official-web text in txtOfficialWeb clickable through LinkSpan.
        MemberCardHelper.setClickableSpans(txtOfficialWeb,
                new String[] {getString(R.string.add_value_official_web)},
                new ClickableSpan[]{linkSpan});

        txtNote.setLinkTextColor(Color.YELLOW);

        updateTabs();
    }

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.configure();
    }

    /**
     * Shows the spinner and loads the current member. The result goes to FindTab, which carries
     * the dialog flag.
     */
    public final void refreshMyInfo(boolean shouldShowDialog) {
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance()
                .getApi()
                .getMyInfo(AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FindTab
                        (this,
                                shouldShowDialog,
                                0));
        mDisposables.add(disposable);
    }

    /**
     * New span objects are built on every call. The two strings in the array are matched by
     * position to the two spans.
     */
    public final void setupLinkText() {
        PrivacyLinkSpan privacyLinkSpan = new PrivacyLinkSpan(this);
        PaidLinkSpan paidLinkSpan = new PaidLinkSpan(this);
        linkText.setLinkTextColor(getColor(R.color.light_purple));
        MemberCardHelper.setClickableSpans(linkText,
                new String[]{
                        getString(R.string.add_value_privacy),
                        getString(R.string.add_value_paid)},
                new ClickableSpan[]{privacyLinkSpan, paidLinkSpan});
    }

    /**
     * The close and negative buttons are hidden, and button style 2 is applied. DialogListener
     * receives both the caller's callback and the dialog, so it can act and then close that
     * dialog.
     */
    public final void showConfirmDialog(
            String title, String message, String leftText, String rightText,
            ActionCallback callback) {
        final MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setCloseButtonVisible(false);
        messageDialog.setNegativeButtonVisible(false);
        messageDialog.setButtonStyle(2);
        messageDialog.setCallback(
                new DialogListener(this, callback, messageDialog));
        messageDialog.setTitleContentAndButtons(title, message, leftText, rightText, true);
        messageDialog.show();
    }

}
