/*
 * Routes the user at launch. When the intent carries a notification type and a member token is
 * stored, it goes straight to ChatActivity for "message" or to JoActivity with the message and
 * title for "general", then finishes. Otherwise it shows the landing layout and either handles a
 * deep link, when WejoApplication.wasInBackground is set, or runs startup. At startup a
 * LandingStartupCallback becomes the permission callback and is completed directly unless Android
 * 13 or later still needs the notification permission, and the saved filters are reset.
 * registerDevice registers a new device when no authorization is stored and otherwise refreshes
 * the push token.
 */
package com.fenvador.ecapp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.DeviceRefreshBody;
import com.fenvador.ecapp.api.body.DeviceRegisterBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.LandingActivityCallback;
import unnamed.RunnableDispatcher;
import unnamed.TaskRunner;

public class LandingActivity extends BaseActivity {

    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_GENERAL = "general";

    /**
     * getStringExtra may replace these with null, which TextUtils.isEmpty and the constant-first
     * equals calls below accept.
     */
    String type = "", message = "", title = "";

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.applyLandingStyle();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            type = getIntent().getStringExtra("type");
            message = getIntent().getStringExtra("message");
            title = getIntent().getStringExtra("title");
        }catch (Exception e){
            e.printStackTrace();
        }
        String memberToken = AppPreferences.getInstance(this).getMemberToken();
        // Routing needs both a non-empty type and a non-empty member token; any other type falls
        // through to the normal landing flow.
        if(!TextUtils.isEmpty(type) && !memberToken.isEmpty()){
            if(TYPE_MESSAGE.equals(type)){
                ActivityNavigator.startActivity(this,ChatActivity.class);
                finish();
                return;
            }else if(TYPE_GENERAL.equals(type)){
                Bundle bundle = new Bundle();
                bundle.putString("message",message);
                bundle.putString("title",title);
                ActivityNavigator.startActivityWithBundle(this,JoActivity.class,bundle);
                finish();
                return;
            }
        }
        setContentView(R.layout.layout_landing);

        // Coming back from the background skips the permission step and the preference reset and
        // goes straight to deep-link handling.
        if (WejoApplication.wasInBackground) {
            handleDeepLink();
        } else {
            permissionCallback = new LandingStartupCallback(this);
            // POST_NOTIFICATIONS is a runtime permission only from API 33; below that, or when it
            // is already granted, done() is called at once so startup does not wait for a
            // permission result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int postNotificationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
                if (postNotificationPermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                        new String[] { Manifest.permission.POST_NOTIFICATIONS },
                        106
                    );
                } else {
                    ((LandingStartupCallback) permissionCallback).done();
                }
            } else {
                ((LandingStartupCallback) permissionCallback).done();
            }

            // Runs on each launch that is not from the background: saved find, chat and join
            // filters are cleared and password protection is switched on again.
            AppPreferences.getInstance(this).setFindFilter(null);
            AppPreferences.getInstance(this).setChatConversationFilter(null);
            AppPreferences.getInstance(this).setJoFilter(null);
            AppPreferences.getInstance(this).setNeedPasswordProtect(true);
        }
    }

    /**
     * With no stored authorization the device is registered using a UUID that is created once and
     * saved, so later registrations send the same id; otherwise only the push token is refreshed
     * under the existing authorization.
     */
    public final void registerDevice() {
        if (TextUtils.isEmpty(AppPreferences.getInstance(this).getAuthorize())) {
            String uuid = AppPreferences.getInstance(this).getUuid();
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                AppPreferences.getInstance(this).setUuid(uuid);
            }
            DeviceRegisterBody body = new DeviceRegisterBody();
            // The module string joins manufacturer and model with a single space.
            body.setDevice_module(Build.MANUFACTURER + " " + Build.MODEL);
            body.setDevice_source("Google");
            body.setPush_token(AppPreferences.getInstance(this).getPushToken());
            body.setDevice_udid(uuid);

            Disposable disposable = ApiService
                .getInstance()
                .getApi()
                .deviceRegister(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LandingActivityCallback(this, 1));

            mDisposables.add(disposable);
        } else {
            DeviceRefreshBody body = new DeviceRefreshBody();
            body.setPush_token(AppPreferences.getInstance(this).getPushToken());

            Disposable disposable = ApiService
                .getInstance()
                .getApi()
                .deviceRefresh(AppPreferences.getInstance(this).getAuthorize(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LandingStartupCallback(this));

            mDisposables.add(disposable);
        }
    }

    /**
     * Without a data URI it only schedules RunnableDispatcher. With one, a missing authorization
     * or member token sends the user to login and finishes this screen, while a logged-in user
     * gets TaskRunner with the URL. Both delayed tasks run 1000 ms later on the looper of the
     * calling thread.
     */
    public final void handleDeepLink() {
        Intent i = null;
        Uri data = null;
        // A missing intent raises NullPointerException here, leaving data null so the no-link
        // branch is taken.
        try {
            i = getIntent();
            i.getAction();
            data = i.getData();
        } catch (NullPointerException ignored) {}

        if (data != null) {
            String url = data.toString();

            if (
                TextUtils.isEmpty(AppPreferences.getInstance(this).getAuthorize()) ||
                TextUtils.isEmpty(AppPreferences.getInstance(this).getMemberToken())
            ) {
                ActivityNavigator.openLogin(this);
                finish();
            } else {
                new Handler().postDelayed(new TaskRunner(13, this, url), 1000);
            }
        } else {
            new Handler().postDelayed(new RunnableDispatcher(this, 14), 1000);
        }
    }
}
