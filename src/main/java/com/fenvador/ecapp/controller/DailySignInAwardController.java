/*
 * Shows the daily sign-in award panel, choosing one of two layouts from the stored member's
 * gender, and closes it when the confirm button is tapped.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.utils.SharedPreferenceUtil;

public class DailySignInAwardController extends BaseController {

    public DailySignInAwardController(Activity activity) {
        super(activity);

        mView.findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public int getContentLayout() {
        // Reads the gender from the member data in shared preferences through the application
        // context, so that data must already be saved. A value of 1 picks the women layout; any
        // other value falls back to the men layout.
        int gender = SharedPreferenceUtil.getInstance(WejoApplication.context).getMemberData().getMember_male();
        // female : 1
        if (gender == 1) {
            return R.layout.layout_daily_sign_in_award_women;
        } else {
            return R.layout.layout_daily_sign_in_award_men;
        }
    }
}
