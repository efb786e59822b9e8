package unnamed;

import android.app.Activity;
import android.view.View;

import com.fenvador.appv2.R;

/**
 * The light box shown over the operator guide right after a new registration. Its close and
 * confirm buttons, and a tap outside, close it (ClickForwarder2 -> handleClick).
 */
public final class ClickOwner extends BaseDialog {

    public ClickOwner(Activity activity) {
        super(activity);
        mView.findViewById(R.id.layoutTitle).setVisibility(View.GONE);
        mView.findViewById(R.id.btnNegative).setVisibility(View.GONE);
        mView.findViewById(R.id.layoutContainer).setOnClickListener(new ClickForwarder2(this));
        mView.findViewById(R.id.btnClose).setOnClickListener(new ClickForwarder2(this));
        mView.findViewById(R.id.btnPositive).setOnClickListener(new ClickForwarder2(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_dialog;
    }

    public final void handleClick() {
        dismiss();
    }
}
