package unnamed;

import android.view.View;

public final class EditDialogClickForwarder implements View.OnClickListener {
    final PersonalityFilterDialog dialog;

    public EditDialogClickForwarder(PersonalityFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every click closes the dialog.
        this.dialog.dismiss();
    }
}
