/*
 * Linear layout manager for a chat list: vertical (orientation 1) and laid out in reverse, so the
 * first item sits at the bottom, with auto-measuring turned off.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvador.ecapp.activity.ChatDetailActivity;

public final class ChatLinearLayoutManager extends LinearLayoutManager {
    final ChatDetailActivity activity;

    public ChatLinearLayoutManager(ChatDetailActivity activity, ChatDetailActivity context) {
        super(context, 1, true);
        this.activity = activity;
    }

    @Override
    public final boolean isAutoMeasureEnabled() {
        return false;
    }
}
