/*
 * Forwards a click to the activity's tips button through performClick, so that button's own
 * listener runs as if it were tapped directly.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.CallActivatedUserActivity;

public final class CallActivatedUserClickListener implements View.OnClickListener {

    final CallActivatedUserActivity activity;

    public CallActivatedUserClickListener(CallActivatedUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CallActivatedUserActivity.getTipsButton(activity).performClick();
    }
}
