/*
 * General message dialog on BaseDialog with a title row holding either a text title or an icon, a
 * body text, a close button and negative and positive buttons. The constructor binds all views
 * from the dialog's view and wires a listener to each clickable one; listeners read the private
 * callback through the static getCallback. Callers fill the dialog with setTitleContentAndButtons
 * for a text title or showIconAndContent for an icon, then adjust setButtonStyle and the
 * visibility setters.
 */
package unnamed;

import android.app.Activity;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvador.appv2.R;

public final class MessageDialog extends BaseDialog {

    private ConstraintLayout layoutContainer;

    private ConstraintLayout layoutContent;

    private ConstraintLayout layoutTitle;

    private Button btnClose;

    private Button btnPositive;

    private Button btnNegative;

    private TextView txtTitle;

    private ImageView imgTitle;

    private TextView txtContent;

    private ActionCallback mCallback;

    @Override
    public final int getLayoutId() { return R.layout.layout_dialog; }

    /**
     * Until this is called, getCallback returns null.
     */
    public final void setCallback(final ActionCallback callback) { this.mCallback = callback; }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE, so a hidden close button takes no layout space.
     */
    public final void setCloseButtonVisible(final boolean state) { this.btnClose.setVisibility(state ? (int) 0 : 8); }

    /**
     * Type 0 gives both buttons the outlined style with dark text; 2 gives the negative button the
     * outlined style and the positive one the gradient with white text; any other type, 1
     * included, does the reverse of 2.
     */
    public final void setButtonStyle(final int type) {
        switch (type) {
            case 0: {
                // Colors and drawables are resolved from the activity on every call;
                // Context.getColor needs API level 23 or later.
                this.btnNegative.setTextColor(this.mActivity.getColor(R.color.black2));
                this.btnNegative.setBackground(this.mActivity.getDrawable(R.drawable.bg_radius_5_percent_20_black2_stroke_1));
                this.btnPositive.setTextColor(this.mActivity.getColor(R.color.black2));
                this.btnPositive.setBackground(this.mActivity.getDrawable(R.drawable.bg_radius_5_percent_20_black2_stroke_1));
                return;
            }
            case 2: {
                this.btnNegative.setTextColor(this.mActivity.getColor(R.color.black2));
                this.btnNegative.setBackground(this.mActivity.getDrawable(R.drawable.bg_radius_5_percent_20_black2_stroke_1));
                this.btnPositive.setTextColor(this.mActivity.getColor(R.color.colorWhite));
                this.btnPositive.setBackground(this.mActivity.getDrawable(R.drawable.radius_gradient_9));
                return;
            }
            default: {
                this.btnNegative.setTextColor(this.mActivity.getColor(R.color.colorWhite));
                this.btnNegative.setBackground(this.mActivity.getDrawable(R.drawable.radius_gradient_9));
                this.btnPositive.setTextColor(this.mActivity.getColor(R.color.black2));
                this.btnPositive.setBackground(this.mActivity.getDrawable(R.drawable.bg_radius_5_percent_20_black2_stroke_1));
                break;
            }
        }
    }

    /**
     * Uses the same VISIBLE/GONE mapping as setCloseButtonVisible.
     */
    public final void setNegativeButtonVisible(final boolean state) { this.btnNegative.setVisibility(state ? (int) 0 : 8); }

    public MessageDialog(final Activity activity) {
        super(activity);
        // All lookups use super.mView, so the BaseDialog constructor must have set it; a missing
        // id leaves a null field and the setOnClickListener calls below throw.
        this.layoutContainer = (ConstraintLayout) super.mView.findViewById(R.id.layoutContainer);
        this.layoutContent = (ConstraintLayout) super.mView.findViewById(R.id.layoutContent);
        this.layoutTitle = (ConstraintLayout) super.mView.findViewById(R.id.layoutTitle);
        this.txtTitle = (TextView) super.mView.findViewById(R.id.txtTitle);
        this.imgTitle = (ImageView) super.mView.findViewById(R.id.imgTitle);
        this.txtContent = (TextView) super.mView.findViewById(R.id.txtContent);
        this.btnClose = (Button) super.mView.findViewById(R.id.btnClose);
        this.btnNegative = (Button) super.mView.findViewById(R.id.btnNegative);
        this.btnPositive = (Button) super.mView.findViewById(R.id.btnPositive);
        // The content panel gets its own listener so taps inside it are consumed there and do not
        // reach the container's listener.
        this.layoutContainer.setOnClickListener(new ClickForwarder(this));
        this.layoutContent.setOnClickListener(new NoOpClickListener(this));
        this.btnClose.setOnClickListener(new ButtonClickListener(this));
        this.btnNegative.setOnClickListener(new NegativeButtonClickListener(this));
        this.btnPositive.setOnClickListener(new PositiveButtonClickListener(this));
    }

