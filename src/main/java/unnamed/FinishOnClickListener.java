/*
 * Click handler that calls finish() on the ChatMessageSearchResultActivity it holds whenever the
 * attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.ChatMessageSearchResultActivity;

public final class FinishOnClickListener implements View.OnClickListener {
    final ChatMessageSearchResultActivity activity;

    public FinishOnClickListener(ChatMessageSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
