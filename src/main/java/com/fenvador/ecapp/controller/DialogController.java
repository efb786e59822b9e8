/*
 * Reusable confirm dialog with a title (text or image), HTML body text, an optional close button
 * and one or two action buttons. The owner sets content through one of the updateController
 * overloads, then chooses the button count, the close button and the highlighted button. Taps
 * outside the content card or on close dismiss the dialog. Taps on the two action buttons only
 * forward to the Callback, which decides whether to dismiss.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvador.ecapp.R;

public class DialogController extends BaseController {

    private Callback mCallback;
    private ConstraintLayout layoutContainer;
    private ConstraintLayout layoutContent;
    private TextView txtTitle;
    private ImageView imgTitle;
    private TextView txtContent;
    private Button btnClose;
    private Button btnNegative;
    private Button btnPositive;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public DialogController(Activity activity) {
        super(activity);

        layoutContainer = mView.findViewById(R.id.layoutContainer);
        layoutContent = mView.findViewById(R.id.layoutContent);
        txtTitle = mView.findViewById(R.id.txtTitle);
        imgTitle = mView.findViewById(R.id.imgTitle);
        txtContent = mView.findViewById(R.id.txtContent);
        btnClose = mView.findViewById(R.id.btnClose);
        btnNegative = mView.findViewById(R.id.btnNegative);
        btnPositive = mView.findViewById(R.id.btnPositive);

        // The container spans the area around the card, so a tap outside the content closes the
        // dialog.
        layoutContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // This empty listener makes the card clickable, so taps on it are consumed there and do
        // not reach the container's dismiss handler.
        layoutContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnNegative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // No null check here: setCallback must be called before the negative or positive
                // button can be tapped.
                mCallback.onNegativeClick();
            }
        });
        btnPositive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onPositiveClick();
            }
        });
    }

    /**
     * Single-button mode removes the negative button with GONE, so it takes no space and only the
     * positive button remains.
     */
    public void setSingleButton(boolean isSingleButton) {
        btnNegative.setVisibility(isSingleButton ? View.GONE : View.VISIBLE);
    }

    public void setCloseButtonVisible(boolean isShow) {
        btnClose.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks which action button gets the gradient background and white text: 0 highlights neither,
     * 2 highlights the positive button, and any other value (for example 1 or -1) highlights the
     * negative button.
     */
    public void setHighLightButtonPosition(int position) {
        switch (position) {
            case 0: // none
                btnNegative.setTextColor(mActivity.getColor(R.color.black2));
                btnNegative.setBackground(mActivity.getDrawable(R.drawable.bg_radius_5_percent_20_black2_stroke_1));
                btnPositive.setTextColor(mActivity.getColor(R.color.black2));
                btnPositive.setBackground(mActivity.getDrawable(R.drawable.bg_radius_5_percent_20_black2_stroke_1));
                break;
            case 2: // positive
                btnNegative.setTextColor(mActivity.getColor(R.color.black2));
                btnNegative.setBackground(mActivity.getDrawable(R.drawable.bg_radius_5_percent_20_black2_stroke_1));
                btnPositive.setTextColor(mActivity.getColor(R.color.colorWhite));
                btnPositive.setBackground(mActivity.getDrawable(R.drawable.radius_gradient_9));
                break;
            default: // negative
                btnNegative.setTextColor(mActivity.getColor(R.color.colorWhite));
                btnNegative.setBackground(mActivity.getDrawable(R.drawable.radius_gradient_9));
                btnPositive.setTextColor(mActivity.getColor(R.color.black2));
                btnPositive.setBackground(mActivity.getDrawable(R.drawable.bg_radius_5_percent_20_black2_stroke_1));
        }
    }

    /**
     * Text-title variant: it shows the text title and hides the image title, so calling it after
     * the image overload switches the title back.
     */
    public void updateController(String title, String content, String negative, String positive) {
        txtTitle.setVisibility(View.VISIBLE);
        imgTitle.setVisibility(View.GONE);
        txtTitle.setText(title);
        // The content string is parsed as HTML, so tags like bold or line breaks render and a
        // literal '<' must be escaped.
        txtContent.setText(Html.fromHtml(content));
        btnNegative.setText(negative);
        btnPositive.setText(positive);
    }

    /**
     * Image-title variant: titleResId must be a drawable resource. The text title is hidden in its
     * place.
     */
    public void updateController(int titleResId, String content, String negative, String positive) {
        txtTitle.setVisibility(View.GONE);
        imgTitle.setVisibility(View.VISIBLE);
        imgTitle.setImageResource(titleResId);
        txtContent.setText(Html.fromHtml(content));
        btnNegative.setText(negative);
        btnPositive.setText(positive);
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_dialog;
    }

    public interface Callback {
        void onNegativeClick();

        void onPositiveClick();
    }
}
