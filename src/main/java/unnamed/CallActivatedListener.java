package unnamed;

import com.fenvador.ecapp.activity.CallActivatedUserActivity;

/**
 * When a call ends, the activity's agreed-call handler runs.
 */
public final class CallActivatedListener implements ChatEventCallback {
    final CallActivatedUserActivity activity;

    public CallActivatedListener(CallActivatedUserActivity callActivatedUserActivity) {
        this.activity = callActivatedUserActivity;
    }

    @Override
    public final void onConfirm() {
        CallActivatedUserActivity callActivity = this.activity;
        int defaultType = CallActivatedUserActivity.DEFAULT_TYPE;
        callActivity.callAgreedCallEvent();
    }
}
