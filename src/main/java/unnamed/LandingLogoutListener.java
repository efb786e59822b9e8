/*
 * Dialog button handler that saves the reason string as the stored version in preferences and then
 * calls registerDevice on the landing activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenvador.ecapp.activity.LandingActivity;

public final class LandingLogoutListener implements DialogInterface.OnClickListener {
    public final LandingActivity activity;
    public final String reason;

    public LandingLogoutListener(LandingActivity landingActivity, String str) {
        this.activity = landingActivity;
        this.reason = str;
    }

    /**
     * The button index is ignored, so any button runs the same steps.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String typeMessage = LandingActivity.TYPE_MESSAGE;
        LandingActivity landingActivity = this.activity;
        AppPreferences.getInstance(landingActivity).setVersion(this.reason);
        landingActivity.registerDevice();
    }
}
