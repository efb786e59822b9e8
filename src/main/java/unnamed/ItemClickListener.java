package unnamed;

import android.view.View;

/**
 * Click listener that holds a reference to a FansPopupDialog.
 */
public final class ItemClickListener implements View.OnClickListener {
    final FansPopupDialog dialog;

    public ItemClickListener(FansPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    }
}
