/*
 * Handles the two actions on a blocked-member row: opening that member's detail screen, or asking
 * for confirmation before unblocking. The confirmation's positive button hands off to
 * UnblockConfirmClickListener.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Member;

import unnamed.ActivityNavigator;
import unnamed.MemberSelectionCallback;

public final class MemberPickerActivity implements MemberSelectionCallback {
    public MemberPickerActivity(SettingBlockUsersActivity activity) {
        this.activity = activity;
    }

    final SettingBlockUsersActivity activity;

    @Override
    public final void onMemberClick(Member member) {
        Bundle extras = new Bundle();

        // The detail screen receives only the member id, under the key "bundle_data".
        extras.putInt("bundle_data", member.getMember_id());

        ActivityNavigator.startActivity(activity, FindDetailActivity.class, extras);
    }

    @Override
    public final void onUnblockClick(Member member) {
        // Nothing is sent until the user confirms. The negative button only closes the dialog.
        new MaterialDialog.Builder(activity).content(R.string.confirm_unblock_user).positiveText(R.string.confirm_text).onPositive(new UnblockConfirmClickListener(this, member)).negativeText(R.string.cancel_text).build().show();
    }
}
