package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.CallActivatedUserActivity;

/** The "?" button of the call contacts screen shows or hides the tip. */
public final class TipsButtonListener implements View.OnClickListener {
    final CallActivatedUserActivity activity;

    public TipsButtonListener(CallActivatedUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CallActivatedUserActivity.toggleTips(activity);
    }
}