    /**
     * Static accessor so the listener classes can read the private callback; null until
     * setCallback is called.
     */
    public static final ActionCallback getCallback(final MessageDialog messageDialog) { return messageDialog.mCallback; }

    /**
     * Shows the text-title layout only for a non-null, non-empty title; otherwise the whole title
     * row is GONE, though txtTitle still receives the value. Content is parsed as HTML when isHtml
     * is true and shown as plain text otherwise.
     */
    public final void setTitleContentAndButtons(final String title,
                                                final String content,
                                                final String negativeText,
                                                final String positiveText,
                                                final boolean isHtml) {
        // Example: a title such as "Tip" shows layoutTitle and txtTitle and hides imgTitle, while
        // a null or empty title hides all three.
        if (title != null) {
            if (title.isEmpty() == false) {
                this.layoutTitle.setVisibility(0);
                this.txtTitle.setVisibility(0);
                // The icon is hidden here so an earlier showIconAndContent call does not leave it
                // visible beside the text title.
                this.imgTitle.setVisibility(8);
                this.txtTitle.setText(title);
                if (isHtml == false) {
                    this.txtContent.setText(content);
                } else {
                    // Html.fromHtml turns tags such as <b> into styled text; with isHtml false any
                    // markup would show literally.
                    this.txtContent.setText(Html.fromHtml(content));
                }
                this.btnNegative.setText(negativeText);
                this.btnPositive.setText(positiveText);
                return;
            }
        }
        // Reached for a null or empty title; the title row leaves the layout and the body and
        // buttons are filled as in the branch above.
        this.layoutTitle.setVisibility(8);
        this.txtTitle.setVisibility(8);
        this.imgTitle.setVisibility(8);
        this.txtTitle.setText(title);
        if (isHtml == false) {
            this.txtContent.setText(content);
        } else {
            this.txtContent.setText(Html.fromHtml(content));
        }
        this.btnNegative.setText(negativeText);
        this.btnPositive.setText(positiveText);
    }

    /**
     * Shows an icon instead of a text title, and always parses content as HTML. iconSize is in dp:
     * a positive value gives a square icon converted to pixels by dpToPx, while zero or a negative
     * value restores wrap_content.
     */
    public final void showIconAndContent(final int iconResId,
                                         final int iconSize,
                                         final String content,
                                         final String negativeText,
                                         final String positiveText) {
        this.layoutTitle.setVisibility(0);
        // txtTitle is hidden but keeps any text set earlier.
        this.txtTitle.setVisibility(8);
        this.imgTitle.setVisibility(0);
        this.imgTitle.setImageResource(iconResId);
        this.txtContent.setText(Html.fromHtml(content));
        this.btnNegative.setText(negativeText);
        this.btnPositive.setText(positiveText);
        if (iconSize > 0) {
            ViewGroup.LayoutParams locallayoutParams = this.imgTitle.getLayoutParams();
            // Width is set on the fetched params and height through a second getLayoutParams call,
            // which returns the same object. Example: iconSize 48 gives a 48dp by 48dp icon.
            locallayoutParams.width = ActivityNavigator.dpToPx((float) iconSize);
            this.imgTitle.getLayoutParams().height = ActivityNavigator.dpToPx((float) iconSize);
            // Changing LayoutParams fields in place does not start a new layout on its own, so
            // requestLayout is needed for the size to apply.
            this.imgTitle.requestLayout();
        } else {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the icon returns to its drawable's
            // size after an earlier fixed size.
            this.imgTitle.getLayoutParams().width = -2;
            this.imgTitle.getLayoutParams().height = -2;
            this.imgTitle.requestLayout();
        }
    }
}
