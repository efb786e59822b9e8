/*
 * Ends the sign-in reward tip fade that RadarResultCallback starts. When the fade finishes, it
 * removes the text from the layout and clears the flag, so a later sign-in response can show the
 * tip again.
 */
package com.fenvador.ecapp.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class SignInRewardTipsFadeListener extends AnimatorListenerAdapter
{
    final SettingRadarActivity activity;

    public SignInRewardTipsFadeListener(final SettingRadarActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animation)
    {
        activity.txtCanGetSignInRewardTips.setVisibility(View.GONE);

        activity.isCanGetSignInRewardTipsAnimating = false;
    }
}
