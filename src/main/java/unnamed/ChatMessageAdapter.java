/*
 * Shows a paged chat history in a RecyclerView, giving each message a right-hand row when its
 * sender is the local member and a left-hand row otherwise. For each row it chooses which part to
 * show from the message type: text, image, voice player, friend or call request buttons, a call
 * line, or a feed event card. While the privacy flag is set, the content of incoming rows is
 * replaced by a lock notice. The static methods take the adapter as an argument and pass user
 * actions to the callback, cast to ChatMessageActions. Binding a row whose message carries a
 * paging cursor asks the activity for more messages. The playingHolder field makes sure only one
 * voice row plays at a time.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.activity.ChatMessageActions;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.Message;
import com.fenvador.ecapp.utils.NativeCrypto;
import com.fenvador.ecapp.view.VoicePlayerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ChatMessageAdapter extends PagedListAdapter<Message, RecyclerView.ViewHolder> {

    /**
     * View type for incoming rows, and also for rows whose item is still null while a page loads.
     */
    public static final int LEFT_LAYOUT = 0;

    /**
     * View type for rows whose user_id equals the local member's id.
     */
    public static final int RIGHT_LAYOUT = 1;

    /**
     * Handed to the PagedListAdapter constructor, which uses it to compare old and new pages when
     * a new list is submitted.
     */
    private static DiffUtil.ItemCallback<Message> DIFF_CALLBACK = new MessageDiffCallback();

    private final Context context;

    private ChatDetailCallback3 apiLoadMoreCallback;

    private ChatMessageListener callback;

    /**
     * When false, feed images that another member marked with feed_allow_view 1 are shown blurred.
     */
    private boolean isSecret;

    /**
     * Starts as true, so incoming rows show only the lock and privacy notice until
     * setShowPrivacyMessage(false) is called.
     */
    private boolean isShowPrivacyMessage = true;

    /**
     * When false, feed images that another member marked with feed_allow_view 2 are shown blurred.
     */
    private boolean isSubscription;

    /**
     * Avatar source that is loaded into every incoming row, because one value serves the whole
     * conversation.
     */
    private String displayMemberAvatar;

    /**
     * Controls the imgVip badge on incoming rows; own rows never change it.
     */
    private boolean isVip;

    /**
     * Fixed in the constructor. When true, long-press copy works on incoming rows too; own rows
     * allow copy either way.
     */
    private boolean canUseCopyText;

    /**
     * Read once from preferences; getItemViewType compares each sender against this member's id.
     */
    private final Member localMember;

    /**
     * The voice row that is playing now, or null; it is kept by updatePlayingHolder.
     */
    private ChatViewHolder playingHolder;

    /**
     * -1 means no newest call request is known, so every incoming call request row shows its agree
     * and reject buttons.
     */
    private Long latestCallApplyMessageId = -1L;

    /**
     * -1 means no newest friend request is known, so every incoming friend request row shows its
     * buttons.
     */
    private Long latestFriendApplyMessageId = -1L;

    private LoadingCallBack loadingCallBack;

    /**
     * Pattern of an AM/PM marker followed by 24-hour time, so 14:05 is shown as the PM marker
     * followed by 14:05.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("a HH:mm");

    public ChatMessageAdapter(ChatDetailActivity context, String displayMemberAvatar, boolean isVip) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.displayMemberAvatar = displayMemberAvatar;
        this.isVip = isVip;
        localMember = AppPreferences.getInstance(context).getMemberInfo();
        // Copying of incoming text is allowed when member_type is 2 or member_male is 1.
        canUseCopyText = localMember.getMember_type() == 2
                || localMember.getMember_male() == 1;
    }

    /**
     * Does nothing if no callback has been set.
     */
    public static void dispatchEventClick(ChatMessageAdapter adapter, Message message) {
        ChatMessageListener callback = adapter.callback;
        if (callback == null) {
            return;
        }
        ((ChatMessageActions) callback).onSelfMessageClick(message);
    }

    public static void dispatchAvatarClick(ChatMessageAdapter adapter, Message message) {
        ChatMessageListener callback = adapter.callback;
        if (callback == null) {
            return;
        }
        ((ChatMessageActions) callback).onAvatarClick(message);
    }

    /**
     * The callback is used without a null check here, so setCallback must have been called before
     * this button can be pressed.
     */
    public static void rejectCallApply(ChatMessageAdapter adapter, Message message) {
        ((ChatMessageActions) adapter.callback).onMessageSelected(message, false);
    }

    /**
     * Puts the text on the clipboard as plain text with an empty label, then closes the popup that
     * offered the copy.
     */
    public static void copyText(ChatMessageAdapter adapter, String text, PopupWindow window) {
        ((ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", text));
        window.dismiss();
    }

    /**
     * Unlike dispatchMessageClickIfSet, this requires the callback to be set.
     */
    public static void dispatchMessageClick(ChatMessageAdapter adapter, Message message) {
        ((ChatMessageActions) adapter.callback).onMessageClick(message);
    }

    public static void dispatchMessageClickIfSet(ChatMessageAdapter adapter, Message message) {
        ChatMessageListener callback = adapter.callback;
        if (callback == null) {
            return;
        }
        ((ChatMessageActions) callback).onMessageClick(message);
    }

    /**
     * Works the same as rejectApplyRequest: both report a refusal through onFriendReply.
     */
    public static void rejectApply(ChatMessageAdapter adapter, Message message) {
        ((ChatMessageActions) adapter.callback).onFriendReply(message, false);
    }

    public static void rejectApplyRequest(ChatMessageAdapter adapter, Message message) {
        ((ChatMessageActions) adapter.callback).onFriendReply(message, false);
    }

    /**
     * Returning false leaves the long-press unhandled. Incoming rows need canUseCopyText, while
     * own rows always show the copy popup above the content.
     */
    public static boolean onTextLongClick(ChatMessageAdapter adapter, int position, ChatViewHolder holder, String text) {
        if (!adapter.canUseCopyText && adapter.getItemViewType(position) != RIGHT_LAYOUT) {
            return false;
        }
        adapter.showCopyPopup(holder.layoutContent, text);
        return true;
    }

    public static void agreeCallApply(ChatMessageAdapter adapter, Message message) {
        ((ChatMessageActions) adapter.callback).onMessageSelected(message, true);
    }

    public static void agreeApply(ChatMessageAdapter adapter, Message message) {
        ((ChatMessageActions) adapter.callback).onFriendReply(message, true);
    }

    // Only one voice message plays at a time: a newly started one stops the previous holder.
    public static void updatePlayingHolder(ChatMessageAdapter adapter, ChatViewHolder holder, Boolean playing) {
        // The Boolean is unboxed, so playing must not be null. Starting the same holder again does
        // not reset it. A stop clears playingHolder whichever holder stopped.
        if (playing) {
            ChatViewHolder previousHolder = adapter.playingHolder;
            if (previousHolder != null && holder != previousHolder) {
                previousHolder.voicePlayerView.resetPlayer();
            }
            adapter.playingHolder = holder;
            return;
        }
        adapter.playingHolder = null;
    }

    /**
     * Same rule as onTextLongClick; it is wired to friend request rows through the listener code
     * 2.
     */
    public static boolean onApplyLongClick(ChatMessageAdapter adapter, int position, ChatViewHolder holder, String text) {
        if (!adapter.canUseCopyText && adapter.getItemViewType(position) != RIGHT_LAYOUT) {
            return false;
        }
        adapter.showCopyPopup(holder.layoutContent, text);
        return true;
    }

    /**
     * Hides the resend icon before forwarding the message. Without a callback, the icon stays and
     * nothing is sent.
     */
    public static void resendMessage(ChatMessageAdapter adapter, ChatViewHolder holder, Message message) {
        if (adapter.callback == null) {
            return;
        }
        holder.imageResend.setVisibility(View.GONE);
        ((ChatMessageActions) adapter.callback).onResend(message);
    }

    public static void agreeApplyRequest(ChatMessageAdapter adapter, Message message) {
        ((ChatMessageActions) adapter.callback).onFriendReply(message, true);
    }

    /**
     * Same rule as onTextLongClick; it is wired to friend and call request rows through the
     * listener code 1.
     */
    public static boolean onRequestLongClick(ChatMessageAdapter adapter, int position, ChatViewHolder holder, String text) {
        if (!adapter.canUseCopyText && adapter.getItemViewType(position) != RIGHT_LAYOUT) {
            return false;
        }
        adapter.showCopyPopup(holder.layoutContent, text);
        return true;
    }

    @Override
    public final int getItemViewType(int position) {
        // getItem is called on every check, so a row whose data has not loaded yet (null) falls
        // back to the left layout.
        if (getItem(position) != null && getItem(position).getUser_id() == localMember.getMember_id()) {
            return RIGHT_LAYOUT;
        } else {
            return LEFT_LAYOUT;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view;
        if (viewType == LEFT_LAYOUT) {
            view = ViewInflater.inflate(parent, R.layout.adapter_item_chat_left, parent, false);
        } else {
            view = ViewInflater.inflate(parent, R.layout.adapter_item_chat_right, parent, false);
        }
        final ChatViewHolder holder = new ChatViewHolder(view);
        holder.layoutContent = view.findViewById(R.id.fl_content);
        holder.viewContent = view.findViewById(R.id.view_over_imageView);
        holder.txtContent = view.findViewById(R.id.txt_content);
        holder.txtPrivacy = view.findViewById(R.id.txt_privacy);
        holder.imageView = view.findViewById(R.id.imageView);
        holder.imageContent = view.findViewById(R.id.image_content);
        holder.imageLock = view.findViewById(R.id.image_lock);
        holder.txtTime = view.findViewById(R.id.txt_time);
        holder.txtDate = view.findViewById(R.id.txt_date);
        holder.imageResend = view.findViewById(R.id.iv_resend);
        holder.layoutEvent = view.findViewById(R.id.layout_event);
        holder.layoutEventUnlock = view.findViewById(R.id.layout_event_unlock);
        holder.imageEvent = view.findViewById(R.id.image_event);
        holder.imgVip = view.findViewById(R.id.imgVip);
        holder.txtEvent = view.findViewById(R.id.txt_event);
        holder.btnAgree = view.findViewById(R.id.btn_agree);
        holder.btnReject = view.findViewById(R.id.btn_reject);
        holder.layoutCallMessage = view.findViewById(R.id.layout_call_message);
        holder.layoutCallApply = view.findViewById(R.id.layout_call_apply);
        holder.btnCallAgree = view.findViewById(R.id.btn_call_agree);
        holder.btnCallReject = view.findViewById(R.id.btn_call_reject);
        holder.txtCallMessage = view.findViewById(R.id.txt_call_message);
        holder.voicePlayerView = view.findViewById(R.id.voiceView);
        holder.voicePlayerView.initView(0);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        // Holders are reused, so the binding first clears everything an earlier message may have
        // turned on, then turns on only what this message needs.
        final ChatViewHolder customViewHolder = (ChatViewHolder) vh;
        final Message item = getItem(position);
        if (item != null) {
            boolean showMessagePrivacy = isShowPrivacyMessage;

            // Incoming messages are not decrypted while the privacy notice is shown
            String decodeText;
            // For incoming rows under privacy the body is never decrypted; decodeText stays empty,
            // so nothing of it can reach the views.
            if (getItemViewType(position) == LEFT_LAYOUT && showMessagePrivacy)
                decodeText = "";
            else
                decodeText = NativeCrypto.aesDecrypt(item.getBody());

            customViewHolder.imageContent.setVisibility(View.GONE);
            customViewHolder.imageContent.setImageResource(0);
            customViewHolder.txtContent.setVisibility(View.GONE);
            customViewHolder.txtContent.setText("");
            customViewHolder.layoutContent.setOnLongClickListener(null);
            customViewHolder.layoutEvent.setVisibility(View.GONE);
            customViewHolder.voicePlayerView.setVisibility(View.GONE);
            customViewHolder.layoutCallMessage.setVisibility(View.GONE);
            customViewHolder.txtCallMessage.setText("");
            // These two layouts are only ever made visible on left rows, so only left rows need to
            // reset them.
            if (getItemViewType(position) == LEFT_LAYOUT) {
                customViewHolder.layoutEventUnlock.setVisibility(View.GONE);
                customViewHolder.layoutCallApply.setVisibility(View.GONE);
            }

            // Types 0, 7 and 9 are plain content. A "text" row shows nothing when its decrypted
            // body is empty, and an "image" row shows nothing without a file path.
            if (item.getMessage_type() == 0 || item.getMessage_type() == 7
                    || item.getMessage_type() == 9) {
                if (item.getType().equals("text") && !TextUtils.isEmpty(decodeText)) {
                    customViewHolder.txtContent.setVisibility(View.VISIBLE);
                    customViewHolder.txtContent.setText(decodeText);
                    customViewHolder.layoutContent.setOnLongClickListener(new ChatLongClickListener(this,
                            position, customViewHolder, decodeText, 0));
                } else if (item.getType().equals("image") && !TextUtils.isEmpty(item.getFile_path())) {
                    customViewHolder.imageContent.setVisibility(View.VISIBLE);
                    Glide.with(customViewHolder.imageContent).load(item.getFile_path()).into(customViewHolder.imageContent);
                }
            } else if (item.getMessage_type() == 4) {
                customViewHolder.layoutEvent.setVisibility(View.GONE);
                customViewHolder.txtContent.setVisibility(View.GONE);
                customViewHolder.voicePlayerView.setVisibility(View.VISIBLE);
                customViewHolder.voicePlayerView.setVoice(TimeFormatUtils.parseDuration(decodeText), item.getFile_path());
                customViewHolder.voicePlayerView.setCallback(new ResultHandler(6, this, customViewHolder));
            } else if (item.getMessage_type() == 5) {
                customViewHolder.txtContent.setVisibility(View.VISIBLE);
                customViewHolder.txtContent.setText(decodeText);
                customViewHolder.layoutContent.setOnLongClickListener(new ChatLongClickListener(this,
                        position, customViewHolder, decodeText, 2));

                boolean isLast = latestFriendApplyMessageId == -1 || item.getId() == latestFriendApplyMessageId;
                if (getItemViewType(position) == LEFT_LAYOUT && isLast) {
                    customViewHolder.layoutEventUnlock.setVisibility(View.VISIBLE);
                    customViewHolder.btnAgree.setOnClickListener(new ChatActionClickListener(this, item, 8));
                    customViewHolder.btnReject.setOnClickListener(new ChatActionClickListener(this, item, 9));
                }

            } else if (item.getMessage_type() == 6) {
                customViewHolder.txtContent.setVisibility(View.VISIBLE);
                customViewHolder.txtContent.setText(decodeText);
                customViewHolder.layoutContent.setOnLongClickListener(new ChatLongClickListener(this,
                        position, customViewHolder, decodeText, 1));
                if (getItemViewType(position) == LEFT_LAYOUT) {
                    customViewHolder.btnAgree.setOnClickListener(new ChatActionClickListener(this, item, 0));
                    customViewHolder.btnReject.setOnClickListener(new ChatActionClickListener(this, item, 1));
                }
            } else if (item.getMessage_type() == 8) {
                customViewHolder.txtContent.setVisibility(View.VISIBLE);
                customViewHolder.txtContent.setText(decodeText);

                boolean isLast = latestCallApplyMessageId == -1 || item.getId() == latestCallApplyMessageId;
                if (getItemViewType(position) == LEFT_LAYOUT && isLast) {
                    customViewHolder.layoutCallApply.setVisibility(View.VISIBLE);
                    customViewHolder.btnCallAgree.setOnClickListener(new ChatActionClickListener(this, item, 2));
                    customViewHolder.btnCallReject.setOnClickListener(new ChatActionClickListener(this, item, 3));
                }
            } else if (item.getMessage_type() == 11) {
                customViewHolder.txtContent.setVisibility(View.VISIBLE);
                customViewHolder.txtContent.setText(decodeText);
            } else if (item.getMessage_type() == 10) {
                customViewHolder.layoutCallMessage.setVisibility(View.VISIBLE);
                customViewHolder.txtCallMessage.setText(decodeText);
            } else {
                customViewHolder.layoutEvent.setVisibility(View.VISIBLE);
                customViewHolder.txtEvent.setText(decodeText);
                // The member id is read again from preferences here instead of using localMember.
                boolean isOtherMember = item.getFeed_member_id() != AppPreferences.getInstance(context).getMemberInfo().getMember_id();
                boolean isSecretFeed = !isSecret && item.getFeed_allow_view() == 1;
                boolean isSubscriberFeed = !isSubscription && item.getFeed_allow_view() == 2;
                // Feed images the viewer may not see yet are shown obscured
                if (item.getMessage_type() == 3 ||
                        (item.getMessage_type() == 2
                                && (isSecretFeed || isSubscriberFeed)
                                && isOtherMember)) {
                    // Example: a type 2 feed by another member with feed_allow_view 2 while
                    // isSubscription is false is blurred, and the same feed by the local member is
                    // shown clear. Type 3 is always blurred.
                    Glide.with(customViewHolder.imageEvent).load(item.getFile_path()).apply(ImageUtils.createBlurOptions(10)).into(customViewHolder.imageEvent);
                } else {
                    Glide.with(customViewHolder.imageEvent).load(item.getFile_path()).into(customViewHolder.imageEvent);
                }

                // Only type 2 event cards react to taps (action code 4); the others are explicitly
                // made non-clickable so a reused holder loses its old behaviour.
                if (item.getMessage_type() == 2) {
                    customViewHolder.layoutEvent.setClickable(true);
                    customViewHolder.layoutEvent.setOnClickListener(new ChatActionClickListener(this, item, 4));
                } else {
                    customViewHolder.layoutEvent.setClickable(false);
                }
            }

            // The privacy branch runs after the type branches and hides whatever they turned on,
            // so under privacy an incoming row shows only the lock notice, whatever its type.
            if (getItemViewType(position) == LEFT_LAYOUT) {
                if (isShowPrivacyMessage) {
                    if (customViewHolder.txtPrivacy != null && customViewHolder.imageLock != null) {
                        customViewHolder.imageLock.setVisibility(View.VISIBLE);
                        customViewHolder.txtPrivacy.setVisibility(View.VISIBLE);
                    }
                    customViewHolder.imageContent.setVisibility(View.GONE);
                    customViewHolder.txtContent.setVisibility(View.GONE);
                    customViewHolder.voicePlayerView.setVisibility(View.GONE);
                    customViewHolder.layoutEvent.setVisibility(View.GONE);
                    customViewHolder.layoutEventUnlock.setVisibility(View.GONE);
                    customViewHolder.layoutCallMessage.setVisibility(View.GONE);
                    customViewHolder.layoutCallApply.setVisibility(View.GONE);
                } else {
                    if (customViewHolder.txtPrivacy != null && customViewHolder.imageLock != null) {
                        customViewHolder.txtPrivacy.setVisibility(View.GONE);
                        customViewHolder.imageLock.setVisibility(View.GONE);
                    }
                }

                if (isVip) {
                    customViewHolder.imgVip.setVisibility(View.VISIBLE);
                } else {
                    customViewHolder.imgVip.setVisibility(View.GONE);
                }
            }

            // Messages still being sent show no time. A created_at that does not parse as
            // yyyy-MM-dd HH:mm:ss hides the time instead of failing the bind.
            if (item.getCreated_at() != null && !(item.isSending())) {
                try {
                    String timeText = sdf.format(new Date(ActivityNavigator.parseDate(item.getCreated_at(), "yyyy-MM-dd HH:mm:ss")));
                    customViewHolder.txtTime.setText(timeText);
                    customViewHolder.txtTime.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    customViewHolder.txtTime.setVisibility(View.GONE);
                }
            } else {
                customViewHolder.txtTime.setVisibility(View.GONE);
            }

            if (customViewHolder.imageResend != null) {
                if (item.isResend()) {
                    customViewHolder.imageResend.setVisibility(View.VISIBLE);
                } else {
                    customViewHolder.imageResend.setVisibility(View.GONE);
                }
            }

            // The date header shows on the last row and wherever the date part (text before the
            // first space of created_at) differs from the next row's. A row without created_at
            // shows no header.
            if (item.getCreated_at() == null) {
                customViewHolder.txtDate.setVisibility(View.GONE);
            } else if (position == getItemCount() - 1) {
                customViewHolder.txtDate.setVisibility(View.VISIBLE);
                customViewHolder.txtDate.setText(item.getCreated_at().split(" ")[0]);
            } else {
                // For example, "A 10:00" followed by "B 09:00" differ before the first space, so
                // this row shows "A". If the next item is not loaded yet (null), the header stays
                // hidden.
                if (position + 1 < getItemCount() && getItem(position + 1) != null
                        && getItem(position + 1).getCreated_at() != null
                        && !item.getCreated_at().split(" ")[0].equals(getItem(position + 1).getCreated_at().split(" ")[0])
                        && !item.getCreated_at().equals("")) {
                    customViewHolder.txtDate.setVisibility(View.VISIBLE);
                    customViewHolder.txtDate.setText(item.getCreated_at().split(" ")[0]);
                } else {
                    customViewHolder.txtDate.setVisibility(View.GONE);
                }
            }

            // Incoming rows use tap codes 5 (content) and 6 (overlay view) and load the shared
            // avatar; own rows use code 7 and attach the resend listener.
            if (getItemViewType(position) == LEFT_LAYOUT) {
                customViewHolder.layoutContent.setOnClickListener(new ChatActionClickListener(this, item, 5));
                customViewHolder.viewContent.setOnClickListener(new ChatActionClickListener(this, item, 6));
                Glide.with(customViewHolder.imageView).load(displayMemberAvatar).into(customViewHolder.imageView);
            } else {
                customViewHolder.layoutContent.setOnClickListener(new ChatActionClickListener(this, item, 7));
                customViewHolder.imageResend.setOnClickListener(new ChatClickListener(this, customViewHolder, item, 1));
            }
        }

        // Binding a message at a paging cursor boundary requests the next or previous page
        Message messageItem = getItem(position);
        // Nothing is requested when no load callback is set or the item is a null placeholder. A
        // next cursor takes priority over a previous one when both flags are set.
        if (apiLoadMoreCallback != null) {
            if (messageItem != null) {
                if (messageItem.isHasNextLastModifyCursor()) {
                    ((ChatDetailListener) apiLoadMoreCallback).activity.loadMessages(messageItem, false);
                } else if (messageItem.isHasPreviousLastModifyCursor()) {
                    ((ChatDetailListener) apiLoadMoreCallback).activity.loadMessages(messageItem, true);
                }
            }
        }
    }

    /**
     * The field's type is ChatDetailCallback3, but binding casts it back to ChatDetailListener to
     * reach the activity, so only a ChatDetailListener should be passed.
     */
    public final void setApiLoadMoreCallback(ChatDetailListener apiCallback) {
        apiLoadMoreCallback = apiCallback;
    }

    public final void setCallback(ChatMessageActions callback) {
        this.callback = callback;
    }

    /**
     * Every flag setter rebinds all rows, because the flags affect how rows are drawn, not the
     * list's contents.
     */
    public final void setSecret(boolean secret) {
        this.isSecret = secret;
        notifyDataSetChanged();
    }

    public final void setShowPrivacyMessage(boolean showPrivacyMessage) {
        isShowPrivacyMessage = showPrivacyMessage;
        notifyDataSetChanged();
    }

    public final void setSubscription(boolean subscription) {
        this.isSubscription = subscription;
        notifyDataSetChanged();
    }

    /**
     * Pass -1 to show buttons on every incoming call request again.
     */
    public final void setLatestCallApplyMessageId(Long latestCallApplyMessageId) {
        this.latestCallApplyMessageId = latestCallApplyMessageId;
        notifyDataSetChanged();
    }

    public final void setLatestFriendApplyMessageId(Long latestFriendApplyMessageId) {
        this.latestFriendApplyMessageId = latestFriendApplyMessageId;
        notifyDataSetChanged();
    }

    public final void setLoadingCallBack(LoadingCallBackListener listener) {
        this.loadingCallBack = listener;
    }

    /**
     * Builds a one-off copy label in a wrap-content PopupWindow (-2 means WRAP_CONTENT) that
     * closes on an outside touch. A dropdown is anchored below the view, so the negative offsetY
     * lifts it above. If dpToPx(15) is 30 and dpToPx(40) is 80, a 200×100 view gives offsetX 70
     * and offsetY -180.
     */
    public final void showCopyPopup(View v, final String text) {
        TextView tvPopup = new TextView(context);
        tvPopup.setTextSize(14);
        tvPopup.setText(R.string.chat_copy);
        tvPopup.setTextColor(0xFFFFFFFF);
        tvPopup.setPadding(ActivityNavigator.dpToPx(16), ActivityNavigator.dpToPx(8),
                ActivityNavigator.dpToPx(16), ActivityNavigator.dpToPx(8));
        tvPopup.setBackgroundResource(R.drawable.chat_copy_popup);
        final PopupWindow popupWindow = new PopupWindow(tvPopup, -2, -2);
        popupWindow.setOutsideTouchable(true);
        int offsetX = v.getWidth() / 2 - ActivityNavigator.dpToPx(15);
        int offsetY = (int) (-(v.getHeight() + ActivityNavigator.dpToPx(40)));
        popupWindow.showAsDropDown(v, offsetX, offsetY);

        // The click listener, built with code 0, is attached after the popup is shown and receives
        // both the text and the window.
        tvPopup.setOnClickListener(new ChatClickListener(this, text, popupWindow, 0));
    }

}
