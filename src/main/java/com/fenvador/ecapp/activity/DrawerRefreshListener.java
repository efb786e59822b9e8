/*
 * Refreshes the signed-in member's data each time the navigation drawer opens. Opening it starts
 * two API requests on the io scheduler and delivers both results on the main thread to
 * BaseResultConsumer instances built with the activity. Both subscriptions go into the activity's
 * disposable set, so they end with the activity. The other drawer callbacks do nothing.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenvador.ecapp.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.BaseResultConsumer;

public final class DrawerRefreshListener implements DrawerLayout.DrawerListener {
    public DrawerRefreshListener(BaseActivity activity) {
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public final void onDrawerClosed(View drawerView) {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        // Both requests send the same stored authorization and member token. Their consumers are
        // built with different integers, 6 here and 5 below, so one consumer type can take each
        // result under its own code.
        Disposable disposable = ApiService.getInstance().getApi().getMyInfo(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultConsumer(activity, 6));
        // Each time the drawer opens, a new pair of subscriptions is added to mDisposables, so the
        // activity can end any request still in flight.
        activity.mDisposables.add(disposable);

        Disposable disposable1 = ApiService.getInstance().getApi().getSubscriptionUnreadCount(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultConsumer(activity, 5));
        activity.mDisposables.add(disposable1);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
