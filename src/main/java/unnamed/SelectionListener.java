/*
 * List dialog callback that shows the chosen label and saves its index as the budget.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class SelectionListener implements MaterialDialog.ListCallback {
    final JoEditFragment fragment;

    public SelectionListener(JoEditFragment joEditFragment) {
        this.fragment = joEditFragment;
    }

    @Override
    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        JoEditFragment.getTxtSelectBudget(this.fragment).setText(charSequence);
        // The index, not the label, is saved, so picking the third item stores "2".
        JoEditFragment.getJoEditBean(this.fragment).setBudget("" + i);
    }
}
