/*
 * Handles the request results of the landing screen, with the branch chosen by the index given at
 * construction. Index 0 checks the server's version answer and either shows an update dialog or
 * moves on to registerDevice. Index 1 stores the device registration and index 2 stores the daily
 * sign-in data in AppPreferences; any other index stores the member info. The device-registration
 * and member branches both end in handleDeepLink, even when their result is missing or the request
 * failed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.LandingActivity;
import com.fenvador.ecapp.api.data.Version;
import com.fenvador.ecapp.api.result.DailySignInResult;
import com.fenvador.ecapp.api.result.DeviceRegisterResult;
import com.fenvador.ecapp.api.result.MemberResult;
import com.fenvador.ecapp.api.result.VersionResult;

import io.reactivex.functions.BiConsumer;

public final class LandingActivityCallback
implements BiConsumer {

    public final int index;
    public final LandingActivity activity;

    public LandingActivityCallback(LandingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o1, Object o2) {
        LandingActivity landingActivity = this.activity;
        switch (this.index) {
            default: {
                MemberResult memberResult = (MemberResult)o1;
                Throwable throwable = (Throwable)o2;
                String string = LandingActivity.TYPE_MESSAGE;
                // Each level is checked before saving, so a failed request with a null result
                // still reaches handleDeepLink below.
                if (memberResult != null) {
                    landingActivity.getClass();
                    if (memberResult.getData() != null) {
                        if (memberResult.getData().getMember() != null) {
                            AppPreferences.getInstance((Context)landingActivity).setMemberInfo(memberResult.getData().getMember());
                        }
                    }
                }
                landingActivity.handleDeepLink();
                return;
            }
            case 2: {
                DailySignInResult dailySignInResult = (DailySignInResult)o1;
                Throwable throwable = (Throwable)o2;
                String string = LandingActivity.TYPE_MESSAGE;
                landingActivity.getClass();
                // A missing result or missing data leaves the stored sign-in info unchanged, and
                // this branch starts no further step.
                if (dailySignInResult == null) {
                    return;
                }
                if (dailySignInResult.getData() == null) {
                    return;
                }
                AppPreferences.getInstance((Context)landingActivity).setDailySignInInfo(dailySignInResult.getData());
                return;
            }
            case 1: {
                DeviceRegisterResult deviceRegisterResult = (DeviceRegisterResult)o1;
                Throwable throwable = (Throwable)o2;
                String string = LandingActivity.TYPE_MESSAGE;
                if (deviceRegisterResult != null) {
                    landingActivity.getClass();
                     if (deviceRegisterResult.getData() != null) {
                         AppPreferences.getInstance(landingActivity).setDeviceRegisterResult(deviceRegisterResult.getData());
                     }
                }
                landingActivity.handleDeepLink();
                return;
            }
            // Index 0 falls through to the version check after the switch.
            case 0:
        }
        VersionResult versionResult = (VersionResult)o1;
        Throwable throwable = (Throwable)o2;
        String string = LandingActivity.TYPE_MESSAGE;
        // Without version data there is nothing to offer, so the flow goes on to registerDevice.
        if (versionResult == null) {
            landingActivity.registerDevice();
            return;
        }
        if (versionResult.getData() == null) {
            landingActivity.registerDevice();
            return;
        }
        Version version = versionResult.getData();
        String versionCode = version.getVersion_code();
        // type 1 marks a forced update that cannot be skipped
        boolean bl = version.getType() == 1;
        // A server version that isNewerVersion does not rank above the built-in "2.2.16" never
        // triggers the dialog, forced or not.
        if (!VersionComparator.isNewerVersion(versionCode, "2.2.16")) {
            landingActivity.registerDevice();
            return;
        }
        // A forced update skips this second check. An optional update is offered only if it is
        // also newer than the version kept in AppPreferences; for example, server 2.3.0 against a
        // stored 2.3.0 goes straight to registerDevice.
        if (!bl && !VersionComparator.isNewerVersion(versionCode, AppPreferences.getInstance((Context)landingActivity).getVersion())) {
            landingActivity.registerDevice();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder((Context)landingActivity);
        builder.setTitle(R.string.version_update_title);
        builder.setMessage(R.string.version_update_content);
        // The dialog cannot be cancelled, so a forced update leaves only the update button.
        // registerDevice is not called on this path here.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.version_update_now, new PlayUpdateClickListener(landingActivity));
        if (!bl) {
            // The skip button is added only for optional updates, and it receives the offered
            // version code.
            builder.setNegativeButton(landingActivity.getString(R.string.version_update_skip), new LandingLogoutListener(landingActivity, versionCode));
        }
        builder.show();
    }
}
