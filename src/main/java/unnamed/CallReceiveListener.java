/*
 * Receives a socket event, parses its second argument as SocketCall JSON and hands the result to
 * the current activity on the main thread. The event is dropped in these cases: fewer than two
 * arguments arrive, parsing yields null, or the top activity is missing or is not both a CallHost
 * and a BaseActivity. Any Exception thrown while parsing or dispatching is reported to Crashlytics
 * as a non-fatal and written to the log, so it does not reach the socket library.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.SocketCall;

import io.socket.emitter.Emitter;

import java.util.HashMap;
import java.util.Map;

public final class CallReceiveListener implements Emitter.Listener {

    final WejoApplication application;

    public CallReceiveListener(WejoApplication application) {
        this.application = application;
    }

    @Override
    public final void call(Object... args) {
        // The payload is read from index 1, so calls with zero or one argument are ignored.
        if (args.length < 2) {
            return;
        }
        try {
            String dataJson = args[1].toString();
            SocketCall socketCall = new Gson().fromJson(dataJson, SocketCall.class);
            if (socketCall != null) {
                Activity topActivity = application.getCurrentActivity();
                if (topActivity == null || !(topActivity instanceof CallHost) || !(topActivity instanceof BaseActivity)) {
                    return;
                }
                final CallHost callHost = (CallHost) topActivity;
                final CallOverlay callOverlay = (CallOverlay) topActivity;
                // Posting to the main looper makes CallEventRunnable run on the UI thread rather
                // than the socket's callback thread.
                new Handler(Looper.getMainLooper()).post(new CallEventRunnable(this, socketCall, callHost, callOverlay));
            }
        } catch (Exception ex) {
            String message = "getCallReceiveListener\nexception=" + ex + "\nmessage=" + ex.getMessage();
            HashMap<String, String> customKeys = new HashMap<>();
            // Crashlytics failures are caught on their own, so a reporting error cannot hide the
            // original exception, which is still logged below.
            try {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                for (Map.Entry<String, String> entry : customKeys.entrySet()) {
                    crashlytics.setCustomKey(entry.getKey(), entry.getValue());
                }
                crashlytics.log("Custom non-fatal exception: " + message);
                crashlytics.recordException(new Exception(message));
                customKeys.toString();
            } catch (Exception logError) {
                Log.e("CrashlyticsLogUtil", "Failed to log non-fatal exception: " + logError.getMessage(), logError);
            }
            Log.e("getCallReceiveListener", ex.toString());
        }
    }
}
