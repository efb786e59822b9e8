/*
 * Handles taps on a feed notification. A message whose feed id is 0 forwards the tap to the
 * holder's viewOverImage, and any other message opens WallDetailActivity with its feed as JSON.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.fenvador.ecapp.api.data.FeedMessage;

import unnamed.ActivityNavigator;
import unnamed.WallNotificationViewHolder;

public final class FeedMessageClickListener implements View.OnClickListener {
    final WallNotificationAdapter adapter;

    final WallNotificationViewHolder holder;

    public FeedMessageClickListener(WallNotificationAdapter adapter, WallNotificationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        FeedMessage feedMessage = FeedMessage.class.cast(view.getTag());
        // A feed id of 0 is not opened as a post; the tap is replayed as a click on viewOverImage,
        // so that view's own listener handles it.
        if (feedMessage.getFeed_id() == 0) {
            holder.viewOverImage.performClick();
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_data", (new Gson()).toJson(feedMessage.getFeed()));
            ActivityNavigator.startActivity(adapter.activity, WallDetailActivity.class, bundle);
            return;
        }
    }
}
