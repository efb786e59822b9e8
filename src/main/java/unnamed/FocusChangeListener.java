/*
 * One focus listener that serves two uses, chosen by kind. Kind 0 passes the focus state to the
 * ChatDetailActivity in target. Any other kind passes the EditText array in target, the view and
 * the focus state to FocusHelper. target must have the type its kind expects, or the first focus
 * change throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.fenvador.ecapp.activity.ChatDetailActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(Object messageController, int kind) {
        this.kind = kind;
        this.target = messageController;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                ChatDetailActivity.onEditTextFocusChanged((ChatDetailActivity) target, hasFocus);
                return;
            default:
                FocusHelper.handleFocusChange((EditText[]) target, view, hasFocus);
                return;
        }
    }
}
