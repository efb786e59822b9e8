/*
 * Click listener that closes the given MessageDialog each time the view it is attached to is
 * clicked.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    final MessageDialog dialog;

    public ClickForwarder(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.close();
    }
}
