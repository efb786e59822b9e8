/*
 * Rebuilds registerBean's relations from a multi-choice dialog by clearing the old list, mapping
 * each checked index through beanMap, and redrawing the adapter.
 */
package com.fenvador.ecapp.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

import unnamed.IdNamePair;

public final class RelationMultiChoiceCallback implements MaterialDialog.ListCallbackMultiChoice {

    final RegisterStep2Activity activity;

    public RelationMultiChoiceCallback(final RegisterStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        activity.registerBean.getRelations().clear();
        for (Integer ints : which) {
            // At most three are kept: checking indices 0, 2, 5 and 7 adds the first three, then
            // shows the over-limit error and stops.
            if (activity.registerBean.getRelations().size() >= 3) {
                activity.showErrorDialog(R.string.register_relation_over_error);
                break;
            }
            activity.registerBean.getRelations().add((IdNamePair) activity.beanMap.get(ints));
        }
        RegisterStep2Activity.getAdapter(activity).notifyDataSetChanged();
        return false;
    }
}
