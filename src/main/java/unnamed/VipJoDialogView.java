/*
 * Dialog view built on a BaseDialog layout with a title, subtitle, image, confirm button and
 * cancel link. Both clickable views get listener objects constructed with this view, and the
 * static getCallback exposes the VipJoCallback that the owner registers through setCallback. The
 * owner fills the text through setContent using string resource ids.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenvador.appv2.R;

public final class VipJoDialogView extends BaseDialog {
    private TextView txtTitle, txtSubtitle, txtCancel;
    private ImageView imageView;
    private Button btnConfirm;
    private VipJoCallback mCallback;

    public VipJoDialogView(FragmentActivity activity) {
        super(activity);
        // These lookups run after super(activity), so mView must already hold the inflated layout
        // by this point.
        this.txtTitle = mView.findViewById(R.id.textView23);
        this.txtSubtitle = mView.findViewById(R.id.textView24);
        this.imageView = mView.findViewById(R.id.imageView28);
        this.btnConfirm = mView.findViewById(R.id.btn_confirm);
        this.txtCancel = mView.findViewById(R.id.txt_cancel);

        // The button shows the action text (top up) and the text link the cancel text.
        txtCancel.setOnClickListener(new RetryClickListener(this));
        this.btnConfirm.setOnClickListener(new ActionClickListener(this));
    }

    public static VipJoCallback getCallback(VipJoDialogView view) {
        return view.mCallback;
    }

    /**
     * Each int argument is a string resource id. A title of 0 hides the title view, while a
     * description of 0 only blanks the subtitle and leaves it visible. actionButton and cancelText
     * are always passed to setText, so they must be real ids.
     */
    public final void setContent(int title, int description, int actionButton, int cancelText, boolean isJo) {
        if (title == 0) {
            this.txtTitle.setVisibility(View.GONE);
            this.txtTitle.setText("");
        } else {
            this.txtTitle.setVisibility(View.VISIBLE);
            this.txtTitle.setText(title);
        }
        if (description == 0) {
            this.txtSubtitle.setText("");
        } else {
            this.txtSubtitle.setText(description);
        }
        this.txtCancel.setText(cancelText);
        this.btnConfirm.setText(actionButton);
        // isJo only switches the image between visible and gone.
        if (isJo) {
            this.imageView.setVisibility(View.VISIBLE);
        } else {
            this.imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_vip_jo;
    }

    public final void setCallback(VipJoCallback callback) {
        this.mCallback = callback;
    }

}
