/*
 * Handles a dialog button by opening the update URL from string resources with an ACTION_VIEW
 * intent, so the system picks the app that handles that URL.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.LandingActivity;

public final class PlayUpdateClickListener implements DialogInterface.OnClickListener {
    public final LandingActivity activity;

    public PlayUpdateClickListener(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String s = LandingActivity.TYPE_MESSAGE;
        LandingActivity landingActivity = this.activity;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The target URL lives in a string resource, so changing it means editing resources, not
        // this code. If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException.
        intent.setData(Uri.parse(landingActivity.getString(R.string.version_google_play_update_url)));
        landingActivity.startActivity(intent);
    }
}
