/*
 * On a long press of a fans row, asks for confirmation to delete it. The dialog's positive button
 * runs FansConfirmCallback with that row's FansInfo, and while the activity is in fans mode the
 * press is ignored.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.FansInfo;

import unnamed.FansConfirmCallback;

public final class FansLongClickListener implements View.OnLongClickListener {

    final FansListAdapter adapter;

    public FansLongClickListener(FansListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean isSwipe = adapter.activity.mShowFans;
        // Returning false leaves the long press unconsumed, so no dialog appears while fans mode
        // is on.
        if (isSwipe) return false;

        final FansInfo fansInfo = FansInfo.class.cast(view.getTag());
        FansActivity fans = adapter.activity;

        (new MaterialDialog.Builder(fans))
                .content(R.string.delete_message)
                .positiveText(R.string.confirm_text)
                .onPositive(new FansConfirmCallback(fans, fansInfo))
                .negativeText(R.string.cancel_text)
                .build()
                .show();

        // Returning true consumes the long press, so the view does not run its click
        // handling afterwards.
        return true;
    }
}
