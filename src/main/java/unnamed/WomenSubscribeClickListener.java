/*
 * Forwards every click to WomenSubscribeActivity.saveSubscriptionSetting for the activity it was
 * built with.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.WomenSubscribeActivity;

public final class WomenSubscribeClickListener implements View.OnClickListener {
    final WomenSubscribeActivity activity;

    public WomenSubscribeClickListener(WomenSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WomenSubscribeActivity.saveSubscriptionSetting(activity);
    }
}
