/*
 * Hides layoutTips on WomenSubscribeActivity if it is visible (0 is View.VISIBLE); a panel that is
 * invisible or gone is left as it is.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

public final class TipsHideListener implements View.OnClickListener {
   final WomenSubscribeActivity owner;

   public TipsHideListener(WomenSubscribeActivity activity) {
       this.owner = activity;
   }

    @Override
    public void onClick(View v) {
        if (this.owner.layoutTips.getVisibility() == 0) {
            this.owner.layoutTips.setVisibility(View.GONE);
        }

    }

}
