/*
 * Scroll listener that waits until a photo dialog's list comes to rest, then records the first
 * visible position as the selected index and refreshes the privacy text.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SelectIndexScrollListener extends RecyclerView.OnScrollListener {

    final PersonalPhotoDialog dialog;

    // Constructor
    public SelectIndexScrollListener(PersonalPhotoDialog photoDialog) {
        this.dialog = photoDialog;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int type) {
        super.onScrollStateChanged(recyclerView, type);
        // Dragging and settling states are ignored, so the index changes once per scroll gesture
        // rather than on every frame.
        if (type != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        PersonalPhotoDialog photoDialog = dialog;
        RecyclerView display = photoDialog.recyclerDisplay;
        RecyclerView.LayoutManager manager = display.getLayoutManager();
        // The dialog's list must use a LinearLayoutManager, or this cast throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        // This can be RecyclerView.NO_POSITION (-1) when nothing is visible, and that value is
        // stored as it is.
        int i = layoutManager.findFirstVisibleItemPosition();
        photoDialog.mSelectIndex = i;
        photoDialog.updatePrivacyText();
    }
}
