/*
 * Dialog that shows a subtitle and a confirm button and reports confirmation to a stored callback.
 * The constructor finds both views in the dialog's view and wires the button through
 * ClickDispatcher action 5, which calls notifyConfirm.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.BaseActivity;

/**
 * 积分返还对话框
 */
public final class PointsBackView extends BaseDialog {
    private TextView txtSubtitle;
    private Button btnConfirm;
    private PointsBackCallback mCallback;

    public PointsBackView(BaseActivity activity) {
        super(activity);
        txtSubtitle = mView.findViewById(R.id.textView24);
        btnConfirm = mView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new ClickDispatcher(this, 5));
    }

    public final void setCallback(PointsBackCallback pointsBackCallback) {
        this.mCallback = pointsBackCallback;
    }

    public final void setTexts(String subtitle, String confirmText) {
        this.txtSubtitle.setText(subtitle);
        this.btnConfirm.setText(confirmText);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_points_back;
    }

    public static void notifyConfirm(PointsBackView pointsBackView) {
        // Without a callback the click is ignored and the dialog stays open; with one, the
        // callback runs before the dialog is dismissed.
        if (pointsBackView.mCallback == null) {
            return;
        }
        pointsBackView.mCallback.onConfirm();
        pointsBackView.dismiss();
    }
}
