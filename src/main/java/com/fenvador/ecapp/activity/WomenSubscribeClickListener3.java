/*
 * On click, builds a WomenSubscribeRefreshCallback around this listener and passes it to the
 * activity's checkUnsavedChanges, which decides what follows.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

public final class WomenSubscribeClickListener3 implements View.OnClickListener{
    final WomenSubscribeActivity activity;

    public WomenSubscribeClickListener3(WomenSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        WomenSubscribeRefreshCallback callback = new WomenSubscribeRefreshCallback(this);
        int i = WomenSubscribeActivity.DEFAULT_VALUE;
        activity.checkUnsavedChanges(callback);
    }
}
