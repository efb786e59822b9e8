/*
 * Popup that shows a fan count in outlined text and reports taps on its confirm button to a
 * Callback. A tap outside the content card dismisses it, while taps inside the card are consumed
 * by an empty listener so they do not reach that dismiss handler.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.utils.OutLineSpanUtil;

public class FansPopupController extends BaseController {

    private Callback mCallback;
    TextView txtFansCount;
    ConstraintLayout layoutContainer;
    ConstraintLayout layoutContent;
    Button btn_confirm;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public FansPopupController(Activity activity) {
        super(activity);

        txtFansCount = mView.findViewById(R.id.txtFansCount);
        layoutContainer = mView.findViewById(R.id.layoutContainer);
        layoutContent = mView.findViewById(R.id.layoutContent);
        btn_confirm = mView.findViewById(R.id.btn_confirm);
        layoutContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        layoutContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        btn_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does not dismiss the popup, and it calls mCallback without a null check,
                // so setCallback must come first.
                mCallback.onClick();
            }
        });
    }

    public void setFansCount(int count) {
        // The count is turned into text and passed to OutLineSpanUtil.getOutLineText with an
        // opaque black colour and 5f. For example, 120 is shown as "120" with that outline.
        txtFansCount.setText(OutLineSpanUtil.getOutLineText(0xff000000,5f , String.valueOf(count)));
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_fans_popup;
    }

    public interface Callback {
        void onClick();
    }
}
