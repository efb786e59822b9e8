/*
 * Click handler that asks the WomenSubscribeActivity to check for unsaved changes, passing a
 * FinishCallback built from this listener; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.WomenSubscribeActivity;

public final class WomenSubscribeClickListener2 implements View.OnClickListener {
    final WomenSubscribeActivity activity;

    public WomenSubscribeClickListener2(WomenSubscribeActivity womenSubscribeActivity) {
        this.activity = womenSubscribeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.checkUnsavedChanges(new FinishCallback(this));
    }
}
