/*
 * Shows a reward notice whose title and subtitle come from updateController. Its confirm button
 * opens ApplyRewardActivity, then calls the callback and dismisses, in that order.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.activity.ApplyRewardActivity;
import com.fenvador.ecapp.utils.Util;

public class PostCommentBonusController extends BaseController {

    public interface Callback{
        void onConfirmClick();
    }

    private Callback mCallback;
    public void setCallback(Callback callback){
        mCallback = callback;
    }


    private TextView txtTitle;
    private TextView txtSubtitle;
    private Button btnConfirm;

    public PostCommentBonusController(Activity activity){
        super(activity);

        txtTitle = mView.findViewById(R.id.textView23);
        txtSubtitle = mView.findViewById(R.id.textView24);
        btnConfirm = mView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(view->{
            // The null check comes first, so with no callback set the reward screen is not opened
            // either and the dialog stays up.
            if(mCallback==null){
                return;
            }
            Util.launch(activity, ApplyRewardActivity.class);
            mCallback.onConfirmClick();
            dismiss();
        });
    }

    public void updateController(String strTitle,String strSubtitle){
        txtTitle.setText(strTitle);
        txtSubtitle.setText(strSubtitle);
    }

    @Override
    public int getContentLayout() {
        // Reuses the layout_get_points layout, which must hold textView23, textView24 and
        // btn_confirm for the lookups above.
        return R.layout.layout_get_points;
    }
}
