/*
 * Shows a notice dialog whose subtitle is built from a formatted string resource, and passes a
 * confirm tap on to a callback the caller supplies before closing the dialog. Callers set the
 * callback with setCallback and fill the text with updateController.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.ecapp.R;

public class PointsBackController extends BaseController {

    public interface Callback{
        void onConfirmClick();
    }

    private Callback mCallback;
    public void setCallback(Callback callback){
        mCallback = callback;
    }

    private TextView txtSubtitle;
    private Button btnConfirm;


    public PointsBackController(Activity activity){
        super(activity);
        txtSubtitle = mView.findViewById(R.id.textView24);
        btnConfirm = mView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(view->{
            // With no callback set, a tap does nothing and the dialog stays open.
            if(mCallback==null){
                return;
            }

            mCallback.onConfirmClick();
            dismiss();
        });
    }

    public void updateController(String postName,String contentNum){
        // postName and contentNum fill the resource string's two format arguments in that order.
        String strContent = mActivity.getString(R.string.notice_points_back_content,postName,contentNum);
        txtSubtitle.setText(strContent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_points_back;
    }
}
