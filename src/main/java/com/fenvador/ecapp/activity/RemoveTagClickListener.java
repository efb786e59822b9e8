/*
 * Removes a relation when its tag view is clicked: the view's tag is removed from registerBean's
 * relations by equality, and the whole adapter is redrawn.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

public final class RemoveTagClickListener implements View.OnClickListener {

    final RegisterRelationAdapter holder;

    public RemoveTagClickListener(final RegisterRelationAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.activity.registerBean.getRelations().remove(v.getTag());
        RegisterStep2Activity.getAdapter(holder.activity).notifyDataSetChanged();
    }
}
