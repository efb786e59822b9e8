package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.WomenRecommandActivity;

/** "Skip" on the daily recommendation: the screen closes without adding anyone as a fan. */
public final class OnSkipClickListener implements View.OnClickListener {
    final WomenRecommandActivity activity;

    public OnSkipClickListener(WomenRecommandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
