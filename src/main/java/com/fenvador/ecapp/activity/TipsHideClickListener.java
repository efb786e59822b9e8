/*
 * On tap, hides the tips layout if it is visible. It does nothing while the block tip fade is
 * running, as signalled by isTipsAnimating, which BlockTipsClickListener sets and
 * BlockTipsFadeListener clears.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

public final class TipsHideClickListener implements View.OnClickListener
{
    final WomenSubscribeActivity activity;

    public TipsHideClickListener(final WomenSubscribeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        if(!activity.isTipsAnimating)
        {
            if(activity.layoutTips.getVisibility() == View.VISIBLE)
            {
                activity.layoutTips.setVisibility(View.GONE);
            }
        }
    }
}
