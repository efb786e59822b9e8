package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Full-screen popup of the app: the layout a subclass names (getLayoutId or getLayoutResId) is
 * inflated into mView by this constructor, so subclasses can look their views up right after
 * super(activity), and shown in a translucent window over mActivity.
 */
public abstract class BaseDialog {
    public final Activity mActivity;
    public final View mView;
    protected final Dialog dialog;

    public BaseDialog(Activity activity) {
        mActivity = activity;
        mView = View.inflate(activity, getLayoutResId(), null);
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(mView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * The popup's layout; a subclass overrides this or getLayoutResId.
     */
    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * Shows the popup unless it is already showing or its activity is closing.
     */
    public void show() {
        if (mActivity.isFinishing() || dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void close() {
        dismiss();
    }
}
