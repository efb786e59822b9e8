/*
 * Opens ApplyRewardDetailActivity for the withdrawal row tapped in ApplyRewardAdapter. It passes
 * the whole record as JSON, plus a separate Account built from the record's payout fields, also as
 * JSON.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.fenvador.ecapp.api.data.Account;
import com.fenvador.ecapp.api.data.Withdraw;

import unnamed.ActivityNavigator;

public final class WithdrawItemClickListener implements View.OnClickListener
{
    final ApplyRewardAdapter adapter;

    public WithdrawItemClickListener(final ApplyRewardAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v)
    {
        final Bundle extra = new Bundle();

        // The tag is the Withdraw stored during binding. A view without one yields null, and the
        // code then fails on the first getter call.
        final Withdraw withdraw = Withdraw.class.cast(v.getTag());

        extra.putString("bundle_data", new Gson().toJson(withdraw));

        // Seven fields are copied from the withdrawal, so the detail screen receives the payout
        // details in Account form under their own key.
        final Account account = new Account();
        account.setId_photo_url(withdraw.getId_photo_url());
        account.setBank_photo_url(withdraw.getBank_photo_url());
        account.setMobile(withdraw.getMobile());
        account.setAccount_name(withdraw.getAccount_name());
        account.setBank_code(withdraw.getBank_code());
        account.setAccount_no(withdraw.getAccount_no());
        account.setId_no(withdraw.getId_no());
        extra.putString("account_data", new Gson().toJson(account));

        ActivityNavigator.startActivity(adapter.activity, ApplyRewardDetailActivity.class, extra);
    }
}
