package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Keyboard handling for a group of text fields that share one focus listener
 * (FocusChangeListener with an EditText[] target).
 */
public final class FocusHelper {
    private FocusHelper() {
    }

    /**
     * Hides the soft keyboard once focus has left every field of the group; moving between the
     * fields keeps it open.
     */
    public static void handleFocusChange(EditText[] editTexts, View view, boolean hasFocus) {
        for (EditText editText : editTexts) {
            if (editText.hasFocus()) {
                return;
            }
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
