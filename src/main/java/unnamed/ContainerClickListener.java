package unnamed;

import android.view.View;

/**
 * A tap on the dimmed area around the StrikeUpDialog's card closes the dialog.
 */
public final class ContainerClickListener implements View.OnClickListener {
    final StrikeUpDialog dialog;

    public ContainerClickListener(StrikeUpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
