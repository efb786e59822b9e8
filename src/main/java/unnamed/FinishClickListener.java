package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.JoActivity;

/**
 * Finish button of PersonalityFilterDialog: the edited filter reaches the Jo screen and the stored
 * preferences (each as its own copy), then the dialog closes. The close button leaves both
 * untouched. The dialog's activity must be a JoActivity.
 */
public final class FinishClickListener implements View.OnClickListener {
    final PersonalityFilterDialog dialog;

    public FinishClickListener(PersonalityFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        JoFilter filter = PersonalityFilterDialog.getDisplayFilter(dialog);
        JoActivity.class.cast(dialog.mActivity).applyJoFilter(filter.clone());
        AppPreferences.getInstance(dialog.mActivity).setJoFilter(filter.clone());
        dialog.dismiss();
    }
}
