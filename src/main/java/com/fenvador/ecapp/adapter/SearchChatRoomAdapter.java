/*
 * Shows one section of a chat-room search result as a list: a header row followed by one row per
 * matching conversation. Each row is drawn as either a name row or a message row, depending on the
 * mode fixed in the constructor. setData takes the caller's list and puts a null placeholder at
 * index 0 for the header. The header and row binders all read that same list, so row positions map
 * straight to list indexes. Tapping a row hands the Conversation stored in the row view's tag to
 * the registered Callback.
 */
package com.fenvador.ecapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class SearchChatRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private Callback callback;
    /**
     * View-type codes returned by getItemViewType; the mode passed to the constructor is compared
     * with the literals 1 and 2, so those values select the name and message layouts.
     */
    public static int TYPE_HEADER = 0;
    public static int TYPE_NAME = 1;
    public static int TYPE_MESSAGE = 2;
    /**
     * Mode chosen at construction: 1 gives name rows and any other value gives message rows, while
     * the header text is filled only for 1 or 2.
     */
    private int type;
    /**
     * After setData with a non-empty list this holds the header placeholder at index 0 followed by
     * the conversations; it starts as an empty list so getItemCount works before any data arrives.
     */
    private List<Conversation> conversationBeans = new ArrayList<>();

    // constructor
    public SearchChatRoomAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    // set callback
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    // set data
    public void setData(ArrayList<Conversation> conversationBeans) {
        // The adapter keeps the caller's list object itself, so the null inserted below and any
        // later clearData also change the list the caller holds.
        this.conversationBeans = conversationBeans;

        // The header is added only when there are results, so an empty list leaves zero items and
        // no header. For three conversations the list becomes [null, c1, c2, c3] and getItemCount
        // returns 4.
        if (!conversationBeans.isEmpty()) {
            this.conversationBeans.add(0, null);
        }

        notifyDataSetChanged();
    }

    // clear data
    public void clearData() {
        // Empties the shared list, header placeholder included, so getItemCount drops to 0.
        this.conversationBeans.clear();
        notifyDataSetChanged();
    }

    // get data
    public List<Conversation> getData() {
        // Returns the live list, including the null at index 0 when results exist; code iterating
        // it must skip that entry.
        return this.conversationBeans;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header slot, matching the null placed there by setData; every other
        // position follows the mode.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            switch (type) {
                case 1:
                    return TYPE_NAME;
                case 2:
                    return TYPE_MESSAGE;
                default:
                    return TYPE_MESSAGE;
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.conversationBeans.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NAME) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_search_chat_room_name, parent, false);
            NameViewHolder holder = new NameViewHolder(view);

            // The listener reads the view's tag rather than a captured position, because the
            // holder is reused for other rows and onBindViewHolder overwrites the tag on each
            // bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        Conversation conversation = Conversation.class.cast(view.getTag());
                        callback.onClick(conversation);
                    }
                }
            });

            return holder;
        } else if (viewType == TYPE_MESSAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_search_chat_room_message, parent, false);
            MessageViewHolder holder = new MessageViewHolder(view);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        Conversation conversation = Conversation.class.cast(view.getTag());
                        callback.onClick(conversation);
                    }
                }
            });

            return holder;
        } else {
            // The view type left over here is TYPE_HEADER, whose layout gets no click handling.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_search_chat_room_header, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // The header count differs by mode: name mode counts conversations, while message mode
            // counts messages across all of them.
            switch (type) {
                case 1:
                    headerViewHolder.txtTitle.setText(context.getText(R.string.personal_field_name));
                    // Subtracts one for the null header slot, so [null, c1, c2] shows 2.
                    headerViewHolder.txtCount.setText(String.valueOf(conversationBeans.size() - 1));
                    break;
                case 2:
                    headerViewHolder.txtTitle.setText(context.getText(R.string.message));
                    int count = 0;

                    // Starts at 1 to skip the null header entry; with two conversations holding 3
                    // and 4 messages, the header shows 7.
                    for (int i = 1; i < conversationBeans.size(); i++) {
                        count += conversationBeans.get(i).getMessages().size();
                    }

                    headerViewHolder.txtCount.setText(String.valueOf(count));
                    break;
            }
        }

        if (holder instanceof NameViewHolder) {
            NameViewHolder nameViewHolder = (NameViewHolder) holder;
            Member member = conversationBeans.get(position).getTo_user();

            // Stores the Conversation on the item view so the click listener set in
            // onCreateViewHolder can pass it to the Callback.
            nameViewHolder.itemView.setTag(conversationBeans.get(position));

            // Glide loads the avatar asynchronously into this image view, replacing any earlier
            // request made for it while it showed another row.
            Glide.with(nameViewHolder.imgAvatar)
                    .load(member.getMember_avatar())
                    .into(nameViewHolder.imgAvatar);

            // vip
            if (member.getMember_type() == 2 && member.getMember_male() != 1) {
                // The badge shows only when member_type is 2 and member_male is not 1; the else
                // branch hides it so a recycled holder does not keep the badge from a previous
                // row.
                nameViewHolder.imgVip.setVisibility(View.VISIBLE);
            } else {
                nameViewHolder.imgVip.setVisibility(View.GONE);
            }

            // name
            nameViewHolder.txtName.setText(member.getMember_name() + " . " + Util.toYear(Util.getMillisecondsFromString(member.getBirthday(), "yyyy-MM-dd")));

            // area
            nameViewHolder.txtArea.setText(member.getMember_live_area());
        }

        if (holder instanceof MessageViewHolder) {
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            // Binds the same fields as a name row plus the message count; position is at least 1
            // here because position 0 is the header.
            Member member = conversationBeans.get(position).getTo_user();

            // The click listener reads this tag; the message count further down formats
            // getMessages().size() through the find_number_message string.
            messageViewHolder.itemView.setTag(conversationBeans.get(position));

            Glide.with(messageViewHolder.imgAvatar)
                    .load(member.getMember_avatar())
                    .into(messageViewHolder.imgAvatar);

            // vip
            if (member.getMember_type() == 2 && member.getMember_male() != 1) {
                messageViewHolder.imgVip.setVisibility(View.VISIBLE);
            } else {
                messageViewHolder.imgVip.setVisibility(View.GONE);
            }

            // name
            messageViewHolder.txtName.setText(member.getMember_name() + " . " + Util.toYear(Util.getMillisecondsFromString(member.getBirthday(), "yyyy-MM-dd")));

            // area
            messageViewHolder.txtArea.setText(member.getMember_live_area());

            // message count
            messageViewHolder.txtMessageCount.setText(context.getString(R.string.find_number_message, conversationBeans.get(position).getMessages().size()));
        }
    }

    // Header View Holder
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by onBindViewHolder with the section title and its count.
         */
        public TextView txtTitle;
        public TextView txtCount;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtCount = (TextView) itemView.findViewById(R.id.txtCount);
        }
    }

    // Message View Holder
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout layoutContent;
        private ImageView imgAvatar;
        private ImageView imgVip;
        private TextView txtName;
        private TextView txtArea;
        private TextView txtMessageCount;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutContent = (ConstraintLayout) itemView.findViewById(R.id.layoutContent);
            imgAvatar = (ImageView) itemView.findViewById(R.id.imgAvatar);
            imgVip = (ImageView) itemView.findViewById(R.id.imgVip);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtArea = (TextView) itemView.findViewById(R.id.txtArea);
            txtMessageCount = (TextView) itemView.findViewById(R.id.txtMessageCount);
        }
    }

    // Name View Holder
    public static class NameViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout layoutContent;
        private ImageView imgAvatar;
        private ImageView imgVip;
        private TextView txtName;
        private TextView txtArea;

        public NameViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutContent = (ConstraintLayout) itemView.findViewById(R.id.layoutContent);
            imgAvatar = (ImageView) itemView.findViewById(R.id.imgAvatar);
            imgVip = (ImageView) itemView.findViewById(R.id.imgVip);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtArea = (TextView) itemView.findViewById(R.id.txtArea);
        }
    }

    // callback
    public interface Callback {
        /**
         * Receives the Conversation of the tapped row, and is called only after setCallback has
         * supplied a non-null callback.
         */
        void onClick(Conversation conversation);
    }
}
