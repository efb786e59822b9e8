/*
 * Shows a popular-member notice with an explanation link and a confirm button. Tapping the
 * explanation opens SettingPreferentialDetail3Activity and does not close the dialog. Tapping
 * confirm calls the callback set through setCallback and then dismisses.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.activity.SettingPreferentialDetail3Activity;
import com.fenvador.ecapp.utils.Util;

/**
 * 熱門女生
 */
public class PopularWomanController extends BaseController {
    public interface Callback{
        void onConfirmClick();
    }

    private Callback mCallback;
    public void setCallback(Callback callback){
        mCallback = callback;
    }

    private TextView txtTitle;
    private TextView txtSubtitle;
    private TextView txtExplain;
    private Button btnConfirm;

    public PopularWomanController(Activity activity) {
        super(activity);

        txtTitle = mView.findViewById(R.id.textView23);
        txtSubtitle = mView.findViewById(R.id.textView24);
        txtExplain = mView.findViewById(R.id.textViewExplain);
        btnConfirm = mView.findViewById(R.id.btn_confirm);

        // This link works whether or not a callback is set, and the dialog stays open under the
        // screen it launches.
        txtExplain.setOnClickListener(view->{
           Util.launch(activity, SettingPreferentialDetail3Activity.class);
        });

        btnConfirm.setOnClickListener(view->{
            // Without a callback the confirm button does nothing at all, so setCallback must be
            // called before the user can tap it.
            if(mCallback==null){
                return;
            }

            mCallback.onConfirmClick();
            dismiss();
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_popular_woman;
    }
}
