/*
 * Popup dialog built on BaseDialog that shows a fan count and a confirm button. The constructor
 * looks up the container, content panel, count text and confirm button in the dialog's view and
 * attaches a click listener to each. Listener classes reach the caller's callback through the
 * static getCallback accessor, since mCallback is private.
 */
package unnamed;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.JoReachFansListener;

public final class FansPopupDialog extends BaseDialog  {

    ConstraintLayout layoutContainer;

    ConstraintLayout layoutContent;

    TextView txtFansCount;

    Button btn_confirm;

    private ReachFansCallback mCallback;

    /**
     * The count is converted to a string and passed through TextFormatter before display, so a
     * count of 0 is formatted like any other value.
     */
    public final void setFansCount(final int count) { this.txtFansCount.setText(TextFormatter.format(String.valueOf(count))); }

    @Override
    public final int getLayoutId() { return R.layout.layout_fans_popup; }

    /**
     * A tap on the dimmed area around the content closes the popup.
     */
    public final void onActionClick() { dismiss(); }

    /**
     * The listener is stored as a ReachFansCallback, so this assignment compiles only because
     * JoReachFansListener is one.
     */
    public final void setCallback(final JoReachFansListener callback) { this.mCallback = callback; }

    /**
     * Returns null until setCallback has been called, so listeners reading it must allow for that.
     */
    public final static ReachFansCallback getCallback(final FansPopupDialog fansPopupDialog) { return fansPopupDialog.mCallback; }

    public FansPopupDialog(final Activity activity) {
        super(activity);
        // mView must already be set by the BaseDialog constructor; a null view or a missing id
        // makes the listener calls below throw.
        this.txtFansCount = (TextView) super.mView.findViewById(R.id.txtFansCount);
        this.layoutContainer = (ConstraintLayout) super.mView.findViewById(R.id.layoutContainer);
        this.layoutContent = (ConstraintLayout) super.mView.findViewById(R.id.layoutContent);
        this.btn_confirm = (Button) super.mView.findViewById(R.id.btn_confirm);
        // Listen the click event.
        this.layoutContainer.setOnClickListener(new ActionClickListener2(this));
        // Giving the content panel its own listener makes it clickable, so taps inside it are
        // consumed there and do not reach the container's listener.
        this.layoutContent.setOnClickListener(new ItemClickListener(this));
        this.btn_confirm.setOnClickListener(new ConfirmClickListener(this));
    }
}
