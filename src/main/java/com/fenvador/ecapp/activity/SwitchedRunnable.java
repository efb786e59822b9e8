/*
 * Runs one of several jobs chosen by taskType against a target object. The target must be the type
 * that the chosen case casts it to, or run throws ClassCastException.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.appv2.R;

public final class SwitchedRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public SwitchedRunnable(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Cases 0 and 1 do the same work: stop the CallActivity heartbeat, then finish the
            // activity.
            case 0:
                CallActivityCallback callActivityCallback = (CallActivityCallback) this.target;
                callActivityCallback.activity.stopHeartbeat();
                callActivityCallback.activity.finish();
                return;
            case 1:
                CallActivityCallback callActivityCallback2 = (CallActivityCallback) this.target;
                callActivityCallback2.activity.stopHeartbeat();
                callActivityCallback2.activity.finish();
                return;
            case 2:
                CallActivityCallback callActivityCallback3 = (CallActivityCallback) this.target;
                // The heartbeat starts only when both the created meeting and its meeting data
                // exist; otherwise this case does nothing.
                if (CallActivity.getCreateMeeting(callActivityCallback3.activity) != null && CallActivity.getCreateMeeting(callActivityCallback3.activity).getMeeting_data() != null) {
                    callActivityCallback3.activity.startHeartbeat(CallActivity.getCreateMeeting(callActivityCallback3.activity).getMeeting_data().getMeetingId());
                    return;
                }
                return;
            default:
                // Any other taskType, for example 3, treats the target as a WallActivity and shows
                // the reward-comment tip through customTipsUtil with 3000 and true.
                WallActivity wallActivity = (WallActivity) this.target;
                wallActivity.customTipsUtil.showTips(3000, wallActivity.getString(R.string.reward_comment_100_people), true);
                return;
        }
    }
}
