/*
 * When the list data is ready, it replaces the items in the activity's registration bean and then
 * tells the step-4 adapter to redraw every row.
 */
package com.fenvador.ecapp.activity;

import java.util.ArrayList;

import unnamed.ListCallback;

public final class RegisterStep4ListCallback implements ListCallback
{
    final RegisterStep4Activity activity;

    public RegisterStep4ListCallback(final RegisterStep4Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onListReady(final ArrayList data)
    {
        // The bean is updated before the adapter is notified, so the redraw sees the new items.
        activity.registerBean.setItems(data);

        RegisterStep4Activity.getAdapter(activity).notifyDataSetChanged();
    }
}
