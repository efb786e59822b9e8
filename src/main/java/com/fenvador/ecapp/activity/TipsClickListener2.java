/*
 * On click, passes the text already in the subscribe screen's tips view to showTips, together with
 * 2500 and true.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

public final class TipsClickListener2 implements View.OnClickListener {
    public TipsClickListener2(MenSubscribeActivity activity) {
        this.activity = activity;
    }

    final MenSubscribeActivity activity;

    @Override
    public final void onClick(View v) {
        MenSubscribeActivity.getCustomTipsUtil(activity).showTips(2500, activity.txtTips.getText().toString(), true);
    }
}
