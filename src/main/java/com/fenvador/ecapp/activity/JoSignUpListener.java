/*
 * Routes approve, reject and detail actions from the sign-up list to the JoActivity. Approve and
 * detail pass straight through, while reject first asks for confirmation in a MessageDialog.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.GuaranteedSignUser;

import unnamed.MessageDialog;
import unnamed.SignUpActionListener;

public final class JoSignUpListener implements SignUpActionListener {
    final JoActivity activity;
    public JoSignUpListener(JoActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onApprove(int position, GuaranteedSignUser um) {
        activity.likeGuaranteedSignUp(position, um);
    }
    @Override
    public final void onReject(int position, GuaranteedSignUser um) {
        // Only users whose show_up is 0 get the dialog; for any other value the reject tap does
        // nothing.
        if (um.getShow_up() == 0) {
            MessageDialog dialog = new MessageDialog(activity);
            dialog.setCloseButtonVisible(false);
            // The dialog has no close button, style 0, and cancel and reject labels.
            // JoRejectDialogCallback handles its buttons and receives this dialog so it can
            // dismiss it.
            dialog.setButtonStyle(0);
            String title = activity.getString(R.string.hint);
            String content = activity.getString(R.string.applicant_reject_confirm_warning);
            dialog.setTitleContentAndButtons(title, content, activity.getString(R.string.cancel_text), activity.getString(R.string.chat_reject_text),true);
            dialog.setCallback(new JoRejectDialogCallback(this, dialog, position, um));
            dialog.show();
        }
    }
    @Override
    public final void onDetail(GuaranteedSignUser guaranteedSignUser) {
        activity.startConversationWithUser(guaranteedSignUser);
    }
}
