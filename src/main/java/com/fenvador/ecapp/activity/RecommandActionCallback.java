/*
 * Reacts to gestures on the recommendation card stack. A left swipe moves the displayed member
 * from userBeans to unlikeBeans and shows the next card. A right swipe calls onAddClicked, and a
 * detail tap opens the displayed member's screen.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;

import com.fenvador.ecapp.api.data.Member;

import unnamed.ActivityNavigator;
import unnamed.DragEventListener;

public final class RecommandActionCallback implements DragEventListener {

    final RecommandActivity activity;

    public RecommandActionCallback(RecommandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSwipeLeft() {
        // The swipe and the detail tap both check that userBeans is non-empty before using
        // DISPLAY_INDEX as an index into it.
        if (activity.userBeans.size() != 0) {
            Member member = activity.userBeans.remove(activity.DISPLAY_INDEX);
            activity.unlikeBeans.add(member);
            activity.showCurrentCard();
        }
    }

    @Override
    public final void onSwipeRight() {
        activity.onAddClicked();
    }

    @Override
    public final void onDetailClick() {
        if (activity.userBeans.size() > 0) {
            Member member = activity.userBeans.get(activity.DISPLAY_INDEX);
            Bundle data = new Bundle();
            // Members flagged with the Jo type open JoDetailActivity keyed by their join id. All
            // others open FindDetailActivity keyed by member id.
            if (!member.isJoType()) {
                data.putInt("bundle_data", member.getMember_id());
                ActivityNavigator.startWithBundle(activity, FindDetailActivity.class, data);
            } else {
                data.putInt("key_join_id", member.getMember_joins().getJoin_id());
                ActivityNavigator.startWithBundle(activity, JoDetailActivity.class, data);
            }
        }
    }
}
