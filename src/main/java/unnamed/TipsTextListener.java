package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.CallActivatedUserActivity;

/** Tapping the tip text of the call contacts screen closes it, like its "?" button. */
public final class TipsTextListener implements View.OnClickListener {
    final CallActivatedUserActivity activity;

    public TipsTextListener(CallActivatedUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CallActivatedUserActivity.getTipsButton(activity).performClick();
    }
}
