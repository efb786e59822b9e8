/*
 * On a conversation click, opens the message search screen for that room, passing the conversation
 * id and the keyword currently in the room search field.
 */
package unnamed;

import android.os.Bundle;

import com.fenvador.ecapp.activity.ChatMessageSearchResultActivity;
import com.fenvador.ecapp.activity.ChatRoomSearchResultActivity;
import com.fenvador.ecapp.api.data.Conversation;

public final class RoomSearchResultListener implements ConversationClickCallback {
    final ChatRoomSearchResultActivity activity;

    public RoomSearchResultListener(ChatRoomSearchResultActivity chatRoomSearchResultActivity) {
        this.activity = chatRoomSearchResultActivity;
    }

    @Override
    public final void onConversationClick(Conversation conversation) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_search_chat_room", conversation.getId());
        // The keyword is read when the click happens, so whatever the field holds at that moment
        // is passed, not the text of the original search.
        bundle.putString("key_search_keyword", ChatRoomSearchResultActivity.getEditSearch(this.activity).getText().toString());
        DateUtils.navigateTo(this.activity, ChatMessageSearchResultActivity.class, bundle);
    }
}
