/*
 * When an item is picked from a list dialog, shows its text in the fragment's area field and
 * stores the same text as the bean's area.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class ItemSelectionListener implements MaterialDialog.ListCallback {
    final JoEditFragment joEditFragment;

    public ItemSelectionListener(JoEditFragment joEditFragment) {
        this.joEditFragment = joEditFragment;
    }

    @Override
    public final void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        JoEditFragment.getTxtSelectArea(this.joEditFragment).setText(charSequence);
        // charSequence must not be null here, because toString is called on it.
        JoEditFragment.getJoEditBean(this.joEditFragment).setArea(charSequence.toString());
    }
}
