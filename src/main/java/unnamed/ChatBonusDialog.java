/*
 * A dialog showing a chat bonus title and message with a single confirm button. The caller sets
 * the text with setTitleAndContent, may install a DialogCallback, and may enable dismissal from
 * outside. Clicks on the root view and on the confirm button are handed to listener objects that
 * hold this dialog. They come back through the static helpers, which read the private flag and
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.appv2.R;

public final class ChatBonusDialog extends BaseDialog {
    private DialogCallback mCallback;
    private boolean canDismissFromOutside = false;
    /**
     * These initializers use mView, so they depend on BaseDialog's constructor having inflated the
     * layout before the subclass fields are set.
     */
    private TextView txtTitle = (TextView) mView.findViewById(R.id.txtTitle);
    private TextView txtContent = (TextView) mView.findViewById(R.id.txtContent);
    private Button btnConfirm = (Button) mView.findViewById(R.id.btnConfirm);

    @Override
    public final int getLayoutId() {
        return R.layout.layout_get_chat_bonus;
    }

    public ChatBonusDialog(Activity activity) {
        super(activity);
        mView.setOnClickListener(new ChatBonusDialogClickListener(this));
        // The number passed to ClickDispatcher selects which action that shared listener performs
        // for this dialog.
        btnConfirm.setOnClickListener(new ClickDispatcher(this, 1));
    }

    public static boolean isDismissableFromOutside(ChatBonusDialog instance) {
        return instance.canDismissFromOutside;
    }

    /**
     * With no callback installed, this returns early and the dialog stays open. Otherwise
     * onConfirm runs, then onComplete, then the dialog is dismissed.
     */
    public static void confirmAndDismiss(ChatBonusDialog instance) {
        DialogCallback callback = instance.mCallback;
        if (callback == null) return;

        callback.onConfirm();
        instance.mCallback.onComplete();
        instance.dismiss();
    }

    public final void setCallback(DialogCallback dialogCallback) {
        this.mCallback = dialogCallback;
    }

    public final void allowDismissFromOutside() {
        this.canDismissFromOutside = true;
    }

    public final void setTitleAndContent(String title, String content) {
        txtTitle.setText(title);
        txtContent.setText(content);
    }
}
