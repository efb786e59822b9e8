package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** The alert of a transparent screen went away: the screen closes with it. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    final Activity activity;

    public DismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
