/*
 * Recycler adapter for chat-message search results in one conversation. updateResults swaps in the
 * conversation, keyword and message list, sets the keyword on the shared highlighter and redraws
 * every row. Each bound row shows the conversation's other member (avatar, name with age, area)
 * together with the message time and body, then highlights the keyword in the body. Rows carry
 * their message as the view tag, and the click listener made in onCreateViewHolder gets this
 * adapter, whose callback and conversation are reachable through the static getters.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ChatMessageSearchResultActivity;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.SearchMessage;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is 0 before the first updateResults.
     */
    private List<SearchMessage> messages = new ArrayList();
    private Context context;
    private Conversation conversation;
    private String keyword = "";
    /**
     * The same matcher is passed to both setKeyword and highlight, so keyword setup and
     * highlighting match text the same way.
     */
    private TextMatcher matcher = TextHighlighter.CASE_INSENSITIVE_MATCHER;
    private TextHighlighter textHighlighter;
    private SearchResultCallback callback;

    public SearchResultAdapter(ChatMessageSearchResultActivity context) {
        this.context = context;
        textHighlighter = new TextHighlighter();
        TextHighlighter stringHighlighter = textHighlighter;
        int lightPurple = context.getResources().getColor(R.color.light_purple2);
        stringHighlighter.setHighlightColor(lightPurple);
    }

    public final void setCallback(ChatSearchResultCallback callback) {
        this.callback = callback;
    }

    public final void updateResults(
            Conversation conversation,
            String keyword,
            ArrayList messages
    ) {
        this.conversation = conversation;
        this.keyword = keyword;
        // The caller's list is stored as the given reference, and getItemCount and
        // onBindViewHolder read it directly.
        this.messages = messages;
        textHighlighter.setKeyword(keyword, matcher);
        // Rebinds every row, since the keyword and conversation can change along with the list.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SearchMessageViewHolder searchHolder = (SearchMessageViewHolder) holder;
        SearchMessage message = messages.get(i);
        // Name, age, area and avatar all come from the conversation's to_user rather than the
        // message, so every row shows the same member. updateResults has to run before binding,
        // because conversation is null until then.
        Member user = conversation.getTo_user();
        searchHolder.itemView.setTag(message);
        String member_avatar = conversation.getTo_user().getMember_avatar();
        com.bumptech.glide.Glide.with(SearchMessageViewHolder.getAvatarView(searchHolder))
                .load(member_avatar).into(SearchMessageViewHolder.getAvatarView(searchHolder));
        // The age comes from the birthday parsed with the pattern yyyy-MM-dd and appears after the
        // name and a " . " separator.
        SearchMessageViewHolder.getNameView(searchHolder).setText(user.getMember_name() + " . "
                + ActivityNavigator.calculateAge(ActivityNavigator.parseDate(user.getBirthday(), "yyyy-MM-dd")));
        SearchMessageViewHolder.getAreaView(searchHolder).setText(user.getMember_live_area());
        SearchMessageViewHolder.getTimeView(searchHolder).setText(ActivityNavigator.formatTime(context, message.getCreated_at(), false, false, false));
        SearchMessageViewHolder.getMessageView(searchHolder).setText(message.getBody());
        // The row's message view is registered with the highlighter before highlight runs, so the
        // new body text is included.
        textHighlighter.addTarget(SearchMessageViewHolder.getMessageView(searchHolder));
        textHighlighter.highlight(matcher);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewInflater.inflate(
                parent, R.layout.adapter_item_search_chat_message,
                parent, false
        );
        SearchMessageViewHolder onCreateViewHolder = new SearchMessageViewHolder(inflate);
        // The listener receives this adapter and the row view, whose tag holds the message bound
        // in onBindViewHolder.
        inflate.setOnClickListener(new SearchResultClickListener(this, inflate));
        return onCreateViewHolder;
    }

    /**
     * Static accessors that expose the private callback and conversation to other classes.
     */
    public static SearchResultCallback getCallback(SearchResultAdapter adapter) {
        return adapter.callback;
    }

    public static Conversation getConversation(SearchResultAdapter adapter) {
        return adapter.conversation;
    }
}
