/*
 * Shows a read-only summary of a Join (area, budget, limit option, sign-up count and content) and
 * collects a required message in editLeave. Confirm shows an error dialog when the field is empty
 * and otherwise passes the text to the Callback from setCallback, which must be set before confirm
 * is tapped. Cancel and clear only empty the field.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.utils.ViewUtil;

public class JoSuccessController extends BaseController {

    /**
     * These lookups run after the BaseController constructor, so mView is already available to
     * them.
     */
    EditText editLeave = mView.findViewById(R.id.edit_leave);
    TextView txtInfoArea = mView.findViewById(R.id.txt_info_area);
    TextView txtInfoBudget = mView.findViewById(R.id.txt_info_budget);
    TextView txtInfoDream = mView.findViewById(R.id.txt_info_dream);
    TextView txtInfoNumber = mView.findViewById(R.id.txt_info_number);
    TextView txtDescription = mView.findViewById(R.id.txt_description);

    private Callback callback;

    public JoSuccessController(final Activity activity, Join joinInfo) {
        super(activity);

        txtInfoArea.setText(joinInfo.getActive_place());
        txtInfoBudget.setText(ViewUtil.getSpecialNeedsText(joinInfo.getDate_budget()));
        txtInfoDream.setText(ViewUtil.getLimitText(joinInfo.getLimit_option()));
        // Appending "" turns the count into a String, so the CharSequence overload of setText is
        // used instead of the one taking a resource id.
        txtInfoNumber.setText(joinInfo.getCount_sign() + "");
        txtDescription.setText(joinInfo.getJoin_content());

        mView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length message counts as empty here, so a message made only of
                // spaces is still sent.
                if (TextUtils.isEmpty(editLeave.getText().toString())) {
                    (BaseActivity.class.cast(mActivity)).showErrorDialog(R.string.jo_end_alert_text);
                } else {
                    callback.onSend(editLeave.getText().toString());
                }
            }
        });
        mView.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editLeave.setText("");
            }
        });
    }


    public void clear() {
        editLeave.setText("");
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_jo_success;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onSend(String text);
    }


}
