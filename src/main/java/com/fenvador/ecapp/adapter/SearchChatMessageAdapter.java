/*
 * Shows the results of a message search inside one conversation. Every row pairs the other
 * member's avatar, name with age, and area with one matching message's date and body. setData sets
 * the conversation, keyword and results together and primes the shared TextHighlighter with the
 * keyword before the list is redrawn. A row tap passes the conversation and the row's
 * SearchMessage to the callback.
 */
package com.fenvador.ecapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.SearchMessage;
import com.fenvador.ecapp.utils.TextHighlighter;
import com.fenvador.ecapp.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * @package com.fenvador.ecapp.adapter
 * @desc Search Chat Adapter
 */
public class SearchChatMessageAdapter extends RecyclerView.Adapter<SearchChatMessageAdapter.CustomViewHolder> {

    private List<SearchMessage> messages = new ArrayList<>();
    private Conversation conversation;
    private TextHighlighter textHighlighter;
    private String keyword = "";
    /**
     * The same case-insensitive matcher is used both when the keyword is set and when each row is
     * re-highlighted.
     */
    private TextHighlighter.Matcher matcher = TextHighlighter.CASE_INSENSITIVE_MATCHER;
    private Context context;

    public interface Callback{
        void onClick(Conversation conversation, SearchMessage result);
    }

    private Callback callback;

    public SearchChatMessageAdapter(Context context){
        this.context = context;
        textHighlighter = new TextHighlighter();
        textHighlighter.setForegroundColor(context.getResources().getColor(R.color.light_purple2));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setData(Conversation conversation, String keyword, List<SearchMessage> data){
        this.conversation = conversation;
        this.keyword = keyword;
        // The caller's list is kept, not copied, and getData returns that same object.
        this.messages = data;
        textHighlighter.highlight(keyword, matcher);
        notifyDataSetChanged();
    }
    public List<SearchMessage> getData(){
        return messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int type) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_search_chat_message, parent, false);
        final CustomViewHolder vh = new CustomViewHolder(view);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    // Read from the tag at click time because the listener is created once per
                    // holder and the holder is rebound to other positions.
                    SearchMessage data = (SearchMessage)(SearchMessage.class.cast(view.getTag()));
                    callback.onClick(conversation, data);
                }
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        SearchMessage message = messages.get(position);
        // conversation must be set through setData before any row is bound; every row shows the
        // same member, the conversation's to_user.
        Member member = conversation.getTo_user();
        holder.itemView.setTag(message);
        Glide.with(holder.imgAvatar).load(conversation.getTo_user().getMember_avatar()).into(holder.imgAvatar);
        // The age part comes from Util turning the yyyy-MM-dd birthday into milliseconds and then
        // into a year value shown after " . ".
        holder.txtName.setText(member.getMember_name() + " . " + Util.toYear(Util.getMillisecondsFromString(member.getBirthday(), "yyyy-MM-dd")));
        holder.txtArea.setText(member.getMember_live_area());
        holder.txtDate.setText(Util.getDisplayTimeText(context, message.getCreated_at(),false,false));
        holder.txtMessage.setText(message.getBody());

        // Runs after setText so the highlighter works on this row's new body; the view is handed
        // to the shared highlighter on each bind.
        textHighlighter.addTarget(holder.txtMessage);
        textHighlighter.invalidate(matcher);
    }

    /**
     * @package com.fenvador.ecapp.adapter::SearchChatMessageAdapter
     * @desc 自定義ViewHolder
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder{

        private ImageView imgAvatar;
        private TextView txtName, txtArea, txtDate, txtMessage;

        public CustomViewHolder(View view) {
            super(view);

            imgAvatar = view.findViewById(R.id.imgAvatar);
            txtName = view.findViewById(R.id.txtName);
            txtArea = view.findViewById(R.id.txtArea);
            txtDate = view.findViewById(R.id.txtDate);
            txtMessage = view.findViewById(R.id.txtMessage);
        }
    }
}
