/*
 * Clickable text span bound to a ForgotResultActivity, with an empty click handler, so tapping the
 * marked text runs no action.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.fenvador.ecapp.activity.ForgotResultActivity;

public final class NoOpClickableSpan extends ClickableSpan {
    final ForgotResultActivity activity;

    public NoOpClickableSpan(ForgotResultActivity forgotResultActivity) {
        this.activity = forgotResultActivity;
    }

    public final void onClick(View view) {
    }
}
