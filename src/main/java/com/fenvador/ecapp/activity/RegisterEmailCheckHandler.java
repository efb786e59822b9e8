/*
 * Reacts to the result of an email existence check. An email that already exists shows an error
 * dialog. Otherwise a dialog quoting the typed email asks for confirmation, and confirming runs
 * RegisterEmailConfirmCallback.
 */
package com.fenvador.ecapp.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

public final class RegisterEmailCheckHandler {

    public RegisterEmailCheckHandler(RegisterStep1Activity activity) {
        host = activity;
    }

    final RegisterStep1Activity host;

    public final void onEmailCheckResult(boolean isExist) {

        RegisterStep1Activity host = this.host;
        if (isExist) {
            host.showErrorDialog(R.string.register_email_exist_error);
        } else {
            // The email is read from the field when the dialog is built, so the dialog quotes the
            // text as typed at that moment.
            MaterialDialog dialog = new MaterialDialog.Builder(host).content(host.getString(R.string.register_email_confirm_alert_format_text, host.editEmail.getText().toString()))
                    .positiveText(R.string.confirm_text)
                    .onPositive(new RegisterEmailConfirmCallback(host))
                    .negativeText(R.string.cancel_text).build();
            
            dialog.show();
        }
    }
}
