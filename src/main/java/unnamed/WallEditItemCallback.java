/*
 * Handles a pick in the options list of a wall post. The first entry opens the post in the editor
 * and waits for a result; any other position opens a confirm dialog whose positive button hands
 * the post to WallFeedDeleteCallback.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.WallActivity;
import com.fenvador.ecapp.activity.WallEditActivity;
import com.fenvador.ecapp.activity.WallFeedDeleteCallback;
import com.fenvador.ecapp.api.data.Feed;
import com.google.gson.Gson;

/** Options of the member's own wall post: 0 edits it, 1 asks before deleting it. */
public final class WallEditItemCallback implements MaterialDialog.ListCallback {
    final WallActivity activity;
    final Feed feed;

    public WallEditItemCallback(WallActivity activity, Feed feed) {
        this.activity = activity;
        this.feed = feed;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // Only position 0 is checked, so every other position, not just 1, leads to the delete
        // confirmation.
        if (position == 0) {
            // The editor gets the post as JSON with edit_type true; its result comes back as 10112.
            Bundle extras = new Bundle();
            // Gson serializes the whole post, so the editor gets a copy rebuilt from the JSON
            // string.
            extras.putString("bundle_data", new Gson().toJson(feed));
            extras.putBoolean("edit_type", true);
            ActivityNavigator.startActivityForResult(activity, WallEditActivity.class, extras, 10112);
        } else {
            // Nothing is deleted here: only the positive button reaches WallFeedDeleteCallback,
            // and the negative button has no callback attached.
            new MaterialDialog.Builder(activity)
                    .content(R.string.delete_message)
                    .positiveText(R.string.confirm_text)
                    .onPositive(new WallFeedDeleteCallback(activity, feed))
                    .negativeText(R.string.cancel_text)
                    .show();
        }
    }
}
