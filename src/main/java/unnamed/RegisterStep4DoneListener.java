/*
 * Completion callback that asks the fourth registration step activity to pick an image when done
 * fires.
 */
package unnamed;

import com.fenvador.ecapp.activity.RegisterStep4Activity;

// ========================================================================
// 完成点击.
// ========================================================================
public final class RegisterStep4DoneListener implements CompletionCallback {

    public RegisterStep4DoneListener(final RegisterStep4Activity activity) { this.activity = activity; }

    @Override
    public final void done() { this.activity.pickImage(10101, false); }

    final RegisterStep4Activity activity;
}
