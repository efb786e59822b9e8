/*
 * Reacts to a choice in a MaterialDialog list by calling sendReport on the activity. The call gets
 * the fixed first argument 5, the captured feed's id and the chosen item's text.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.WallTagActivity;
import com.fenvador.ecapp.api.data.Feed;

public final class WallTagSelectionCallback implements MaterialDialog.ListCallback {
    final WallTagActivity activity;
    final Feed feed;

    public WallTagSelectionCallback(WallTagActivity wallTagActivity, Feed feed) {
        activity = wallTagActivity;
        this.feed = feed;
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.ListCallback
    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        // Only the item text is used; the dialog, view and index are ignored. A null charSequence
        // would throw NullPointerException on toString.
        activity.sendReport(5, feed.getFeed_id(), charSequence.toString());
    }
}
