/*
 * Shows the user's block list as a vertical list, one page of 20 members per request. The adapter
 * is given the members list to display. A ScrollBottomHelper on the RecyclerView reports to a
 * BlockListLoadMoreListener, and the request result goes to an ApiResultHandler.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Member;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.BlockListLoadMoreListener;
import unnamed.MemberListView;
import unnamed.ScrollBottomHelper;

public class SettingBlockUsersActivity extends BaseActivity {

    private RecyclerView recyclerView;
    /**
     * The adapter is given this list in onCreate, so a new page of data has to go into this list
     * for the adapter to show it.
     */
    ArrayList<Member> members = new ArrayList<>();
    /**
     * Pages count from 1. loadBlockList requests whatever page holds when it is called and does
     * not change it.
     */
    int page = 1;
    ScrollBottomHelper scrollBottomUtil;

    MemberListView mAdapter;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.showTitle();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_block_users);
        super.setupBackButton();
        setPageTitle(R.string.header_title_block_users);
        // Hides the left and right header texts and the action row that this screen's layout
        // includes.
        findViewById(R.id.txt_left).setVisibility(View.GONE);
        findViewById(R.id.txt_right).setVisibility(View.GONE);
        findViewById(R.id.ll_action).setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MemberListView();
        mAdapter.setMembers(members);
        recyclerView.setAdapter(mAdapter);

        scrollBottomUtil = new ScrollBottomHelper(recyclerView);
        scrollBottomUtil.setCallback(new BlockListLoadMoreListener(this));

        mAdapter.setOnItemClickListener(new MemberPickerActivity(this));

        loadBlockList();
    }

    public final void loadBlockList() {
        // The loading indicator is shown before each page request.
        setLoadingVisible(true);

        // The page size is sent as the string "20".
        Disposable disposable = ApiService.getInstance().getApi()
                .getBlockList(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), page, "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultHandler(this, 8));
        mDisposables.add(disposable);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // This screen handles no clicks of its own, so only the superclass handling runs.
        switch (v.getId()) {
        }
    }
}
