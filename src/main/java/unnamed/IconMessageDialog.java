/*
 * Message dialog with an icon, title, content text and a confirm button. The constructor binds the
 * views and attaches ModeClickListener2 instances, mode 0 to the whole view and mode 1 to the
 * button. showMessage fills the content. The static helpers dismissIfCancelable and openMyJo close
 * the dialog; openMyJo first opens JoActivity through the stored callback's activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.JoActivity;

public final class IconMessageDialog extends BaseDialog {

    private TextView txtTitle;
    private TextView txtContent;
    private Button btnConfirm;
    private ImageView imgIcon;

    private ActivityListener mCallback;

    /**
     * Gates dismissIfCancelable; both the constructor and showMessage set it to true.
     */
    private boolean canDismissFromOutside;

    public IconMessageDialog(Activity activity) {
        super(activity);
        canDismissFromOutside = true;
        txtTitle = mView.findViewById(R.id.txtTitle);
        txtContent = mView.findViewById(R.id.txtContent);
        imgIcon = mView.findViewById(R.id.imgIcon);
        btnConfirm = mView.findViewById(R.id.btnConfirm);
        mView.setOnClickListener(new ModeClickListener2(this,0));
        btnConfirm.setOnClickListener(new ModeClickListener2(this,1));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_common;
    }

    public final void setCallback(ActivityRef callback) {
        this.mCallback = callback;
    }

    public final void showMessage(String text, String btnText) {
        canDismissFromOutside = true;
        imgIcon.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.GONE);
        // Null or empty text hides the content line, so showMessage("", "OK") shows only the icon
        // and an "OK" button.
        txtContent.setVisibility(text == null || text.isEmpty() ?
                View.GONE :
                View.VISIBLE);
        imgIcon.setImageResource(R.mipmap.pic_love);
        txtTitle.setText(null);
        txtContent.setText(text);
        btnConfirm.setText(btnText);
    }

    public static void dismissIfCancelable(IconMessageDialog dialog) {
        if (dialog.canDismissFromOutside) {
            dialog.dismiss();
        }
    }

    public static void openMyJo(IconMessageDialog dialog) {
        // Without a callback the dialog stays open and nothing is launched.
        if (dialog.mCallback == null){
            return;
        }
        // The stored callback must be an ActivityRef, or this cast throws ClassCastException.
        ActivityRef ref = (ActivityRef) dialog.mCallback;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_show_my_jo",true);
        ActivityNavigator.startWithBundle(ref.activity, JoActivity.class, bundle);
        dialog.dismiss();
    }

}
