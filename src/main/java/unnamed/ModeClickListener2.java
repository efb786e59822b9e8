/*
 * Routes one button click in an icon message dialog, choosing the action from the mode fixed at
 * construction.
 */
package unnamed;

import android.view.View;

public final class ModeClickListener2 implements View.OnClickListener {
  public final int mode;
  public final IconMessageDialog owner;

  public ModeClickListener2(IconMessageDialog owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 dismisses the dialog if it is cancelable; every other value, negative ones included,
    // opens MyJo.
    switch(this.mode) {
      case 0:
        IconMessageDialog.dismissIfCancelable(this.owner);
        break;
      default:
        IconMessageDialog.openMyJo(this.owner);
    }
  }
}
