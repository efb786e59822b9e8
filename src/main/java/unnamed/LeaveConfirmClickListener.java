/*
 * Reads the Jo end dialog's message when send is tapped and hands it to the dialog's callback.
 * With no callback set, the tap is ignored. With empty text, an error alert is shown instead of
 * sending.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.BaseActivity;

/**
 * Send button of the Jo end dialog. An empty message only raises an alert.
 */
public final class LeaveConfirmClickListener implements View.OnClickListener {
    final LeaveMessageDialog dialog;

    public LeaveConfirmClickListener(LeaveMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // This is checked first, so an unset callback also skips the empty-text alert.
        LeaveMessageCallback callback = LeaveMessageDialog.getCallback(dialog);
        if (callback == null) {
            return;
        }
        String message = LeaveMessageDialog.getEditText(dialog).getText().toString();
        if (TextUtils.isEmpty(message)) {
            // The cast assumes the dialog's context is an Activity; the alert only appears when
            // that activity is a BaseActivity.
            Activity activity = (Activity) view.getContext();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showErrorDialog(R.string.jo_edit_error_no_siguup_message);
            }
            return;
        }
        callback.onSendComfortMessage(message);
    }
}
