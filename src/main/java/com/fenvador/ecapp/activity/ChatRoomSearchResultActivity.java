/*
 * Shows the two result lists of a chat-room search: a name-type adapter fed with the users of a
 * search result and a message-type adapter fed with its conversations. onCreate finds the views
 * and gives each adapter its own click callback. It also wires the back button, the clear button
 * and a text watcher on the search field, then opens a database instance. The public static
 * accessors let other classes reach the private fields when given an activity instance.
 * onSearchResult replaces both lists, and updateDividerVisibility shows the divider only when both
 * lists have entries.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.result.SearchChatListResult;
import com.fenvador.ecapp.db.SQLiteInstance;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.BackClickListener;
import unnamed.ChatRoomSearchClearListener;
import unnamed.ConversationAdapter;
import unnamed.ConversationClickListener;
import unnamed.RoomSearchResultListener;

public class ChatRoomSearchResultActivity extends BaseActivity
{

    public static final int DEFAULT_FLAG = 0;


    private ConversationAdapter messageAdapter;
    private ConversationAdapter nameAdapter;


    private EditText editSearch;
    private Button btnClear;
    private Button btnBack;

    private View viewDivide;

    private RecyclerView rvRoomSearchByName;

    private RecyclerView rvRoomSearchByMessage;

    /**
     * Assigned as the last step of onCreate, so getDb returns null for an activity whose onCreate
     * has not yet completed.
     */
    private SQLiteInstance db;

    public static SQLiteInstance getDb(ChatRoomSearchResultActivity activity) {
        return activity.db;
    }

    public static EditText getEditSearch(ChatRoomSearchResultActivity activity) {
        return activity.editSearch;
    }

    public static ConversationAdapter getNameAdapter(ChatRoomSearchResultActivity activity) {
        return activity.nameAdapter;
    }

    public static ConversationAdapter getMessageAdapter(ChatRoomSearchResultActivity activity) {
        return activity.messageAdapter;
    }

    /**
     * Reads both adapters' current lists, so it must run after they change; onSearchResult does
     * not call it itself. Example: 3 users and 0 conversations gives GONE, and 3 and 2 gives
     * VISIBLE.
     */
    public static void updateDividerVisibility(ChatRoomSearchResultActivity activity) {
        ConversationAdapter nameAdapter = activity.nameAdapter;
        List<?> nameList = nameAdapter.getConversations();
        ConversationAdapter messageAdapter = activity.messageAdapter;
        List<?> messageList = messageAdapter.getConversations();
        int visibility = nameList.isEmpty() || messageList.isEmpty() ? View.GONE : View.VISIBLE;
        activity.viewDivide.setVisibility(visibility);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room_search_result);
        btnBack = findViewById(R.id.btnBack);
        btnClear = findViewById(R.id.btnClear);
        editSearch = findViewById(R.id.editSearch);
        viewDivide = findViewById(R.id.viewDivide);
        rvRoomSearchByName = findViewById(R.id.rvRoomSearchByName);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        rvRoomSearchByName.setLayoutManager(layout);
        // Each list has its own adapter type and callback: name results use
        // ConversationClickListener, message results use RoomSearchResultListener.
        nameAdapter = new ConversationAdapter(this,
                ConversationAdapter.TYPE_NAME);
        nameAdapter.setCallback(new ConversationClickListener(this));
        rvRoomSearchByName.setAdapter(nameAdapter);
        rvRoomSearchByMessage = findViewById(R.id.rvRoomSearchByMessage);
        LinearLayoutManager layout2 = new LinearLayoutManager(this);
        rvRoomSearchByMessage.setLayoutManager(layout2);
        messageAdapter = new ConversationAdapter(this,
                ConversationAdapter.TYPE_MESSAGE);
        messageAdapter.setCallback(new RoomSearchResultListener(this));
        rvRoomSearchByMessage.setAdapter(messageAdapter);
        btnBack.setOnClickListener(new BackClickListener(this));
        btnClear.setOnClickListener(new ChatRoomSearchClearListener(this));
        editSearch.addTextChangedListener(new ChatSearchTextWatcher(this));
        // Created after every listener is registered, so any listener that calls getDb before this
        // line returns gets null.
        db = SQLiteInstance.newInstance();
    }

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {

    }

    /**
     * Callback for a finished search request. The loading indicator is hidden before the error
     * check, so it clears on both the failure and the success path.
     */
    public static void onSearchResult(ChatRoomSearchResultActivity activity, SearchChatListResult result,
                                      Throwable throwable) {
        activity.setLoadingVisible(false);
        // When handleRequestError returns false, the method leaves before reading result, and both
        // lists keep their previous contents.
        if (!activity.handleRequestError(throwable, result)) {
            return;
        }
        SearchChatListResult.SearchChatListInfo info = result.getData();

        // Each list is cleared and then set, so a new search replaces the earlier results instead
        // of appending to them.
        activity.nameAdapter.clearConversations();
        activity.nameAdapter.setConversations(info.getUsers());
        activity.messageAdapter.clearConversations();
        activity.messageAdapter.setConversations(info.getConversations());
    }
}
