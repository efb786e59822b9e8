/*
 * Shows one withdrawal request read-only, built from two JSON extras decoded with Gson into an
 * account and a withdrawal record. Each field is written into a shared input-row layout by
 * bindInfoRow, which restyles the row as plain display. The transfer time row stays visible only
 * when the approval status equals 2.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Account;
import com.fenvador.ecapp.api.data.Withdraw;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.MemberCardHelper;

public class ApplyRewardDetailActivity extends BaseActivity {

    Account account;
    Withdraw withdraw;

    ImageView imageId1;
    ImageView imageId2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_apply_reward_detail);

        try {
            // A missing extras bundle or malformed JSON throws here and is only logged; if the
            // first parse fails the second is never attempted, so both records stay null.
            account = new Gson().fromJson(getIntent().getExtras().getString("account_data"), Account.class);
            withdraw = new Gson().fromJson(getIntent().getExtras().getString("bundle_data"), Withdraw.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.setupBackButton();
        setPageTitle(R.string.header_title_apply_reward_detail);

        // The header and back button are already set up, so a missing record leaves a page with
        // only the header and no bound rows.
        if (account == null) {
            return;
        }
        if (withdraw == null) {
            return;
        }

        imageId1 = findViewById(R.id.image_id1);
        Glide.with(imageId1).load(account.getId_photo_url()).into(imageId1);
        imageId2 = findViewById(R.id.image_id2);
        Glide.with(imageId2).load(account.getBank_photo_url()).into(imageId2);

        bindInfoRow(R.id.input_apply_date, R.string.apply_reward_detail_apply_time_title, 1, withdraw.getCreated_at());
        // For example a formatted amount of 1,000 shows as ＄1,000 元.
        bindInfoRow(R.id.input_apply_amount, R.string.apply_reward_detail_apply_amount_title, 1, "＄" + ActivityNavigator.formatAmount(withdraw.getWithdraw_amount()) + " 元");
        bindInfoRow(R.id.input_phone, R.string.apply_reward_phone_title, 1, account.getMobile());
        bindInfoRow(R.id.input_bank_name, R.string.apply_reward_bank_name_title, 1, account.getAccount_name());
        bindInfoRow(R.id.input_bank_code, R.string.apply_reward_bank_code_title, 1, account.getBank_code());
        bindInfoRow(R.id.input_bank_account, R.string.apply_reward_bank_account_title, 1, account.getAccount_no());
        bindInfoRow(R.id.input_identity, R.string.apply_reward_id_title, 1, account.getId_no());
        bindInfoRow(R.id.input_apply_reply_status, R.string.apply_reward_detail_apply_info_status_title, 1, MemberCardHelper.getRewardStatusText(this, withdraw.getApproval_status()));
        bindInfoRow(R.id.input_apply_reply_transfer, R.string.apply_reward_detail_apply_time_transfer_title, 1, withdraw.getGrant_at());
        // A maxLines of 0 leaves the customer reply with no line limit, so long replies are shown
        // in full.
        bindInfoRow(R.id.input_apply_reply_customer, R.string.apply_reward_detail_apply_customer_title, 0, withdraw.getSystem_reply());
        if (withdraw.getApproval_status() != 2) {
            findViewById(R.id.input_apply_reply_transfer).setVisibility(View.GONE);
        }
    }

    /**
     * Fills one row found by its container id: it sets the title and value, hides the arrow,
     * disables editing, clears the background and zeroes the underline's start and end margins in
     * its existing layout params.
     */
    public final void bindInfoRow(int resId, int strId, int maxLines, String value) {
        ((TextView) findViewById(resId).findViewById(R.id.txt_title)).setText(strId);
        EditText editContent = findViewById(resId).findViewById(R.id.edit_content);
        editContent.setText(value);
        findViewById(resId).findViewById(R.id.image_arrow).setVisibility(View.GONE);
        editContent.setEnabled(false);
        findViewById(resId).findViewById(R.id.view_background).setBackgroundResource(0);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)findViewById(resId).findViewById(R.id.view_underline).getLayoutParams();
        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(0);
        // Only positive values are applied, so 0 keeps the field's existing line setting.
        if (maxLines > 0) {
            editContent.setMaxLines(maxLines);
        }
        // Every row except the customer reply gets a visible underline, so the last row has no
        // divider.
        if (resId != R.id.input_apply_reply_customer)
            findViewById(resId).findViewById(R.id.view_underline).setVisibility(View.VISIBLE);


    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public final void configureActivity(ActivityComponent appComponent) {
            appComponent.setup();
    }


}
