/*
 * Leave-message dialog. The constructor sends confirm, clear and finish taps to three listener
 * classes that each hold this dialog, and finds the text field. The static getters expose the
 * private callback and field to code outside the class; getCallback returns null until setCallback
 * is called.
 */
package unnamed;

import android.app.Activity;
import android.widget.EditText;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.JoEndCallback;

public final class LeaveMessageDialog extends BaseDialog {

    private EditText editText;

    private LeaveMessageCallback callback;

    public LeaveMessageDialog(Activity activity) {
        super(activity);
        // If any of these ids is missing from the layout, findViewById returns null and attaching
        // the listener throws NullPointerException.
        mView.findViewById(R.id.btn_confirm).setOnClickListener(new LeaveConfirmClickListener(this));
        mView.findViewById(R.id.txt_clear).setOnClickListener(new LeaveClearClickListener(this));
        mView.findViewById(R.id.txt_finsh).setOnClickListener(new LeaveFinishClickListener(this));
        editText = (EditText) mView.findViewById(R.id.edit_leave);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_jo_end;
    }

    public final void setCallback(JoEndCallback mCallback) {
        this.callback = mCallback;
    }

    public static LeaveMessageCallback getCallback(LeaveMessageDialog dialog) {
        return dialog.callback;
    }

    public static EditText getEditText(LeaveMessageDialog dialog) {
        return dialog.editText;
    }

}
