/*
 * Handles the results of three asynchronous requests from the one-time-password screen, chosen by
 * kind. Kind 0 passes a resend-code result to the activity, kind 1 stores device registration data
 * and then loads the daily sign-in log, and any other kind completes sign-in. Each call gets a
 * result value and an error, in BiConsumer order.
 */
package unnamed;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.activity.OtpVerifyActivity;
import com.fenvador.ecapp.api.result.DailySignInResult;
import com.fenvador.ecapp.api.result.DeviceRegisterResult;
import com.fenvador.ecapp.api.result.GetMailVerifyCodeResult;

import io.reactivex.functions.BiConsumer;

public final class OtpVerifyCallback implements BiConsumer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ OtpVerifyActivity activity;

    public /* synthetic */ OtpVerifyCallback(OtpVerifyActivity otpVerifyActivity, int i) {
        this.kind = i;
        this.activity = otpVerifyActivity;
    }

    @Override // io.reactivex.functions.BiConsumer
    public final void accept(Object value, Object throwable) {
        OtpVerifyActivity otpVerifyActivity = this.activity;
        switch (this.kind) {
            case 0:
                OtpVerifyActivity.onResendCodeResult(otpVerifyActivity, (GetMailVerifyCodeResult) value, (Throwable) throwable);
                return;
            case 1:
                // Registration data is saved only when both the result and its data are non-null;
                // the sign-in log is still loaded in every case, including after an error.
                DeviceRegisterResult deviceRegisterResult = (DeviceRegisterResult) value;
                Throwable registerError = (Throwable) throwable;
                int registerCode = OtpVerifyActivity.DEFAULT_CODE;
                if (deviceRegisterResult != null) {
                    otpVerifyActivity.getClass();
                    if (deviceRegisterResult.getData() != null) {
                        AppPreferences.getInstance(otpVerifyActivity).setDeviceRegisterResult(deviceRegisterResult.getData());
                    }
                }
                otpVerifyActivity.loadDailySignInLog();
                return;
            default:
                DailySignInResult dailySignInResult = (DailySignInResult) value;
                Throwable signInError = (Throwable) throwable;
                int signInCode = OtpVerifyActivity.DEFAULT_CODE;
                // The loading indicator is hidden before any branching, so it clears on the error
                // path as well.
                otpVerifyActivity.setLoadingVisible(false);
                // Goes on only when handleRequestError returns true; otherwise the method ends
                // with nothing else done.
                if (otpVerifyActivity.handleRequestError(signInError, dailySignInResult)) {
                    DailySignInResult.DailySignInInfo data = dailySignInResult.getData();
                    // A result without data shows the generic error dialog and stays on this
                    // screen.
                    if (data == null) {
                        otpVerifyActivity.showErrorDialog(R.string.error_text);
                        return;
                    }
                    // The sign-in date is stored only when the user signed in today; the info
                    // object is saved either way.
                    if (data.isSign_today()) {
                        AppPreferences.getInstance(otpVerifyActivity).setDailySignInDate(ActivityNavigator.currentDate());
                    }
                    AppPreferences.getInstance(otpVerifyActivity).setDailySignInInfo(data);
                    // Opens the next activity and finishes this one, so back navigation does not
                    // return here.
                    ActivityNavigator.startActivity(otpVerifyActivity, JoActivity.class);
                    otpVerifyActivity.finish();
                    return;
                }
                return;
        }
    }
}
