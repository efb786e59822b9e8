/*
 * Clears the search box on the chat room search results screen when clicked, by setting its text
 * to the empty string.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.ChatRoomSearchResultActivity;

public final class ChatRoomSearchClearListener implements View.OnClickListener {

    final ChatRoomSearchResultActivity activity;

    public ChatRoomSearchClearListener(ChatRoomSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomSearchResultActivity.getEditSearch(activity).setText("");
    }
}
