/*
 * One listener class serving two ActionPanel buttons: kind 0 calls the primary handler, and any
 * other kind calls the secondary one, passing the owning panel.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final ActionPanel owner;

    public ClickDispatcher2(ActionPanel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActionPanel.handlePrimaryClick(this.owner);
                break;
            default:
                ActionPanel.handleSecondaryClick(this.owner);
                break;
        }
    }
}
