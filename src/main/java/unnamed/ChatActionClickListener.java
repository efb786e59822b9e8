package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.Message;

/**
 * Click on a part of a chat message row, chosen by kind: 0/1 agree/reject an apply (type 6),
 * 2/3 agree/reject a call apply, 4 the event card, 5 an incoming bubble, 6 the cover over an
 * incoming bubble (the avatar side), 7 an own bubble, 8/9 agree/reject a friend request (type 5).
 */
public final class ChatActionClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final Message message;
    final int kind;

    public ChatActionClickListener(ChatMessageAdapter adapter, Message message, int kind) {
        this.adapter = adapter;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChatMessageAdapter.agreeApply(adapter, message);
                break;
            case 1:
                ChatMessageAdapter.rejectApply(adapter, message);
                break;
            case 2:
                ChatMessageAdapter.agreeCallApply(adapter, message);
                break;
            case 3:
                ChatMessageAdapter.rejectCallApply(adapter, message);
                break;
            case 4:
                ChatMessageAdapter.dispatchEventClick(adapter, message);
                break;
            case 5:
                ChatMessageAdapter.dispatchMessageClickIfSet(adapter, message);
                break;
            case 6:
                ChatMessageAdapter.dispatchAvatarClick(adapter, message);
                break;
            case 7:
                ChatMessageAdapter.dispatchMessageClick(adapter, message);
                break;
            case 8:
                ChatMessageAdapter.agreeApplyRequest(adapter, message);
                break;
            case 9:
                ChatMessageAdapter.rejectApplyRequest(adapter, message);
                break;
            default:
                break;
        }
    }
}
