/*
 * Binds a list of Conversation objects to conversation rows in a RecyclerView. Each row shows the
 * peer's avatar, name with age, area, call availability, an unread count or missed-call marker,
 * one tag badge and a preview of the last message. The add and clear methods change the list and
 * send the matching notify calls, and rows read from it by adapter position. Clicks and long
 * clicks look up the row's conversation when the tap happens and forward it to the
 * ChatMessageListener given to setCallBack. Whenever the current user's type is not Gender.WOMAN,
 * the preview rule reads localMember, so setLocalMember has to come before such rows are bound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.activity.ChatActivity;
import com.fenvador.ecapp.activity.ChatMessageListener;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.LastMessage;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.utils.NativeCrypto;

import java.util.ArrayList;
import java.util.List;

public final class ChatListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    private final Context context;
    /**
     * Typed as ChatCallback but assigned only through setCallBack, which takes a
     * ChatMessageListener, so the click handlers can cast it back; it stays null until set.
     */
    private ChatCallback callBack;
    /**
     * Backing list for every row; an index in it is the adapter position used by binding and by
     * the click handlers.
     */
    private List<Conversation> listFilterConversation = new ArrayList<>();
    /**
     * Member whose member type is checked by the preview rule in onBindViewHolder.
     */
    private Member localMember;

    public ChatListAdapter(ChatActivity context) {
        this.context = context;
    }

    /**
     * Reads the holder's adapter position at click time, so a row that moved after inserts still
     * maps to its own conversation. NO_POSITION (-1), reported while the holder's item is removed
     * or its position not yet recalculated, makes the click do nothing.
     */
    public static void onItemClick(ChatListAdapter chatListAdapter, ChatViewHolder holder){
        ChatCallback callBack = chatListAdapter.callBack;
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        Conversation conversation = chatListAdapter.listFilterConversation.get(holder.getAdapterPosition());
        ChatMessageListener chatMessageListener = (ChatMessageListener) callBack;
        chatMessageListener.onConversationClick(conversation);
    }
    /**
     * Same lookup as onItemClick, forwarding the conversation to onConversationLongClick instead.
     */
    public static void onItemLongClick(ChatListAdapter chatListAdapter, ChatViewHolder holder){
        ChatCallback callBack = chatListAdapter.callBack;
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        Conversation conversation = chatListAdapter.listFilterConversation.get(holder.getAdapterPosition());
        ChatMessageListener chatMessageListener = (ChatMessageListener) callBack;
        chatMessageListener.onConversationLongClick(conversation);
    }

    /**
     * Appends at the end and notifies the new last index as inserted.
     */
    public final void addConversation(Conversation conversation) {
        listFilterConversation.add(conversation);
        notifyItemInserted(listFilterConversation.size() - 1);

    }

    /**
     * Inserts the batch at the front and keeps its order, so [C] plus [A, B] gives [A, B, C];
     * notifyDataSetChanged redraws every row rather than a range.
     */
    public final void addConversations(ArrayList<Conversation> arrayListConversation) {
        listFilterConversation.addAll(0, arrayListConversation);
        notifyDataSetChanged();
    }

    /**
     * After clearing, getItemCount returns 0 and no rows are bound until conversations are added
     * again.
     */
    public final void clearConversations() {
        listFilterConversation.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; changing it directly sends no notify call, so the
     * caller must notify the adapter itself.
     */
    public final List<Conversation> getListFilterConversation() {
        return this.listFilterConversation;
    }

    public final void setCallBack(ChatMessageListener chatMessageListener) {
        this.callBack = chatMessageListener;
    }

    @Override
    public int getItemCount() {
        return this.listFilterConversation.size();
    }

    public final void setLocalMember(Member member) {
        this.localMember = member;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Child views are looked up once per holder here, so onBindViewHolder only sets their
        // content.
        View view = ViewInflater.inflate(parent, R.layout.adapter_chat, parent, false);
        ChatViewHolder holder = new ChatViewHolder(view);
        holder.contentView = view;
        holder.imageView = view.findViewById(R.id.imageView);
        holder.txtTitle = view.findViewById(R.id.txt_title);
        holder.txtSubTitle = view.findViewById(R.id.txt_subtitle);
        holder.txtContent = view.findViewById(R.id.txt_content);
        holder.txtUnRead = view.findViewById(R.id.txt_unread);
        holder.txtDate = view.findViewById(R.id.txt_date);
        holder.txtTag = view.findViewById(R.id.txt_tag);
        holder.layoutMissedCall = view.findViewById(R.id.layout_missed_call);
        holder.layoutCallStatus = view.findViewById(R.id.layout_call_status);
        holder.imgCallStatus = view.findViewById(R.id.img_call_status);
        holder.txtCallStatus = view.findViewById(R.id.txt_call_status);
        // Listeners are attached once per holder and receive the holder rather than a position, so
        // the position is resolved when the tap happens.
        holder.contentView.setOnClickListener(new SwitchClickListener(0, ChatListAdapter.this, holder));
        holder.contentView.setOnLongClickListener(new ChatLongClickListener(ChatListAdapter.this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder viewHolder = (ChatViewHolder) holder;
        Conversation conversation = listFilterConversation.get(position);
        // Records the bound position on the conversation object itself.
        conversation.setPosition(position);
        Member userInfo = conversation.getTo_user();
        // A conversation with no peer returns before any view of the reused holder is updated.
        if (userInfo == null) {
            return;
        }
        // Both indicators are hidden first because holders are reused; the branches below only
        // switch one of them back on.
        viewHolder.txtUnRead.setVisibility(View.GONE);
        viewHolder.layoutMissedCall.setVisibility(View.GONE);
        int i = R.mipmap.pic_nophoto;
        Glide.with(viewHolder.imageView).load(userInfo.getMember_avatar()).placeholder(i).into(viewHolder.imageView);
        // Title is the name, " . " and an age computed from the birthday parsed as yyyy-MM-dd,
        // giving text of the form "name . 25".
        viewHolder.txtTitle.setText(userInfo.getMember_name() + " . " + ActivityNavigator.getAge(ActivityNavigator.parseDate(userInfo.getBirthday(), "yyyy-MM-dd")));
        viewHolder.txtSubTitle.setText(userInfo.getMember_live_area());
        // The call badge appears only when the peer allows calls: the in-call state uses the
        // calling icon and in_call text, otherwise the call icon and activated text.
        if(userInfo.isAgreed_call()){
            viewHolder.layoutCallStatus.setVisibility(View.VISIBLE);
            if(userInfo.isIs_incall()){
                viewHolder.layoutCallStatus.setBackground(AppCompatResources.getDrawable(context,R.drawable.radius_20_gradient_db0c89_e8a33e));
                viewHolder.imgCallStatus.setImageResource(R.drawable.ic_calling_black);
                viewHolder.txtCallStatus.setText(context.getString(R.string.in_call));
            }else {
                viewHolder.layoutCallStatus.setBackground(AppCompatResources.getDrawable(context,R.drawable.radius_20_gradient_ffd17b_ffc400));
                viewHolder.imgCallStatus.setImageResource(R.drawable.ic_call_black);
                viewHolder.txtCallStatus.setText(context.getString(R.string.activated));
            }
        } else {
            viewHolder.layoutCallStatus.setVisibility(View.GONE);
        }
        // A missed call takes precedence and leaves the unread count hidden. Otherwise the count
        // text is always set but shown only above 0, so a count of 0 stays hidden.
        if (conversation.isMissed_call()) {
            viewHolder.layoutMissedCall.setVisibility(View.VISIBLE);
        }else {
            if (conversation.getUnread() > 0) {
                viewHolder.txtUnRead.setVisibility(View.VISIBLE);
            }
            viewHolder.txtUnRead.setText("" + conversation.getUnread());
        }

        // Text is cleared first so that empty text after the switch means no badge.
        viewHolder.txtTag.setText("");
        if (userInfo.getTagType() != null) {
            if (!userInfo.getTagType().isEmpty()) {
                // Only the first tag type picks the badge, so [4, 2] shows reported. Values 1 and
                // 2 are handled here, 3 to 7 in the inner switch, and any other value leaves the
                // text empty.
                Integer intValue = (Integer) userInfo.getTagType().get(0);
                switch (intValue) {
                    case 2:
                    {
                        viewHolder.txtTag.setText(context.getString(R.string.subscribe_you));
                        viewHolder.txtTag.setTextColor(context.getColor(R.color.black));
                        viewHolder.txtTag.setBackground(AppCompatResources.getDrawable(context, R.drawable.radius_20_gradient_4dffee_00b8a6));
                    }
                    break;
                    case 1:
                    {
                        viewHolder.txtTag.setText(context.getString(R.string.big_points_user));
                        viewHolder.txtTag.setTextColor(context.getColor(R.color.black));
                        viewHolder.txtTag.setBackground(AppCompatResources.getDrawable(context, R.drawable.radius_20_gradient_ffd17b_feae1b));
                    }
                    break;
                    default:
                    {
                        switch (intValue) {
                            case 3:
                            {
                                viewHolder.txtTag.setText(context.getString(R.string.vip));
                                viewHolder.txtTag.setTextColor(context.getColor(R.color.colorWhite));
                                viewHolder.txtTag.setBackground(AppCompatResources.getDrawable(context, R.drawable.radius_20_gradient_db00ff_f6543c));
                            }
                            break;
                            case 4:
                            {
                                viewHolder.txtTag.setText(context.getString(R.string.reported));
                                viewHolder.txtTag.setTextColor(context.getColor(R.color.black));
                                viewHolder.txtTag.setBackground(AppCompatResources.getDrawable(context, R.drawable.radius_20_gradient_ff605e_c73636));
                            }
                            break;
                            case 5:
                            {
                                viewHolder.txtTag.setText(context.getString(R.string.newbie));
                                viewHolder.txtTag.setTextColor(context.getColor(R.color.black));
                                viewHolder.txtTag.setBackground(AppCompatResources.getDrawable(context, R.drawable.radius_20_gradient_f3f3f3_afafaf));
                            }
                            break;
                            case 6:
                            {
                                viewHolder.txtTag.setText(context.getString(R.string.diamond_goddess));
                                viewHolder.txtTag.setTextColor(context.getColor(R.color.black));
                                viewHolder.txtTag.setBackground(AppCompatResources.getDrawable(context, R.drawable.radius_20_gradient_62deff_169cc0));
                            }
                            break;
                            case 7:
                            {
                                viewHolder.txtTag.setText(context.getString(R.string.quick_response));
                                viewHolder.txtTag.setTextColor(context.getColor(R.color.black));
                                viewHolder.txtTag.setBackground(AppCompatResources.getDrawable(context, R.drawable.radius_20_gradient_4dffee_00b8a6));
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Visibility follows the text: a first tag value outside 1 to 7, or an empty or null tag
        // list, hides the badge.
        viewHolder.txtTag.setVisibility(viewHolder.txtTag.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
        LastMessage message = conversation.getLast_message();
        // Without a last message the preview and date are blanked, and the privacy rule below is
        // never reached.
        if (message == null) {
            viewHolder.txtContent.setText("");
            viewHolder.txtDate.setText("");
            return;
        }
        // The body is decrypted before the privacy check, even when the privacy text ends up shown
        // instead.
        String aesDecrypt = NativeCrypto.aesDecrypt(message.getBody());
        viewHolder.txtDate.setText(ActivityNavigator.formatMessageTime(context, message.getCreated_at(), false, false, true));
        int user_id = conversation.getLast_message().getUser_id();
        // Message previews are only shown to women, members of type 2, or for messages the current user sent
        if (MemberUtils.getMemberType(context) == Gender.WOMAN || localMember.getMember_type() == 2 || AppPreferences.getInstance(WejoApplication.getAppContext()).getMemberInfo().getMember_id() == user_id) {
            if ("image".equals(message.getType())) {
                // An image message whose decrypted body is image_holder shows the generic image
                // label; any other image body is shown as plain text.
                if (aesDecrypt.equals("image_holder")) {
                    viewHolder.txtContent.setText(context.getString(R.string.chat_image_display));
                } else {
                    viewHolder.txtContent.setText(aesDecrypt);
                }
            } else if ("voice".equals(message.getType())) {
                // Voice messages never show their body, only the voice label.
                viewHolder.txtContent.setText(context.getString(R.string.chat_voice_display));
            } else {
                viewHolder.txtContent.setText(aesDecrypt);
            }
        }else{
            viewHolder.txtContent.setText(context.getString(R.string.chat_privacy_text));
        }
    }
}
