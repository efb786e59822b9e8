/*
 * Shared listener for the OTP screen: kind 0 calls OtpVerifyActivity.requestVerifyCode, and any
 * other kind calls verifyCode, both with the owning activity.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.OtpVerifyActivity;

public final class OtpVerifyClickListener implements View.OnClickListener {

    public final int kind;

    public final OtpVerifyActivity owner;

    public OtpVerifyClickListener(OtpVerifyActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: OtpVerifyActivity.requestVerifyCode(owner); break;
            default: OtpVerifyActivity.verifyCode(owner); break;
        }
    }
}
