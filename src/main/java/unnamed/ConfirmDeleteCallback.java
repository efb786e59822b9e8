package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.PersonalGridPhotoActivity;

/**
 * Confirm button of PersonalPhotoDialog's "delete this photo?" prompt. The shown page is read
 * again at confirm time, then PersonalGridPhotoActivity deletes that photo.
 */
public final class ConfirmDeleteCallback implements MaterialDialog.SingleButtonCallback {
    final PersonalPhotoDialog dialog;

    public ConfirmDeleteCallback(PersonalPhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) dialog.recyclerDisplay.getLayoutManager();
        dialog.mSelectIndex = layoutManager.findFirstVisibleItemPosition();
        AttachmentItem item = (AttachmentItem) PersonalPhotoDialog.getItemImages(dialog).get(dialog.mSelectIndex);
        PersonalGridPhotoActivity.class.cast(dialog.mActivity).deletePhoto2(item);
    }
}
