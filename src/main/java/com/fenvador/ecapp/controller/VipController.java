/*
 * Shows a VIP notice whose title comes from a string resource. Confirm opens AddValueActivity and
 * closes the dialog; cancel only closes it. No callback is involved, so callers are not told which
 * button was tapped.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.activity.AddValueActivity;
import com.fenvador.ecapp.utils.Util;

public class VipController extends BaseController {

    private TextView txtTitle;

    public VipController(Activity activity){
        super(activity);

        txtTitle = mView.findViewById(R.id.textView23);
        View btnConfirm = mView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launches from the host activity, then closes the dialog.
                Util.launch(mActivity, AddValueActivity.class);
                dismiss();
            }
        });

        View txtCancel = mView.findViewById(R.id.txt_cancel);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void updateController(int rid){
        // rid must be a string resource id; TextView.setText(int) looks it up and throws if the
        // resource does not exist.
        txtTitle.setText(rid);
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_vip;
    }
}
