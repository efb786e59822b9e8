package unnamed;

import android.view.View;

/**
 * Close button of the full-size chat image (ChatImageItemView).
 */
public final class CloseButtonListener implements View.OnClickListener {
    final ChatImageItemView view;

    public CloseButtonListener(ChatImageItemView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.dismiss();
    }
}
