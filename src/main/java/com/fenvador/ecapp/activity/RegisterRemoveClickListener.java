/*
 * Removes the name stored in the clicked button's tag from the registration name list, then
 * refreshes every row through the activity's adapter.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

public final class RegisterRemoveClickListener implements View.OnClickListener {

    final RegisterStep4Adapter adapter;

    public RegisterRemoveClickListener(RegisterStep4Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.activity.registerBean.getNames().remove(view.getTag());
        RegisterStep4Activity.getAdapter(adapter.activity).notifyDataSetChanged();
    }
}
