/*
 * Keeps one Socket.IO client for the whole process. It connects the client when an activity
 * resumes and the user has a member token, and disconnects it when the process lifecycle reports
 * the app has gone to the background. Activity lifecycle callbacks track the resumed activity, and
 * process lifecycle events track foreground state. onCreate publishes the context and instance in
 * static fields, enables analytics, starts the one-time FCM token task and creates the socket; the
 * socket must exist before connectSocket runs. The listener objects live in fields so that the
 * exact instances registered with the socket can later be removed.
 */
package com.fenvador.ecapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.fenvador.ecapp.activity.BaseActivity;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import unnamed.AppPreferences;
import unnamed.AppSocketListener;
import unnamed.BillingManager;
import unnamed.CallReceiveListener;
import unnamed.ConnectListener;
import unnamed.DisconnectListener;
import unnamed.FcmTokenListener;
import unnamed.ForegroundNotificationCallback;
import unnamed.ForegroundNotificationTask;
import unnamed.LogoutTask;
import unnamed.SocketMessageListener;
import unnamed.UpdateUnreadCallback;

/**
 * 應用程式的第一個Initialize被呼叫的點
 */
public class WejoApplication extends Application
        implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2, LifecycleObserver {

    /**
     * Set to true on the process ON_STOP event and to false on ON_START. It is static so callers
     * can read it without holding the application instance.
     */
    public static boolean wasInBackground = false;
    private Activity currentActivity;
    private Socket mSocket;
    public static Socket socketOf(WejoApplication application) {
        return application.mSocket;
    }
    private static String TAG = "ttt socket: ";
    /**
     * True from a successful connectSocket until disconnectSocket. Each Emitter.on call adds
     * another listener, so without this guard every activity resume would register the handlers
     * again and deliver each event several times.
     */
    private boolean isSocketStarting;
    private UpdateUnreadCallback updateUnreadCallback;
    public static UpdateUnreadCallback updateUnreadCallbackOf(WejoApplication application) {
        return application.updateUnreadCallback;
    }
    public static Context context;
    public static Context getAppContext() {
        return WejoApplication.context;
    }
    public static WejoApplication mApp;
    /**
     * These five listeners are built once per instance, each wrapping this application.
     * disconnectSocket unregisters these same objects and then replaces each one with a new
     * instance for the next connect.
     */
    private Emitter.Listener onMessageChannelReceive = getMessageReceiveListener();
    private Emitter.Listener onCallChannelReceive = getCallReceiveListener();
    private Emitter.Listener disConnect = getDisconnectListener();
    private Emitter.Listener connect = getConnectListener();
    private Emitter.Listener connecting = getConnectingListener();
    private ForegroundNotificationCallback foregroundNotificationCallback;

    /**
     * STARTED or RESUMED counts as foreground. Any exception from the lifecycle lookup is logged
     * and reported as background (false).
     */
    public static boolean isAppInForeground() {
        try {
            Lifecycle.State currentState = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
            boolean isForeground = currentState.isAtLeast(Lifecycle.State.STARTED);
            currentState.toString();
            return isForeground;
        } catch (Exception e) {
            Log.e(TAG, "isAppInForeground error", e);
            return false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        wasInBackground = false;
        BillingManager.getInstance().queryPurchases(null);
    }

    /**
     * Does nothing when the member token is null or empty (TextUtils.isEmpty) or when the socket
     * is already started. The handlers are attached before connect() so that the first "connect"
     * event reaches its listener.
     */
    public void connectSocket() {
        if (TextUtils.isEmpty(AppPreferences.getInstance(this).getMemberToken())) {
            return;
        }
        if (!isSocketStarting) {
            isSocketStarting = true;
            mSocket.on("connect", connect);
            mSocket.on("disconnect", disConnect);
            mSocket.on("App\\Events\\MessageCreated", onMessageChannelReceive);
            mSocket.on("App\\Events\\CallNotification", onCallChannelReceive);
            mSocket.on("connecting", connecting);
            mSocket.connect();
        }
    }

    /**
     * Starts LogoutTask on a new background thread only while hasUpdateFcmToken() is false.
     * Otherwise startup continues without it.
     */
    public void deleteFcmTokenOnlyOneTime() {
        if (!AppPreferences.getInstance(getApplicationContext()).hasUpdateFcmToken()) {
            new Thread(new LogoutTask(this)).start();
        }
    }

    /**
     * Acts only after connectSocket has run. Each off() passes the same instance that on()
     * registered, and then the field gets a fresh listener from its factory method. The next
     * connectSocket therefore registers new objects. isSocketStarting is cleared first, so a later
     * connectSocket can start again.
     */
    public void disconnectSocket() {
        if (isSocketStarting) {
            isSocketStarting = false;
            mSocket.off("connect", connect);
            connect = null;
            connect = getConnectListener();
            mSocket.off("disconnect", disConnect);
            disConnect = null;
            disConnect = getDisconnectListener();
            mSocket.off("App\\Events\\MessageCreated", onMessageChannelReceive);
            onMessageChannelReceive = null;
            onMessageChannelReceive = getMessageReceiveListener();
            mSocket.off("App\\Events\\CallNotification", onCallChannelReceive);
            onCallChannelReceive = null;
            onCallChannelReceive = getCallReceiveListener();
            mSocket.off("connecting", connecting);
            connecting = null;
            connecting = getConnectingListener();
            mSocket.disconnect();
        }
    }

    public Emitter.Listener getCallReceiveListener() {
        return new CallReceiveListener(this);
    }

    public Emitter.Listener getConnectListener() {
        return new ConnectListener(this);
    }

    public Emitter.Listener getConnectingListener() {
        return new AppSocketListener(this);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Emitter.Listener getDisconnectListener() {
        return new DisconnectListener(this);
    }

    public ForegroundNotificationCallback getForegroundNotificationCallback() {
        return foregroundNotificationCallback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        wasInBackground = true;
        disconnectSocket();
    }

    public Emitter.Listener getMessageReceiveListener() {
        return new SocketMessageListener(this);
    }

    public Socket getSocket() {
        return mSocket;
    }

    /**
     * The notification is dropped when no callback is registered or the resumed activity is not a
     * BaseActivity. Otherwise the task runs on the UI thread of the registered callback. The
     * callback must be a BaseActivity, or the cast throws ClassCastException.
     */
    public void handleForegroundNotification(String title, String message, String senderId, String messageId) {
        if (foregroundNotificationCallback != null) {
            if ((currentActivity instanceof BaseActivity)) {
                // the registered callback is the activity that shows the notification
                BaseActivity baseActivity = (BaseActivity) foregroundNotificationCallback;
                baseActivity.runOnUiThread(new ForegroundNotificationTask(baseActivity, title, message, senderId, messageId));
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The field is cleared only when the paused activity is the one recorded. A late pause
        // from an old activity after a new one resumed would otherwise wipe the new entry.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Every resume records the activity and tries to connect. Repeated resumes are no-ops for
        // the socket because of the isSocketStarting guard.
        this.currentActivity = activity;
        connectSocket();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate() {
        super.onCreate();
        // The static context and mApp are set early, so code reached from later steps, such as the
        // FCM listener, can use the static accessors.
        WejoApplication.context = getApplicationContext();
        // Registering both lifecycle sources lets per-activity callbacks track the current screen
        // and process events drive connect and disconnect.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        mApp = this;
        FirebaseAnalytics.getInstance(getApplicationContext()).setAnalyticsCollectionEnabled(true);
        deleteFcmTokenOnlyOneTime();
        // FcmTokenListener receives the result of the asynchronous instance-id request after
        // onCreate has returned.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenListener(this));
        try {
            IO.Options options = new IO.Options();
            // forceNew gives this socket its own connection instead of a shared one for the same
            // host. If the URI fails to parse, mSocket stays null. The system property
            // wejo.socket.url points it at another server (README, "Settings").
            options.forceNew = true;
            mSocket = IO.socket(System.getProperty("wejo.socket.url", "https://wss.chat.example/"), options);
        } catch (URISyntaxException e) {}
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void setForegroundNotificationCallback(ForegroundNotificationCallback callback) {
        this.foregroundNotificationCallback = callback;
    }

    public void setUpdateUnreadCallback(UpdateUnreadCallback callback) {
        this.updateUnreadCallback = callback;
    }
}
