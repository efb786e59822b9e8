/*
 * Handles a click on the photo dialog by handing the currently selected attachment to the grid
 * photo activity.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.PersonalGridPhotoActivity;

public final class GridPhotoClickListener implements View.OnClickListener {
  final PersonalPhotoDialog owner;

  public GridPhotoClickListener(PersonalPhotoDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // An index of -1 means nothing is selected, so the click does nothing.
    if (this.owner.mSelectIndex == -1) {
      return;
    }

    // The index is used directly, so it must lie within the item list or get throws.
    AttachmentItem item = (AttachmentItem)PersonalPhotoDialog.getItemImages(this.owner).get(this.owner.mSelectIndex);
    // Throws ClassCastException if the dialog's activity is not a PersonalGridPhotoActivity.
    PersonalGridPhotoActivity activity = PersonalGridPhotoActivity.class.cast(this.owner.mActivity);
    activity.changePrivate2(item);
  }
}
