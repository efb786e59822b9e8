/*
 * Shows the member's wall notifications in a list loaded twenty at a time, and sends one mark-read
 * request when the screen opens. loadFeedMessages requests the current page, and
 * handleFeedListResult appends it, advances page and tells ScrollBottomHelper whether the end was
 * reached. The scroll and refresh listeners are handed the activity, and getAdapter and resetPage
 * expose its adapter and page counter as static helpers.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.FeedMessage;
import com.fenvador.ecapp.api.result.FeedMessageListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.ScrollBottomHelper;
import unnamed.WallNotificationScrollListener;

public class WallNotificationActivity extends BaseActivity {
    /**
     * The list grows page by page; it is passed to no one here, since the adapter receives the
     * activity instead.
     */
    ArrayList<FeedMessage> feedMessages = new ArrayList<>();
    /**
     * The next page to request, counted from 1. It goes up after each successful load, and
     * resetPage sets it back to 1.
     */
    private int page = 1;
    private RecyclerView.Adapter mAdapter = new WallNotificationAdapter(this);
    ScrollBottomHelper scrollBottomUtil;

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.attach();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wall_notification);
        super.setupBackButton();
        setRefreshListener(new WallNotificationClearCallback(this));
        setPageTitle(R.string.header_title_wall_notification);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        scrollBottomUtil = new ScrollBottomHelper(recyclerView);
        scrollBottomUtil.setCallback(new WallNotificationScrollListener(this));

        loadFeedMessages();

        // The mark-read request runs alongside the first page load, and its result is not used.
        Disposable _rx = ApiService.getInstance().getApi()
                .feedMessageChangeRead(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        feedMessageResponse -> {

                        },
                        throwable -> {
                            // marking as read is best effort; a failure is ignored
                        }
                );
        mDisposables.add(_rx);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    public final void loadFeedMessages() {
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi()
                .getFeedMessageList(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(),
                        page, "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((feedMessageResponse, throwable) ->
                        handleFeedListResult(this, feedMessageResponse, throwable));

        mDisposables.add(disposable);
    }

    /**
     * On failure it returns before touching page or the list, so the same page can be requested
     * again.
     */
    public static void handleFeedListResult(WallNotificationActivity activity, FeedMessageListResponse feedMessageResponse, Throwable throwable) {
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError(throwable, feedMessageResponse)) {
            return;
        }
        // a page shorter than the limit means the end of the list was reached
        boolean isBottom = !String.valueOf(feedMessageResponse.getData().size())
                .equals(feedMessageResponse.getLimit());

        // With a limit of "20", a full page of 20 gives isBottom false and moves on to page 2. A
        // page of 7 sets isBottom true.
        activity.page++;

        activity.feedMessages.addAll(feedMessageResponse.getData());

        activity.scrollBottomUtil.setIsBeenBottom(isBottom);
        activity.mAdapter.notifyDataSetChanged();
    }

    public static RecyclerView.Adapter getAdapter(WallNotificationActivity activity) {
        return activity.mAdapter;
    }

    /**
     * Only the counter is reset; feedMessages is not cleared here.
     */
    public static void resetPage(WallNotificationActivity activity) {
        activity.page = 1;
    }
}
