/*
 * Stores the new index as the activity's nowFans value and only then calls claimFansReward, so the
 * claim sees the updated value.
 */
package com.fenvador.ecapp.activity;

import unnamed.IndexCallback;

public final class NowFansListener implements IndexCallback
{
    final ReachFansBonusActivity activity;

    public NowFansListener(final ReachFansBonusActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onIndexChanged(int index)
    {
        activity.nowFans = index;
        activity.claimFansReward();
    }
}
