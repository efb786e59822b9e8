/*
 * Applies a choice from a dialog list to JoEditFragment. The chosen text goes into the label and
 * into the edit bean as the personality, and its type is looked up in the fragment's map using
 * that same text.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

public final class JoSpinnerListener
implements MaterialDialog.ListCallback {

    final JoEditFragment fragment;

    public JoSpinnerListener(JoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelection(MaterialDialog materialDialog, View view, int n, CharSequence charSequence) {
        JoEditFragment.getTxtSelectSignup(this.fragment).setText(charSequence);
        JoEditFragment.getJoEditBean(this.fragment).setPersonality(charSequence.toString());
        JoEditFragment.getJoEditBean(this.fragment).setPersonalityType((Integer)JoEditFragment.getMap(this.fragment).get(charSequence.toString()));
        // The first item (index 0) hides the hint with View.GONE. Any other item shows the hint,
        // filled with the chosen text through jo_edit_hint.
        if (n != 0) {
            JoEditFragment.getTxtSelectSignupHint(this.fragment).setVisibility(0);
            JoEditFragment.getTxtSelectSignupHint(this.fragment).setText((CharSequence)this.fragment.getString(R.string.jo_edit_hint, new Object[]{charSequence}));
            return;
        }
        JoEditFragment.getTxtSelectSignupHint(this.fragment).setVisibility(8);
    }
}
