/*
 * Ends a block tip fade: it removes the text from the layout and clears isTipsAnimating, so the
 * next tap can start another fade.
 */
package com.fenvador.ecapp.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class BlockTipsFadeListener extends AnimatorListenerAdapter
{
    final BlockTipsClickListener listener;

    public BlockTipsFadeListener(final BlockTipsClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(final Animator animation)
    {
        listener.activity.txtBlockTips.setVisibility(View.GONE);

        listener.activity.isTipsAnimating = false;
    }
}
