package unnamed;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.activity.LoginActivity;
import com.fenvador.ecapp.api.result.DailySignInResult;
import com.fenvador.ecapp.api.result.DeviceRegisterResult;

import io.reactivex.functions.BiConsumer;

/**
 * What runs after a successful log-in. Kind 0 takes the push-token refresh and then loads the
 * daily sign-in log; kind 1 stores that log and opens JoActivity, the app's home.
 */
public final class LoginResultConsumer implements BiConsumer {
    final LoginActivity activity;
    final int kind;

    public LoginResultConsumer(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value, Object throwable) {
        LoginActivity loginActivity = this.activity;
        if (kind == 0) {
            DeviceRegisterResult result = (DeviceRegisterResult) value;
            // The sign-in log loads even when the refresh failed or returned nothing.
            if (result != null && result.getData() != null) {
                AppPreferences.getInstance(loginActivity).setDeviceRegisterResult(result.getData());
            }
            loginActivity.loadDailySignInLog();
            return;
        }
        DailySignInResult dailySignInResult = (DailySignInResult) value;
        loginActivity.setLoadingVisible(false);
        if (!loginActivity.handleRequestError((Throwable) throwable, dailySignInResult)) {
            return;
        }
        DailySignInResult.DailySignInInfo data = dailySignInResult.getData();
        if (data == null) {
            loginActivity.showErrorDialog(R.string.error_text);
            return;
        }
        if (data.isSign_today()) {
            AppPreferences.getInstance(loginActivity).setDailySignInDate(ActivityNavigator.currentDate());
        }
        AppPreferences.getInstance(loginActivity).setDailySignInInfo(data);
        ActivityNavigator.startActivity(loginActivity, JoActivity.class);
        loginActivity.finish();
    }
}
