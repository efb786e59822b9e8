package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.fenvador.appv2.R;

/**
 * The "become VIP" pop-up: a message naming what needs VIP, a button that opens the store
 * (AddValueActivity) and one that closes it.
 */
public final class VipDialogController extends BaseDialog {
    private final TextView txtTitle;

    public VipDialogController(Activity activity) {
        super(activity);
        txtTitle = mView.findViewById(R.id.textView23);
        mView.findViewById(R.id.btn_confirm).setOnClickListener(new AddValueClickListener(this));
        mView.findViewById(R.id.txt_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_vip;
    }

    /** resId is a string resource naming what needs VIP. */
    public void setTitle(int resId) {
        txtTitle.setText(resId);
    }

    public void setMessage(int resId) {
        setTitle(resId);
    }

    public void setContentText(int resId) {
        setTitle(resId);
    }
}
