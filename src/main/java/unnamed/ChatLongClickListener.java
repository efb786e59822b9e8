package unnamed;

import android.view.View;

/**
 * Long press on a chat row. On a conversation row (ChatListAdapter) it asks to delete the
 * conversation. On a message bubble (ChatMessageAdapter) it offers to copy the text; kind 0 is a
 * text message, 1 an apply (type 6), 2 a friend request (type 5).
 */
public final class ChatLongClickListener implements View.OnLongClickListener {
    final Object adapter;
    final int position;
    final ChatViewHolder holder;
    final String text;
    final int kind;

    public ChatLongClickListener(ChatListAdapter adapter, ChatViewHolder holder) {
        this(adapter, -1, holder, null, -1);
    }

    public ChatLongClickListener(ChatMessageAdapter adapter, int position, ChatViewHolder holder, String text, int kind) {
        this((Object) adapter, position, holder, text, kind);
    }

    private ChatLongClickListener(Object adapter, int position, ChatViewHolder holder, String text, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                return ChatMessageAdapter.onTextLongClick((ChatMessageAdapter) adapter, position, holder, text);
            case 1:
                return ChatMessageAdapter.onApplyLongClick((ChatMessageAdapter) adapter, position, holder, text);
            case 2:
                return ChatMessageAdapter.onRequestLongClick((ChatMessageAdapter) adapter, position, holder, text);
            default:
                ChatListAdapter.onItemLongClick((ChatListAdapter) adapter, holder);
                return true;
        }
    }
}
