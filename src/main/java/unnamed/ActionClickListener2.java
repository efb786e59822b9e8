/*
 * Forwards each click on its view to the dialog's onActionClick, regardless of which view was
 * clicked.
 */
package unnamed;

import android.view.View;

public final  class ActionClickListener2 implements View.OnClickListener {
    final FansPopupDialog dialog;

    public ActionClickListener2(FansPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onActionClick();
    }
}
