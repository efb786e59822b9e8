package unnamed;

import com.fenvador.ecapp.activity.CallActivatedUserActivity;

/**
 * When the list reaches its bottom, the activity loads the next page of agreed calls.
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
        callActivity.loadAgreedCalls();
    }
}
