/*
 * Forwards a click on a fans row to FansActivity.onFansItemClick, passing the FansInfo read from
 * the clicked view's tag.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.ecapp.api.data.FansInfo;

public final class FansItemOpenListener implements View.OnClickListener {

    final FansListAdapter adapter;

    public FansItemOpenListener(FansListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        FansInfo fansInfo = FansInfo.class.cast(view.getTag());
        FansActivity.onFansItemClick(adapter.activity, fansInfo);
    }
}
