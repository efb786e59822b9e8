/*
 * Turns the activity's verify button on only while the entered code is exactly six characters;
 * five or seven characters turn it off.
 */
package unnamed;

import com.fenvador.ecapp.activity.OtpVerifyActivity;

public final class OtpTextWatcher implements InputTextListener {
    final OtpVerifyActivity activity;

    public OtpTextWatcher(OtpVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOtpChanged(CharSequence text) {
        OtpVerifyActivity.getBtnVerify(this.activity).setEnabled( text.length() == 6);
    }
}
