/*
 * Feeds LiveData changes to a chat screen. Index 0 hands a conversation list to ChatActivity, and
 * any other index hands a PagedList to ChatDetailActivity.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.ChatActivity;
import com.fenvador.ecapp.activity.ChatDetailActivity;

import java.util.List;

public final class ChatObserver
implements Observer {

    public final int index;
    public final BaseActivity activity;

    public ChatObserver(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        // The activity is cast to the screen type that the index selects, so an index that does
        // not match the activity passed in throws ClassCastException.
        BaseActivity activity = this.activity;
        switch (this.index) {
            default: {
                ChatDetailActivity.onPagedListChanged((ChatDetailActivity)activity, (PagedList)object);
                return;
            }
            case 0:
        }
        ChatActivity.onConversationsLoaded((ChatActivity)activity, (List)object);
    }
}
