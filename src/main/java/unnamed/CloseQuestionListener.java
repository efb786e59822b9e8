/*
 * Closes the QuestionResultDialog it was built with when its button is tapped; it keeps no other
 * state.
 */
package unnamed;

import android.view.View;

/**
 * Close button of QuestionResultDialog.
 */
public final class CloseQuestionListener implements View.OnClickListener {
    final QuestionResultDialog dialog;

    public CloseQuestionListener(QuestionResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
