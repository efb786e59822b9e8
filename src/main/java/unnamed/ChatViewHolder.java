package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.ecapp.view.VoicePlayerView;

/**
 * Row holder shared by the conversation list (ChatListAdapter, adapter_chat) and the message list
 * of a chat (ChatMessageAdapter, adapter_item_chat_left/right). Each adapter fills the views of
 * its own layout after construction; the others stay null.
 */
public final class ChatViewHolder extends RecyclerView.ViewHolder {
    // Conversation row.
    public View contentView;
    public ImageView imageView;
    public TextView txtTitle;
    public TextView txtSubTitle;
    public TextView txtContent;
    public TextView txtUnRead;
    public TextView txtDate;
    public TextView txtTag;
    public View layoutMissedCall;
    public View layoutCallStatus;
    public ImageView imgCallStatus;
    public TextView txtCallStatus;

    // Message bubble.
    public View layoutContent;
    public View viewContent;
    public TextView txtPrivacy;
    public ImageView imageContent;
    public ImageView imageLock;
    public TextView txtTime;
    public ImageView imageResend;
    public View layoutEvent;
    public View layoutEventUnlock;
    public ImageView imageEvent;
    public ImageView imgVip;
    public TextView txtEvent;
    public Button btnAgree;
    public Button btnReject;
    public View layoutCallMessage;
    public View layoutCallApply;
    public Button btnCallAgree;
    public Button btnCallReject;
    public TextView txtCallMessage;
    public VoicePlayerView voicePlayerView;

    public ChatViewHolder(View view) {
        super(view);
    }
}
