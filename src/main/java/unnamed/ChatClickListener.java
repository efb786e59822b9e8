package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.fenvador.ecapp.api.data.Message;

/**
 * Clicks of ChatMessageAdapter that need more than the message: kind 0 is the "copy" popup
 * (payload the text, extra the popup window), kind 1 the resend icon (payload the holder, extra
 * the message).
 */
public final class ChatClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final Object payload;
    final Object extra;
    final int kind;

    public ChatClickListener(ChatMessageAdapter adapter, Object payload, Object extra, int kind) {
        this.adapter = adapter;
        this.payload = payload;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ChatMessageAdapter.copyText(adapter, (String) payload, (PopupWindow) extra);
        } else {
            ChatMessageAdapter.resendMessage(adapter, (ChatViewHolder) payload, (Message) extra);
        }
    }
}
