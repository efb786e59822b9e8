/*
 * Click listener whose handler does nothing; it only keeps a reference to a message dialog.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    final MessageDialog dialog;

    @Override
    public final void onClick(View v2) {
    }

    public NoOpClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }
}
