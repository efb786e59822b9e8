/*
 * Asks the user to confirm before deleting the photo selected in the owning PersonalPhotoDialog.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

public final class DeleteClickListener implements View.OnClickListener {
    final PersonalPhotoDialog dialog;

    public DeleteClickListener(PersonalPhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PersonalPhotoDialog photoDialog = this.dialog;
        // A value of -1 means nothing is selected, so the click opens no dialog.
        int position = photoDialog.mSelectIndex;
        if (position == -1) {
            return;
        }
        // Only the positive button has a callback, ConfirmDeleteCallback. Cancelling runs no
        // delete code.
        new MaterialDialog.Builder(photoDialog.mActivity).content(R.string.delete_message).positiveText(R.string.confirm_text).onPositive(new ConfirmDeleteCallback(this.dialog)).negativeText(R.string.cancel_text).show();
    }
}
