/*
 * A dialog for the popular woman notice with title, subtitle, explanation text and a confirm
 * button. Confirming marks the notice held by the BonusActionState callback as read through its
 * activity, then closes the dialog.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.BaseActivity;

public final class PopularWomanDialog extends BaseDialog {
    private PopularWomanCallback mCallback;
    private TextView txtTitle = (TextView) mView.findViewById(R.id.textView23);
    private TextView txtSubtitle = (TextView) mView.findViewById(R.id.textView24);
    private TextView txtExplain = (TextView) mView.findViewById(R.id.textViewExplain);
    private Button btnConfirm = (Button) mView.findViewById(R.id.btn_confirm);

    @Override
    public final int getLayoutId() {
        return R.layout.layout_popular_woman;
    }

    public PopularWomanDialog(BaseActivity activity) {
        super(activity);
        // The explanation click goes to the activity with action 6, while the confirm click goes
        // to this dialog with action 7.
        txtExplain.setOnClickListener(new ClickDispatcher(activity, 6));
        btnConfirm.setOnClickListener(new ClickDispatcher(this, 7));
    }

    public static void confirmAndDismiss(PopularWomanDialog instance) {
        PopularWomanCallback callback = instance.mCallback;
        if (callback == null) return;

        // setCallback accepts only BonusActionState, so this cast holds for any callback installed
        // through it.
        BonusActionState state = (BonusActionState) callback;
        int zeroValue = BaseActivity.ZERO_VALUE;
        BaseActivity activity = state.activity;
        // The notice is marked read before dismissing. With no callback the method returned early
        // and the dialog stays open.
        activity.markNoticeRead(state.notice.getId());
        instance.dismiss();
    }

    public final void setCallback(BonusActionState callback) {
        this.mCallback = callback;
    }
}
