/*
 * Opens FindDetailActivity for activity.memberId, using the same bundle_data key as the feed
 * friend listener.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;

import unnamed.ActivityNavigator;

public final class SubscriptionFindDetailClickListener implements View.OnClickListener{
    final SubscriptionInfoActivity activity;

    public SubscriptionFindDetailClickListener(SubscriptionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_data", activity.memberId);
        ActivityNavigator.startActivity(activity, FindDetailActivity.class, bundle);
    }
}
