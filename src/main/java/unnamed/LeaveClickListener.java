/*
 * Handles the submit tap in a join-success view. If the leave field is empty, an error dialog is
 * shown and nothing else happens; otherwise the text is passed to the view's callback through
 * onText. Only an empty field is rejected, so text made only of spaces is passed on.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.BaseActivity;

public final class LeaveClickListener implements View.OnClickListener {
    public final JoinSuccessView joinSuccessView;

    public LeaveClickListener(JoinSuccessView view) {
        this.joinSuccessView = view;
    }

    @Override
    public final void onClick(View view) {
        if (TextUtils.isEmpty(this.joinSuccessView.editLeave.getText().toString())) {
            BaseActivity baseActivity = (BaseActivity) this.joinSuccessView.mActivity;
            baseActivity.showErrorDialog(R.string.jo_end_alert_text);
            return;
        }
        JoinSuccessView.getCallback(this.joinSuccessView).onText(this.joinSuccessView.editLeave.getText().toString());
    }
}
