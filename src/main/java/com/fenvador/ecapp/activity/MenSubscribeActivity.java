/*
 * Pages through the subscription list, twenty rows per request, into a RecyclerView. loadGoddesses
 * sends the current page and PAGE_SIZE and passes the result to MenSubscribeLoadCallback. Adapter
 * events go to MenSubscribeOwner, reaching the list bottom goes to MenSubscribeListener, and
 * pull-to-refresh goes to another MenSubscribeLoadCallback. Those helpers and loadGoddesses share
 * the page field; this file only sets it to 1, at start and after a matching activity result. The
 * tips helper is built in onCreate and reached from outside through a static getter.
 */
package com.fenvador.ecapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.MenSubscribeAdapter;
import unnamed.MenSubscribeListener;
import unnamed.MenSubscribeOwner;
import unnamed.ScrollBottomHelper;
import unnamed.TipsHelper;

public class MenSubscribeActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Passed as a string to getGoddesses next to the int page.
     */
    private final String PAGE_SIZE = "20";

    TextView toolbarTitle;
    Button btnTips;
    RecyclerView rvSubscribing;
    SwipeRefreshLayout layoutSubscribing;
    ConstraintLayout layoutEmptyData;
    LinearLayout layoutTips;
    TextView txtTips;


    /**
     * Page numbers start at 1; within this file the value is only ever reset to 1.
     */
    int page = 1;
    ScrollBottomHelper scrollBottomUtil;
    MenSubscribeAdapter adapter;

    private TipsHelper customTipsUtil;

    /**
     * Gives code outside the class access to the private TipsHelper; it is null until onCreate
     * builds it.
     */
    public static TipsHelper getCustomTipsUtil(MenSubscribeActivity activity) {
        return activity.customTipsUtil;
    }

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.showTitleBar();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_men_subscribe);

        toolbarTitle = findViewById(R.id.txt_page_title);
        toolbarTitle.setText(getString(R.string.is_subscribing));
        toolbarTitle.setTypeface(null, Typeface.BOLD);

        findViewById(R.id.btn_back).setOnClickListener(this);
        btnTips = findViewById(R.id.txt_header_report);
        // The header report button is reused as the tips button, so it is made visible here.
        btnTips.setVisibility(View.VISIBLE);

        btnTips.setOnClickListener(new TipsClickListener2(this));

        layoutEmptyData = findViewById(R.id.layoutEmptyData);
        layoutSubscribing = findViewById(R.id.swipe_layout);
        layoutTips = findViewById(R.id.layoutTips);
        txtTips = findViewById(R.id.txtTips);

        // The helper is built from the tips text and its container, before any tips click can
        // arrive.
        customTipsUtil = new TipsHelper(txtTips, layoutTips);

        rvSubscribing = findViewById(R.id.rvSubscribing);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        adapter = new MenSubscribeAdapter(this);
        rvSubscribing.setLayoutManager(mLayoutManager);
        rvSubscribing.setAdapter(adapter);
        // The adapter callback is set after the adapter is attached, so rows bound from then on
        // can report events.
        adapter.setCallback(new MenSubscribeOwner(this));

        // The helper watches rvSubscribing for reaching the bottom and reports to
        // MenSubscribeListener.
        scrollBottomUtil = new ScrollBottomHelper(rvSubscribing);
        scrollBottomUtil.setCallback(new MenSubscribeListener(this));

        // Refresh gets its own MenSubscribeLoadCallback instance, separate from the one each load
        // creates.
        setRefreshListener(new MenSubscribeLoadCallback(this));
        // The first load runs only after every view and callback is wired, using page 1.
        loadGoddesses();
    }

    public final void loadGoddesses() {
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi().getGoddesses(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MenSubscribeLoadCallback(this));
        mDisposables.add(disposable);
    }

    @Override
    public final void onActivityResult(int requestCode, int i, Intent intent) {
        // Only request code 10119 with RESULT_OK reloads the list, starting again from page 1; any
        // other result only reaches super.
        if (requestCode == 10119 && i == Activity.RESULT_OK) {
            this.page = 1;
            loadGoddesses();
        }

        // super runs in every case, after any reload has been started.
        super.onActivityResult(requestCode, i, intent);
    }
}
