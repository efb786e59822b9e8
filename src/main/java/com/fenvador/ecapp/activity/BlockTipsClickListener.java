/*
 * On tap, shows the block tip text fully opaque and fades it out over 2000 ms. While a fade is
 * running, the isTipsAnimating flag makes further taps do nothing; BlockTipsFadeListener clears
 * the flag when the fade ends.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

public final class BlockTipsClickListener implements View.OnClickListener
{
    final WomenSubscribeActivity activity;

    public BlockTipsClickListener(final WomenSubscribeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        if(!activity.isTipsAnimating)
        {
            activity.isTipsAnimating = true;

            activity.txtBlockTips.setVisibility(View.VISIBLE);
            // Alpha is reset to 1 because the previous fade left the view at 0.
            activity.txtBlockTips.setAlpha(1.0f);
            activity.txtBlockTips.animate().alpha(0f)
                    .setDuration(2000)
                    .setListener(new BlockTipsFadeListener(this))
                    .start();
        }
    }
}
