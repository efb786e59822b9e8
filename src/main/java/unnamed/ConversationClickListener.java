/*
 * Opens the chat detail screen for a conversation tapped in search results, then starts a
 * background thread that runs a ConversationRunnable in mode 0 for the same conversation.
 */
package unnamed;

import android.os.Bundle;

import com.google.gson.Gson;
import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.activity.ChatRoomSearchResultActivity;
import com.fenvador.ecapp.api.data.Conversation;

public final class ConversationClickListener implements ConversationClickCallback {
    final ChatRoomSearchResultActivity activity;

    public ConversationClickListener(ChatRoomSearchResultActivity chatRoomSearchResultActivity) {
        this.activity = chatRoomSearchResultActivity;
    }

    @Override
    public final void onConversationClick(Conversation conversation) {
        Bundle bundle = new Bundle();
        // The detail screen gets the conversation id, plus the other user serialized by Gson into
        // a JSON string so it fits in the Bundle.
        bundle.putInt("bundle_data", conversation.getId());
        bundle.putString("display_member", new Gson().toJson(conversation.getTo_user()));
        ActivityNavigator.startActivity(this.activity, ChatDetailActivity.class, bundle);
        // The runnable is started only after navigation has been requested, and it runs off the
        // calling thread.
        new Thread(new ConversationRunnable(0, this, conversation)).start();
    }
}
