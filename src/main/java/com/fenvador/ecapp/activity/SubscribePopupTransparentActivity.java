/*
 * Shows a dialog for a subscription popup that is passed as JSON in the "popup" intent extra, then
 * finishes when the dialog's button is tapped. If the extra is missing or cannot be parsed, or the
 * popup has no type, the activity finishes at once and shows nothing.
 */
package com.fenvador.ecapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.SubscriptionPopup;

import unnamed.DismissAndFinishListener;

/**
 * Description: 訂閱中心 彈窗 widget
 */
public class SubscribePopupTransparentActivity extends Activity {

    SubscriptionPopup popup = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Gson returns null for a null string, and a parse failure is caught below; both leave
            // popup null so the check that follows finishes the activity.
            popup = new Gson().fromJson(getIntent().getStringExtra("popup"), SubscriptionPopup.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The type must be non-null before the string switch, which would throw on null.
        if (popup == null || popup.getPopupType() == null) {
            finish();
        } else {

            String content = "";
            // Only "subscriber" and "income" fill content; any other type still shows the dialog,
            // with an empty message.
            switch (popup.getPopupType()) {
                case "subscriber":
                    content = getString(R.string.fcm_sub_popup_fans_content, popup.getPopupValue());
                    break;
                case "income":
                    content = getString(R.string.fcm_sub_popup_income_content, popup.getPopupValue());
                    break;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.fcm_sub_popup_title));
            builder.setNegativeButton(R.string.confirm_text, new DismissAndFinishListener(this));
            // The chosen string is read as HTML, so markup in the resource or in the popup value
            // is rendered rather than shown as text.
            builder.setMessage(Html.fromHtml(content));
            builder.create().show();
        }

    }
}
