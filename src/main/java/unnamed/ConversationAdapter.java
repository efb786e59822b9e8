/*
 * RecyclerView adapter for chat-room search results. It shows one header row followed by
 * Conversation rows, and the type given at construction makes every row after the header either a
 * name row or a message row. setConversations inserts a null placeholder at index 0 for the
 * header, so each item row reads its conversation at its own adapter position. The header's count
 * comes from the remaining entries. onCreateViewHolder picks a layout by view type and attaches a
 * ConversationViewClickListener to item rows, and onBindViewHolder fills each holder according to
 * its class.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ChatRoomSearchResultActivity;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.Member;

import java.util.ArrayList;
import java.util.List;

public final class ConversationAdapter extends RecyclerView.Adapter {

    /**
     * Left at its default of 0, which is the value getItemViewType reports for position 0 and the
     * one onCreateViewHolder treats as the header layout.
     */
    public static int TYPE_HEADER;
    public static int TYPE_MESSAGE = 2;
    public static int TYPE_NAME = 1;
    private ConversationClickCallback callback;
    private List<Conversation> conversationBeans = new ArrayList<>();
    private Context context;
    /**
     * List mode. 1 makes every non-header row a name row, and any other value makes it a message
     * row. The header binding also compares this against TYPE_NAME and TYPE_MESSAGE.
     */
    private int type;

    public ConversationAdapter(ChatRoomSearchResultActivity chatRoomSearchResultActivity, int type) {
        this.context = chatRoomSearchResultActivity;
        this.type = type;
    }

    public static ConversationClickCallback getCallback(ConversationAdapter conversationAdapter) {
        return conversationAdapter.callback;
    }

    /**
     * Removes the header placeholder too, so getItemCount drops to 0.
     */
    public final void clearConversations() {
        this.conversationBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, which includes the null header placeholder at index 0 whenever it is
     * non-empty.
     */
    public final List getConversations() {
        return this.conversationBeans;
    }

    public final void setCallback(ConversationClickCallback conversationClickCallback) {
        this.callback = conversationClickCallback;
    }

    /**
     * Keeps the caller's list itself instead of copying it, then inserts into it, so the caller's
     * list grows by one. For example, three conversations become four rows: the header plus three
     * items. An empty list stays empty, so no header is shown.
     */
    public final void setConversations(ArrayList list) {
        this.conversationBeans = list;
        if (!list.isEmpty()) {
            // Position 0 holds the header row
            this.conversationBeans.add(0, null);
        }
        notifyDataSetChanged();
    }

    public final int getItemCount() {
        return this.conversationBeans.size();
    }

    /**
     * Position 0 is always the header. All other positions share one type: mode 1 gives TYPE_NAME,
     * and every other mode, 2 included, gives TYPE_MESSAGE.
     */
    public final int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        int currentType = this.type;
        if (currentType == 1) {
            return TYPE_NAME;
        }
        if (currentType != 2) {
            return TYPE_MESSAGE;
        }
        return TYPE_MESSAGE;
    }

    /**
     * Dispatches on the holder's class rather than on the view type. The item branches index the
     * list with the raw adapter position, which lines up only because of the placeholder at index
     * 0.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CountTitleViewHolder) {
            CountTitleViewHolder countTitleViewHolder = (CountTitleViewHolder) viewHolder;
            int currentType = this.type;
            // If the mode matches neither constant, the header's texts are left untouched.
            if (currentType == TYPE_NAME) {
                countTitleViewHolder.txtTitle.setText(this.context.getText(R.string.personal_field_name));
                // Subtracting 1 leaves out the null placeholder; for example, 4 entries show a
                // count of 3.
                countTitleViewHolder.txtCount.setText(String.valueOf(this.conversationBeans.size() - 1));
            } else if (currentType == TYPE_MESSAGE) {
                countTitleViewHolder.txtTitle.setText(this.context.getText(R.string.message));
                int messageCount = 0;
                // Starts at 1 to skip the null header entry. For example, conversations holding 2
                // and 5 messages give a count of 7.
                for (int index = 1; index < this.conversationBeans.size(); index++) {
                    messageCount += this.conversationBeans.get(index).getMessages().size();
                }
                countTitleViewHolder.txtCount.setText(String.valueOf(messageCount));
            }
        }
        if (viewHolder instanceof NameItemViewHolder) {
            NameItemViewHolder nameItemViewHolder = (NameItemViewHolder) viewHolder;
            Member to_user = this.conversationBeans.get(position).getTo_user();
            nameItemViewHolder.itemView.setTag(this.conversationBeans.get(position));
            com.bumptech.glide.Glide.with(NameItemViewHolder.getAvatar(nameItemViewHolder)).load(to_user.getMember_avatar()).into(NameItemViewHolder.getAvatar(nameItemViewHolder));
            // The badge is shown only when the member type is 2 and the male flag is not 1.
            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
            if (to_user.getMember_type() != 2 || to_user.getMember_male() == 1) {
                NameItemViewHolder.getBadge(nameItemViewHolder).setVisibility(8);
            } else {
                NameItemViewHolder.getBadge(nameItemViewHolder).setVisibility(0);
            }
            // The text is the name, then " . ", then the age computed from the birthday parsed in
            // yyyy-MM-dd form.
            NameItemViewHolder.getNameText(nameItemViewHolder).setText(to_user.getMember_name() + " . " + DateUtils.getAge(DateUtils.parseDate(to_user.getBirthday(), "yyyy-MM-dd")));
            NameItemViewHolder.getAreaText(nameItemViewHolder).setText(to_user.getMember_live_area());
        }
        // Binds like the name branch, plus a formatted count of this conversation's messages.
        if (viewHolder instanceof UserItemViewHolder) {
            UserItemViewHolder userItemViewHolder = (UserItemViewHolder) viewHolder;
            Member to_user = this.conversationBeans.get(position).getTo_user();
            userItemViewHolder.itemView.setTag(this.conversationBeans.get(position));
            com.bumptech.glide.Glide.with(UserItemViewHolder.getImgAvatar(userItemViewHolder)).load(to_user.getMember_avatar()).into(UserItemViewHolder.getImgAvatar(userItemViewHolder));
            if (to_user.getMember_type() != 2 || to_user.getMember_male() == 1) {
                UserItemViewHolder.getImgVip(userItemViewHolder).setVisibility(8);
            } else {
                UserItemViewHolder.getImgVip(userItemViewHolder).setVisibility(0);
            }
            UserItemViewHolder.getTxtName(userItemViewHolder).setText(to_user.getMember_name() + " . " + DateUtils.getAge(DateUtils.parseDate(to_user.getBirthday(), "yyyy-MM-dd")));
            UserItemViewHolder.getTxtArea(userItemViewHolder).setText(to_user.getMember_live_area());
            UserItemViewHolder.getTxtMessageCount(userItemViewHolder).setText(this.context.getString(R.string.find_number_message, Integer.valueOf(this.conversationBeans.get(position).getMessages().size())));
        }
    }

    /**
     * viewType 1 and 2 inflate the name and message layouts and give each row a click listener
     * built from the inflated view. Any other value, including the header type 0, gets the header
     * layout, whose two text views are looked up here.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_NAME) {
            View nameView = ViewInflater.inflate(viewGroup, R.layout.adapter_item_search_chat_room_name, viewGroup, false);
            RecyclerView.ViewHolder nameItemViewHolder = new NameItemViewHolder(nameView);
            nameItemViewHolder.itemView.setOnClickListener(new ConversationViewClickListener(this, nameView));
            return nameItemViewHolder;
        } else if (viewType == TYPE_MESSAGE) {
            View messageView = ViewInflater.inflate(viewGroup, R.layout.adapter_item_search_chat_room_message, viewGroup, false);
            RecyclerView.ViewHolder userItemViewHolder = new UserItemViewHolder(messageView);
            userItemViewHolder.itemView.setOnClickListener(new ConversationViewClickListener(this, messageView));
            return userItemViewHolder;
        } else {
            View headerView = ViewInflater.inflate(viewGroup, R.layout.adapter_item_search_chat_room_header, viewGroup, false);
            CountTitleViewHolder countTitleViewHolder = new CountTitleViewHolder(headerView);
            countTitleViewHolder.txtTitle = (TextView) headerView.findViewById(R.id.txtTitle);
            countTitleViewHolder.txtCount = (TextView) headerView.findViewById(R.id.txtCount);
            return countTitleViewHolder;
        }
    }
}
