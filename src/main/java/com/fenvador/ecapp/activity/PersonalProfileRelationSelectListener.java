/*
 * Multi-choice callback for the relation picker. It rebuilds the registerBean's relation list from
 * the chosen indices and keeps at most three of them. It warns when more were chosen, then shows
 * the joined names in the relation field.
 */
package com.fenvador.ecapp.activity;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

import unnamed.IdNamePair;
import unnamed.RegisterUtils;

public final class PersonalProfileRelationSelectListener implements MaterialDialog.ListCallbackMultiChoice {
    final PersonalProfileEditActivity activity;
    public PersonalProfileRelationSelectListener(PersonalProfileEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        EditText editContent = activity.findViewById(R.id.layout_relation).findViewById(R.id.edit_content);
        activity.registerBean.getRelations().clear();
        int idx = 0;
        // idx counts the items taken. At the fourth selection it is bumped to 4 and the loop
        // stops: five picks keep the first three and set idx to 4, which shows the error dialog.
        for (Integer i : which) {
            if (idx >= 3) {
                idx++;
                break;
            }
            IdNamePair relation = activity.beanMap.get(i);
            activity.registerBean.getRelations().add(relation);
            idx++;
        }
        if(idx >= 4) {
            activity.showErrorDialog(R.string.register_relation_over_error);
        }
        // The field text comes from the trimmed list, not from the dialog's full selection.
        editContent.setText(RegisterUtils.joinRelations(activity.registerBean.getRelations()));
        return false;
    }
}
