/*
 * Message panel shown at an end step. It holds an edit box plus send, clear and skip actions, and
 * passes the user's choice to a Callback. Sending is blocked with an error dialog while the box is
 * empty. Neither send nor skip dismisses the panel itself, so the owner handles that in its
 * callback.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.activity.BaseActivity;

public class JoEndController extends BaseController {

    private Callback callback;
    private EditText editText;

    public JoEndController(Activity activity) {
        super(activity);
        // The listeners read editText only when tapped, so it is safe that the field is looked up
        // after they are registered.
        mView.findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback == null) {
                    return;
                }
                // Empty input shows an error through the hosting activity, which therefore must be
                // a BaseActivity or the cast throws.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    BaseActivity.class.cast(mActivity).showErrorDialog(R.string.jo_edit_error_no_siguup_message);
                    return;
                }
                callback.onClickSend(editText.getText().toString());
            }
        });
        mView.findViewById(R.id.txt_clear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });
        mView.findViewById(R.id.txt_finsh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback == null) {
                    return;
                }
                // Skip tells the owner the user chose not to send a message; without a callback,
                // the tap is ignored.
                callback.onClickNoSend();
            }
        });
        editText = mView.findViewById(R.id.edit_leave);
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_jo_end;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClickSend(String mes);

        void onClickNoSend();
    }
}
