/*
 * Points popup whose confirm button opens ApplyRewardActivity, notifies the Callback and then
 * dismisses the popup. The subtitle can be replaced with a string resource through
 * updateController.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.activity.ApplyRewardActivity;
import com.fenvador.ecapp.utils.Util;

public class GetPointsController extends BaseController {

    private Callback mCallback;

    private TextView txtTitle;
    private TextView txtSubtitle;
    private TextView txtExplain;
    private Button btnConfirm;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public GetPointsController(Activity activity) {
        super(activity);
        txtTitle = mView.findViewById(R.id.textView23);
        txtSubtitle = mView.findViewById(R.id.textView24);
        btnConfirm = mView.findViewById(R.id.btn_confirm);
        // With no callback set, confirm does nothing at all, not even dismiss. Otherwise the order
        // is: start the activity, notify the owner, then dismiss.
        btnConfirm.setOnClickListener(view -> {
            if (mCallback == null) {
                return;
            }
            Util.launch(activity, ApplyRewardActivity.class);
            mCallback.onConfirmClick();
            dismiss();
        });
    }

    public void updateController(int subtitleResId) {
        // The argument is a string resource id, not literal text.
        txtSubtitle.setText(subtitleResId);
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_get_points;
    }

    public interface Callback {
        void onConfirmClick();
    }
}
