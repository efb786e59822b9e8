/*
 * Click listener that keeps a reference to a dialog and does nothing when clicked.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    final DisabledChatBonusDialog dialog;

    public NoOpClickListener2(DisabledChatBonusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View arg) {}

}
