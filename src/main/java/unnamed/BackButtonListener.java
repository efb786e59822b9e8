package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.IncreasingFansRewardsActivity;

/**
 * The toolbar back button of the fans rewards page closes the page.
 */
public final class BackButtonListener implements View.OnClickListener {
    final IncreasingFansRewardsActivity activity;

    public BackButtonListener(IncreasingFansRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
