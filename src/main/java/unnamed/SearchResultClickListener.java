/*
 * Opens ChatDetailActivity for a tapped search result, passing a Bundle with the conversation id,
 * the peer as JSON and the found message as JSON. Nothing happens while the adapter has no
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.SearchMessage;

public final class SearchResultClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final View view;
    public SearchResultClickListener(SearchResultAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        if (SearchResultAdapter.getCallback(adapter) != null) {
            // The message comes from the tag of the view captured at construction, not from the
            // clicked view; a missing tag yields null, which Gson writes as the JSON text null.
            SearchMessage createMessage = SearchMessage.class.cast(view.getTag());
            SearchResultCallback callback = SearchResultAdapter.getCallback(adapter);
            Conversation conversation = SearchResultAdapter.getConversation(adapter);
            // The callback must be a ChatSearchResultCallback. Its activity is used to start
            // ChatDetailActivity.
            ChatSearchResultCallback chatSearchResultCallback = (ChatSearchResultCallback) callback;
            Bundle bundle = new Bundle();
            bundle.putInt("bundle_data",conversation.getId());
            bundle.putString("display_member",new Gson().toJson(conversation.getTo_user()));
            bundle.putString("key_search_message",new Gson().toJson(createMessage));
            ActivityNavigator.startActivityWithBundle(chatSearchResultCallback.activity,ChatDetailActivity.class,bundle);

        }

    }
}
