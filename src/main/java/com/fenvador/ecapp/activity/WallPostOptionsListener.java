/*
 * Handles the options list for a post on WallDetailActivity. Item 0 opens WallEditActivity in edit
 * mode with the post serialized to JSON and expects a result under request code 10112. Any other
 * item asks for confirmation before DeleteFeedDialogCallback deletes the post.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.fenvador.appv2.R;

import unnamed.ActivityNavigator;

public final class WallPostOptionsListener implements MaterialDialog.ListCallback
{
    final WallDetailActivity activity;

    public WallPostOptionsListener(final WallDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSelection(final MaterialDialog dialog, final View itemView, final int which, final CharSequence text)
    {
        final Bundle extras;

        if(which == 0)
        {
            extras = new Bundle();

            extras.putString("bundle_data", new Gson().toJson(activity.feed));
            // edit_type true, together with the JSON in bundle_data, tells the edit screen it is
            // changing this post rather than creating one.
            extras.putBoolean("edit_type", true);

            ActivityNavigator.startActivityForResult(activity, WallEditActivity.class, extras, 10112);
        }
        else
        {
            // Only the positive button has a callback; the negative button has none attached.
            new MaterialDialog.Builder(activity)
                    .content(R.string.delete_message)
                    .positiveText(R.string.confirm_text)
                    .onPositive(new DeleteFeedDialogCallback(activity))
                    .negativeText(R.string.cancel_text)
                    .show();
        }
    }
}
