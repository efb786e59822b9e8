/*
 * Guards JoActivity's edit button. When the local member has member_male 1 and
 * ActivityNavigator.isRecentDate returns false for created_at, a message dialog with a single
 * confirm button is shown. Otherwise JoEditActivity is opened for a result with request code
 * 10113.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.appv2.R;

import unnamed.ActivityNavigator;
import unnamed.DialogCallbackAdapter;
import unnamed.MessageDialog;

public final class JoEditClickListener implements View.OnClickListener {

    final JoActivity activity;

    public JoEditClickListener(final JoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.localMember.getMember_male() == 1 && !ActivityNavigator.isRecentDate(activity.localMember.getCreated_at())) {
            //限制新會員
            final MessageDialog hintDialog = new MessageDialog(activity);
            hintDialog.setCallback(new DialogCallbackAdapter(this, hintDialog));

            hintDialog.setNegativeButtonVisible(true);
            hintDialog.setCloseButtonVisible(false);
            hintDialog.setButtonStyle(2);
            hintDialog.setTitleContentAndButtons("", activity.getString(R.string.feature_not_available_for_new_user), null, activity.getString(R.string.certain), true);
            hintDialog.show();

            // Returning here keeps the edit screen from opening while the hint is shown.
            return;
        }
        ActivityNavigator.navigateForResult(activity, JoEditActivity.class, 10113);
    }
}
