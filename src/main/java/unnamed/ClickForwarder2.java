/*
 * A click listener that ignores the clicked view and calls handleClick on the ClickOwner it was
 * built with.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder2 implements android.view.View.OnClickListener {
    final ClickOwner clickOwner;

    public ClickForwarder2(ClickOwner clickOwner) {
        this.clickOwner = clickOwner;
    }

    @Override
    public final void onClick(View view) {
        clickOwner.handleClick();
    }
}
