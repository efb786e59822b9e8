/*
 * Keeps the chat detail activity it was created with; this class overrides no callback methods of
 * its own.
 */
package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;

public final class ChatDetailListener implements ChatDetailCallback3 {
    final ChatDetailActivity activity;

    public ChatDetailListener(ChatDetailActivity chatDetailActivity) {
        this.activity = chatDetailActivity;
    }
}
