package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;

/**
 * Buttons of the alert that shows the server's reason a call can't be started (code 5028). The
 * alert closes itself and the chat stays as it is, so no button needs more.
 */
public final class ChatDetailAlertCallback implements ActionCallback {
    final ChatDetailActivity activity;

    public ChatDetailAlertCallback(ChatDetailActivity activity) {
        this.activity = activity;
    }
}
