/*
 * Binds a SearchResultCallback to a message search result activity and keeps only the activity
 * reference; it declares no methods of its own.
 */
package unnamed;

import com.fenvador.ecapp.activity.ChatMessageSearchResultActivity;

public final class ChatSearchResultCallback implements SearchResultCallback {
    final ChatMessageSearchResultActivity activity;

    public ChatSearchResultCallback(ChatMessageSearchResultActivity chatMessageSearchResultActivity) {
        this.activity = chatMessageSearchResultActivity;
    }
}
