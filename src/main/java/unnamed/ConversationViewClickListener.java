/*
 * Forwards a click on a conversation row to the adapter's click callback, passing the Conversation
 * stored as the tag of the row view captured at construction.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.Conversation;

public final class ConversationViewClickListener implements View.OnClickListener {
    final ConversationAdapter adapter;
    final View view;

    public ConversationViewClickListener(ConversationAdapter conversationAdapter, View view) {
        this.adapter = conversationAdapter;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens when no callback is set; the tag must be a Conversation or null, or the
        // cast throws ClassCastException.
        if (ConversationAdapter.getCallback(this.adapter) != null) {
            ConversationAdapter.getCallback(this.adapter).onConversationClick(Conversation.class.cast(this.view.getTag()));
        }
    }
}
