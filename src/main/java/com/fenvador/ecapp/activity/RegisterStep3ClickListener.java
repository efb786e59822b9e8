/*
 * Click handler for one answer option in a group. It clears the background and dims the text of
 * every option, highlights its own selected view, and reports the answer parsed from the clicked
 * view's tag.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.widget.TextView;

public final class RegisterStep3ClickListener implements View.OnClickListener {
    final TextView[] textViews;
    final TextView selectTextView;
    final RegisterStep3Activity activity;
    public RegisterStep3ClickListener(RegisterStep3Activity activity, TextView[] views, TextView selectedView) {
        this.activity = activity;
        this.textViews = views;
        this.selectTextView = selectedView;
    }
    @Override
    public final void onClick(View view) {
        TextView[] textViews = this.textViews;
        for (TextView tx : textViews) {
            tx.setBackgroundResource(0);
            // 0x50ffffff is white with reduced alpha, while the selected view gets opaque white.
            tx.setTextColor(0x50ffffff);
        }
        this.selectTextView.setBackgroundResource(activity.SELECT_BACKGROUND);
        this.selectTextView.setTextColor(0xffffffff);
        // The tag must be a string of two integers joined by an underscore: "2_1" calls
        // setAnswer(2, 1), and any other shape throws.
        String[] parts = String.class.cast(view.getTag()).split("_");
        activity.setAnswer(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }
}
