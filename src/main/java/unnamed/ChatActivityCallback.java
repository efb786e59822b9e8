/*
 * Routes ChatActivity's index, refresh, activity-result and RxJava BiConsumer callbacks back into
 * methods of the activity it holds. The type field only affects accept: 0 treats the pair as a
 * request result and its error, any other value as a conversation page result.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fenvador.ecapp.activity.ChatActivity;
import com.fenvador.ecapp.api.result.ConversationListPagingResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

public final class ChatActivityCallback implements IndexCallback,
        RefreshCallback, ActivityResultCallback, BiConsumer {
    public final ChatActivity activity;
    /**
     * Chooses accept's branch: 0 for an EmptyDataResult, anything else for a
     * ConversationListPagingResult.
     */
    public final int type;

    public ChatActivityCallback(ChatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onIndexChanged(int position) {
        ChatActivity.updateChatBonusEligibility(activity, position);
    }

    @Override
    public void onRefresh() {
        ChatActivity activity = this.activity;
        activity.loadRandomJoinList();
        activity.reloadConversations(true);
    }

    @Override
    public void onActivityResult(Object act) {
        ChatActivity.onChatResult(activity, (ActivityResult) act);
    }

	@Override
	public void accept(Object o, Object o2) {
        ChatActivity activity;
        // default is written first, but switch matching ignores order, so every type other than 0
        // goes there.
        switch (type) {
            default:
                activity = this.activity;
                ChatActivity.onConversationPageLoaded(activity, (ConversationListPagingResult) o, (Throwable) o2);
                break;
            case 0:
                EmptyDataResult emptyDataResult = (EmptyDataResult) o;
                Throwable th = (Throwable) o2;
                activity = this.activity;
                // Only when handleRequestError returns true is a RunnableDispatcher with argument
                // 5 started on a new thread; otherwise nothing further happens.
                if (activity.handleRequestError(th, emptyDataResult)) {
                    new Thread(new RunnableDispatcher(activity, 5)).start();
                    break;
                }
        }
	}
}
