/*
 * Lists the calls the member has agreed to, loading them in pages of "20" from the API as the list
 * is scrolled, and lets single entries be revoked. The static helpers take the activity as a
 * parameter and reach its private fields, so code outside the class can apply page results, revoke
 * results and tips toggling. The page counter is the shared state between loading and result
 * handling: each successful page increments it, and page 1 clears the adapter first.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.result.AgreedCallListResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AgreedCallConsumer;
import unnamed.AgreedCallListAdapter;
import unnamed.AppPreferences;
import unnamed.CallActivatedListener;
import unnamed.CallActivatedUserClickListener;
import unnamed.ScrollBottomHelper;
import unnamed.TipsButtonListener;
import unnamed.TipsTextListener;

public class CallActivatedUserActivity extends BaseActivity {
    private ConstraintLayout layoutTips;
    private TextView txtTips;
    private RecyclerView rv;
    private AgreedCallListAdapter adapter;
    private ScrollBottomHelper scrollBottomUtil;
    private Button btnTips;
    public static final int DEFAULT_TYPE = 0;
    private int page = 1;

    /**
     * Runs only when handleRequestError accepts the response and data is present. A failed request
     * leaves the page number, the list and the bottom flag unchanged.
     */
    public static void handleAgreedCallList(CallActivatedUserActivity activity, AgreedCallListResult result, Throwable e) {
        if (activity.handleRequestError(e, result) && result.getData() != null) {
            // A page shorter than the requested limit means there is nothing more to load
            boolean isLastPage = !String.valueOf(result.getData().size()).equals(result.getLimit());
            if (activity.page == 1) {
                activity.adapter.clear();
            }
            // Increments after each successful page, so the next load asks for the following page;
            // nothing shown resets it back to 1.
            activity.page++;
            activity.adapter.addItems(result.getData());
            activity.scrollBottomUtil.setIsBeenBottom(isLastPage);
        }
    }

    /**
     * Hides the loading indicator first so it clears on failure too, and removes the row at the
     * given adapter position only when the request succeeded.
     */
    public static void handleRevokeResult(CallActivatedUserActivity activity, int position, EmptyDataResult result, Throwable e) {
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError(e, result)) {
            return;
        }
        activity.adapter.removeItem(position);
    }

    public static Button getTipsButton(CallActivatedUserActivity activity) {
        return activity.btnTips;
    }

    /**
     * Flips the tips overlay between visible and gone on each call.
     */
    public static void toggleTips(CallActivatedUserActivity activity) {
        if (activity.layoutTips.getVisibility() == View.VISIBLE) {
            activity.layoutTips.setVisibility(View.GONE);
            return;
        }
        activity.layoutTips.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_activated_user);

        super.setupBackButton();
        setPageTitle(R.string.call_activated_user);

        // The header's report button is reused as the tips button and made visible on this screen
        // only.
        btnTips = findViewById(R.id.txt_header_report);
        btnTips.setVisibility(View.VISIBLE);

        layoutTips = findViewById(R.id.layoutTips);
        txtTips = findViewById(R.id.txtTips);

        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AgreedCallListAdapter(this);
        adapter.setListener(new CallPermissionRevokeListener(this));
        rv.setAdapter(adapter);
        scrollBottomUtil = new ScrollBottomHelper(rv);
        scrollBottomUtil.setCallback(new CallActivatedListener(this));

        btnTips.setOnClickListener(new TipsButtonListener(this));

        layoutTips.setOnClickListener(new CallActivatedUserClickListener(this));

        txtTips.setOnClickListener(new TipsTextListener(this));

        // Loads the first page at once; later pages come through the scroll-bottom callback.
        loadAgreedCalls();
    }

    /**
     * Sends the current page number with a limit of "20", and hands the result to the consumer on
     * the main thread.
     */
    public final void loadAgreedCalls() {
        Disposable disposable = ApiService.getInstance().getApi()
                .agreedCallList(AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(),
                        page,
                        "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgreedCallConsumer(this, 1));
        mDisposables.add(disposable);
    }

    @Override
    public final void configureActivity(ActivityComponent appComponent) {
            appComponent.setup();
    }
}
