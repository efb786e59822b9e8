/*
 * Shows the subscription details of one member, identified by an int passed in the launching
 * intent, and lets the user toggle a subscription to that member. onCreate binds the views, sets
 * up the tag grid and the click listeners, then calls loadSubscriptionInfo, which queries the API
 * with the stored credentials and hands the result to SubscriptionInfoCallback. toggleSubscription
 * and confirmSubscribe both read the data field, so they depend on it being set before they run.
 * Each request's Disposable is kept in the inherited mDisposables.
 */
package com.fenvador.ecapp.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.SubscribeBody;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.ShowSubscriptionInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActionCallback;
import unnamed.AppPreferences;
import unnamed.ActivityComponent;
import unnamed.ConfirmDialogCallback;
import unnamed.MessageDialog;
import unnamed.SubscriptionTagAdapter2;

public class SubscriptionInfoActivity extends BaseActivity
{
    public static final int DEFAULT_STATE = 0;

    /**
     * Stays -1 when the intent has no extras or no "bundle_data" int, and that value is then sent
     * to the API unchanged.
     */
    int memberId = -1;
    Member localMember;
    /**
     * Subscription info read by toggleSubscription and confirmSubscribe; it must be set before
     * either of them runs.
     */
    ShowSubscriptionInfo data;

    TextView txtMemo;
    Button btnSubscribeAction;
    ImageView imgAvatar;
    TextView txtName;
    TextView txtInfo;
    TextView txtSubscribeActionInfo;
    RecyclerView rvTags;
    SubscriptionTagAdapter2 tagIconAdapter;

    TextView txtPageTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_info);
        localMember = AppPreferences.getInstance(this).getMemberInfo();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            memberId = bundle.getInt("bundle_data", -1);
        }

        txtPageTitle = (TextView) findViewById(R.id.txt_page_title);
        txtPageTitle.setText(getString(R.string.subscription_info));
        txtPageTitle.setTypeface(null, Typeface.BOLD);
        super.setupBackButton();

        imgAvatar = (ImageView) findViewById(R.id.imgAvatar);
        txtName = (TextView) findViewById(R.id.txtName);
        txtInfo = (TextView) findViewById(R.id.txtInfo);
        txtMemo = (TextView) findViewById(R.id.txtMemo);
        txtSubscribeActionInfo = (TextView) findViewById(R.id.txtSubscribeActionInfo);
        btnSubscribeAction = (Button) findViewById(R.id.btnSubscribeAction);

        rvTags = (RecyclerView) findViewById(R.id.rvTags);
        // The tag grid lays out three items per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        tagIconAdapter = new SubscriptionTagAdapter2(this);
        rvTags.setLayoutManager(layoutManager);
        rvTags.setAdapter(tagIconAdapter);

        btnSubscribeAction.setOnClickListener(new SubscriptionActionClickListener(this));
        imgAvatar.setOnClickListener(new SubscriptionFindDetailClickListener(this));

        loadSubscriptionInfo();
    }

    public final void loadSubscriptionInfo()
    {
        setLoadingVisible(true);

        // The network call runs on an RxJava IO thread, and the result is observed on the Android
        // main thread, where views may be updated. DEFAULT_STATE (0) goes to the callback here,
        // while toggleSubscription passes 1.
        Disposable disposable = ApiService
                .getInstance()
                .getApi()
                .showSubscriptionInfo(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(),
                        memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriptionInfoCallback(this, DEFAULT_STATE));
        mDisposables.add(disposable);
    }

    /**
     * Sends the opposite of the effective state. For example, is_subscription true with
     * is_continue false gives is_subscribe 1, both true gives 0, and is_subscription false gives 1
     * whatever is_continue is.
     */
    public static void toggleSubscription(SubscriptionInfoActivity context)
    {
        SubscribeBody body = new SubscribeBody();

        // Unsubscribe only when currently subscribed and set to continue
        boolean isSubscribe = !(context.data.isIs_subscription() && context.data.isIs_continue());
        body.setIs_subscribe(isSubscribe ? 1 : 0);
        // The request targets the owner's member id from the loaded data, not the memberId extra.
        body.setMember_id(context.data.getOwner().getMember_id());

        // The loading state is raised before the request is sent.
        context.setLoadingVisible(true);
        Disposable disposable = ApiService
                .getInstance()
                .getApi()
                .subscribe(
                        AppPreferences.getInstance(context).getAuthorize(),
                        AppPreferences.getInstance(context).getMemberToken(),
                        body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriptionInfoCallback(context, 1));
        context.mDisposables.add(disposable);
    }

    public final void confirmSubscribe()
    {
        // The dialog body is formatted with data.getPoint(), so data must already be loaded. A
        // confirm press is routed to unnamed.SubscriptionInfoCallback, which is a different class
        // from the unqualified SubscriptionInfoCallback used for the API results.
        showConfirmDialog(
                getString(R.string.confirm_subscribe),
                getString(R.string.click_confirm_will_consume_jo_star, data.getPoint()),
                getString(R.string.cancel_text),
                getString(R.string.confirm_text),
                true,
                new unnamed.SubscriptionInfoCallback(this));
    }

    public final void showConfirmDialog(String title, String content, String btnLeft, String btnRight, boolean showCancelButton, ActionCallback callback)
    {
        MessageDialog dialog = new MessageDialog(this);
        // showCancelButton controls only the negative button; the close button is always hidden.
        dialog.setNegativeButtonVisible(showCancelButton);
        dialog.setCloseButtonVisible(false);
        dialog.setButtonStyle(2);
        dialog.setTitleContentAndButtons(title, content, btnLeft, btnRight, true);
        // The caller's callback is not set on the dialog directly; it is wrapped in a
        // ConfirmDialogCallback that also receives this activity and the dialog.
        dialog.setCallback(new ConfirmDialogCallback(this, callback, dialog));
        dialog.show();
    }

    @Override
    public final void configureActivity(ActivityComponent activityComponent)
    {
        // Configuration is delegated entirely to the component.
        activityComponent.configure();
    }
}
