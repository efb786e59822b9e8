/*
 * Shows a paged chat conversation and picks the left or right row layout by whether the message's
 * user id matches the member stored in shared preferences. Each bind resets the recycled row and
 * fills it by message_type: text or image, voice clip, friend apply, friend decline, or an event
 * card. It then applies privacy masking, the time, the date label, the resend icon and click
 * listeners that report back through Callback. The same bind asks ApiLoadMoreCallback to fetch
 * more when the message carries a next or previous cursor. The setters for the secret,
 * subscription and last-apply flags redraw every row, and playingHolder lets only one voice row
 * play at a time.
 */
package com.fenvador.ecapp.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.Message;
import com.fenvador.ecapp.callback.ILoadingCallBack;
import com.fenvador.ecapp.utils.ImageUtil;
import com.fenvador.ecapp.utils.SharedPreferenceUtil;
import com.fenvador.ecapp.utils.StringUtil;
import com.fenvador.ecapp.utils.Util;
import com.fenvador.ecapp.view.VoicePlayerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChatAdapter extends PagedListAdapter<Message, ChatAdapter.ChatViewHolder> {
    /**
     * View types from getItemViewType: LEFT for other people's messages and for unloaded
     * placeholders, RIGHT for the local member's own messages.
     */
    public static final int LEFT_LAYOUT = 0;
    public static final int RIGHT_LAYOUT = 1;

    /**
     * Member read once at construction. Its id decides the layout side, and its type and male
     * fields decide copy rights.
     */
    private final Member localMember;

    /**
     * The "a" pattern puts the AM/PM marker before a 24-hour clock, so 14:05 shows as "PM 14:05"
     * in an English locale; the marker text follows the default locale.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("a HH:mm");
    private final Context context;
    private String displayMemberAvatar;
    /**
     * When true, the content of incoming rows is hidden behind the lock icon and the privacy text.
     */
    private boolean isShowPrivacyMessage = false;
    private boolean isVip = false;


    /**
     * isSecret and isSubscription feed the event-card blur rule in showContent, and their setters
     * redraw all rows.
     */
    private boolean isSecret;
    private boolean isSubscription;

    private Callback callback;

    private boolean canUseCopyText = false;

    private ApiLoadMoreCallback apiLoadMoreCallback;
    /**
     * Id of the friend-apply message that may still show agree and reject buttons. The default of
     * -1 sets no limit, so every incoming apply row shows them.
     */
    private Long id = -1L;
    private ILoadingCallBack loadingCallBack;
    /**
     * Row whose voice clip is playing, or null. All voice rows' callbacks share it, so starting
     * one clip stops the other.
     */
    private ChatViewHolder playingHolder;


    public interface Callback {

        void onSelfClick(Message message);

        void onPersonalClick(Message message);

        void onClick(Message message);

        void onResend(Message message);

        void onFriendReplyClick(Message message, boolean isAccepted);
    }

    public interface ApiLoadMoreCallback {
        void onApiPrevious(Message message);

        void onApiNext(Message message);
    }

    public ChatAdapter(Context context, String memberAvatar, boolean isShowPrivacyMessage, boolean isVip) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.displayMemberAvatar = memberAvatar;
        this.isShowPrivacyMessage = isShowPrivacyMessage;
        this.isVip = isVip;
        localMember = SharedPreferenceUtil.getInstance(context).getMemberData();
        // Copy is allowed on every message when member_type is 2 or member_male is 1; otherwise
        // the member can copy only their own right-side messages.
        canUseCopyText = (localMember.getMember_type() == 2 || localMember.getMember_male() == 1);

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setLoadingCallBack(ILoadingCallBack loadingCallBack) {
        this.loadingCallBack = loadingCallBack;
    }

    public void setApiLoadMoreCallback(ApiLoadMoreCallback apiLoadMoreCallback) {
        this.apiLoadMoreCallback = apiLoadMoreCallback;
    }


    @Override
    public int getItemViewType(int position) {
        // getItem returns null for placeholders the paged list has not loaded yet, and those fall
        // to LEFT_LAYOUT.
        if (getItem(position) != null && getItem(position).getUser_id() == localMember.getMember_id()) {
            return RIGHT_LAYOUT;
        } else {
            return LEFT_LAYOUT;
        }
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View layoutView = null;
        // The view type decides which layout is inflated, and findViewById leaves a holder field
        // null when that layout lacks the id.
        if (viewType == LEFT_LAYOUT) {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_chat_left, parent, false);
        } else {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_chat_right, parent, false);
        }

        return new ChatViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, final int position) {
        // The row is rendered first and then the same item's paging cursors are checked; getItem
        // also lets the paged list load around this position.
        showContent(holder, position);
        Message item = getItem(position);
        handlePageData(item);
    }

    private void showContent(ChatViewHolder vh, final int position) {
        final Message item = getItem(position);
        // For a null placeholder the method returns before any reset, so the row keeps its earlier
        // views.
        if (item == null) return;
        // A recycled holder may still show a previous message's image, text, card or player.
        // Everything is hidden and cleared first, then the type branches choose what to show.
        vh.imageContent.setVisibility(View.GONE);
        vh.imageContent.setImageResource(0);
        vh.txtContent.setVisibility(View.GONE);
        vh.txtContent.setText("");
        vh.layoutEvent.setVisibility(View.GONE);
        vh.voicePlayerView.setVisibility(View.GONE);
        vh.layoutContent.setOnLongClickListener(null);
        if (getItemViewType(position) == LEFT_LAYOUT) {
            // Only incoming rows reset the friend-apply button panel here.
            vh.layoutEventUnlock.setVisibility(View.GONE);
        }

        // message_type 0 is a normal message, split further by the type string; a text row without
        // a body or an image row without a file path shows nothing.
        if (item.getMessage_type() == 0) {
            if (item.getType().equals("text") && !TextUtils.isEmpty(item.getBody())) {//text
                vh.txtContent.setVisibility(View.VISIBLE);
                vh.txtContent.setText(item.getBody());
                // A long press opens the copy popup only when copy rights allow it. Returning
                // false lets the press pass on to other handlers.
                vh.layoutContent.setOnLongClickListener(view -> {
                    if (canUseCopyText || getItemViewType(position) == RIGHT_LAYOUT) {//VIP会员、登录会员都可以复制所有聊天内容
                        showCopyPopupWindow(vh.layoutContent, item.getBody());
                        return true;
                    }
                    return false;
                });
            } else if (item.getType().equals("image") && !TextUtils.isEmpty(item.getFile_path())) {//image
                vh.imageContent.setVisibility(View.VISIBLE);
                Glide.with(vh.imageContent).load(item.getFile_path()).into(vh.imageContent);
            }
        } else if (item.getMessage_type() == 4) {//音频
            vh.layoutEvent.setVisibility(View.GONE);
            vh.txtContent.setVisibility(View.GONE);
            vh.voicePlayerView.setVisibility(View.VISIBLE);
            //第二个参数是音频时长
            vh.voicePlayerView.setVoice(StringUtil.getSecFromTimeString(item.getBody()), item.getFile_path());
            // The player reports true when it starts and false when it stops. If a row other than
            // playingHolder starts, that row's player is reset first, so only one clip plays, and
            // the starting row becomes playingHolder.
            vh.voicePlayerView.setCallback(o -> {
                boolean isPlay = (boolean) o;
                if(isPlay){
                    if(playingHolder != null){
                        if(vh != playingHolder){
                            //不能点击同一个播放
                            playingHolder.voicePlayerView.resetPlayer();
                            //把状态恢复
                        }
                    }

                    playingHolder = vh;
                }else {
                    playingHolder = null;
                }
            });
        } else if (item.getMessage_type() == 5) {//好友Apply
            vh.txtContent.setVisibility(View.VISIBLE);
            vh.txtContent.setText(item.getBody());
            vh.layoutContent.setOnLongClickListener(view -> {
                if (canUseCopyText || getItemViewType(position) == RIGHT_LAYOUT) {
                    showCopyPopupWindow(vh.layoutContent, item.getBody());//VIP会员、登录会员都可以复制所有聊天内容
                    return true;
                }
                return false;
            });

            // With the default id of -1 every apply row qualifies. Once setTheLastApplyMessageId
            // sets an id, only that message gets the buttons; for example, id 57 shows them on
            // message 57 and nowhere else.
            boolean showApply = false;
            if (id == -1L) {
                showApply = true;
            } else if (item.getId() == this.id) {
                showApply = true;
            }

            // Only incoming apply requests show the agree and reject panel, and each button
            // reports its choice together with the same item.
            if (getItemViewType(position) == LEFT_LAYOUT && showApply) {
                vh.layoutEventUnlock.setVisibility(View.VISIBLE);
                vh.btnAgree.setOnClickListener(view -> callback.onFriendReplyClick(item, true));
                vh.btnReject.setOnClickListener(view -> callback.onFriendReplyClick(item, false));
            }
        } else if (item.getMessage_type() == 6) {//好友Decline
            vh.txtContent.setVisibility(View.VISIBLE);
            vh.txtContent.setText(item.getBody());
            vh.layoutContent.setOnLongClickListener(view -> {
                if (canUseCopyText || getItemViewType(position) == RIGHT_LAYOUT) {
                    showCopyPopupWindow(vh.layoutContent, item.getBody());//VIP会员、登录会员都可以复制所有聊天内容
                    return true;
                }
                return false;
            });

            // Decline rows attach button listeners on incoming messages but never make
            // layoutEventUnlock visible, so the panel keeps the GONE set above.
            if (getItemViewType(position) == LEFT_LAYOUT) {
                vh.btnAgree.setOnClickListener(view -> callback.onFriendReplyClick(item, true));
                vh.btnReject.setOnClickListener(view -> callback.onFriendReplyClick(item, false));
            }
        } else {
            // Any other message_type shows as an event card with the body text and the file image.
            vh.layoutEvent.setVisibility(View.VISIBLE);
            vh.txtEvent.setText(item.getBody());

            // True when the card's feed belongs to someone other than the stored member, so the
            // type 2 rule never blurs the member's own feed.
            boolean isParticipant = item.getFeed_member_id() != SharedPreferenceUtil.getInstance(context).getMemberData().getMember_id();

            boolean isFreeOrJustVisibleForSubscriber = !isSecret && item.getFeed_allow_view() == 1;
            boolean isJustVisibleForSubscriber = !isSubscription && item.getFeed_allow_view() == 2;

            // Type 3 is always blurred. Type 2 is blurred for another member's feed when
            // allow_view is 1 and the chat is not secret, or when allow_view is 2 and there is no
            // subscription. Example: type 2, allow_view 2, isSubscription false and another
            // member's feed give a blurred image, while isSubscription true loads it sharp.
            if (item.getMessage_type() == 3 || (item.getMessage_type() == 2 && (isFreeOrJustVisibleForSubscriber || isJustVisibleForSubscriber) && isParticipant)) {
                Glide.with(vh.imageEvent).load(item.getFile_path()).apply(ImageUtil.getBlurImageSetting(10)).into(vh.imageEvent);
            } else {
                Glide.with(vh.imageEvent).load(item.getFile_path()).into(vh.imageEvent);
            }

            // Only type 2 cards are clickable and report the item through onClick. Other types
            // reset clickable explicitly, because the holder may have been clickable for an
            // earlier message.
            if (item.getMessage_type() == 2) {
                vh.layoutEvent.setClickable(true);
                vh.layoutEvent.setOnClickListener(view -> callback.onClick(item));
            } else {
                vh.layoutEvent.setClickable(false);
            }

        }

        // Privacy mode runs after the type branches and overrides them by hiding every content
        // view of incoming rows. The lock and privacy text show only when both views exist in the
        // layout.
        if (getItemViewType(position) == LEFT_LAYOUT) {
            if (isShowPrivacyMessage) {
                if (vh.txtPrivacy != null && vh.imageLock != null) {
                    vh.imageLock.setVisibility(View.VISIBLE);
                    vh.txtPrivacy.setVisibility(View.VISIBLE);
                }
                vh.imageContent.setVisibility(View.GONE);
                vh.txtContent.setVisibility(View.GONE);
                vh.voicePlayerView.setVisibility(View.GONE);
                vh.layoutEvent.setVisibility(View.GONE);
                vh.layoutEventUnlock.setVisibility(View.GONE);
            } else {
                if (vh.txtPrivacy != null && vh.imageLock != null) {
                    vh.txtPrivacy.setVisibility(View.GONE);
                    vh.imageLock.setVisibility(View.GONE);
                }
            }

            // The VIP badge comes from the constructor flag and is the same on every incoming row.
            if (isVip) {
                vh.imgVip.setVisibility(View.VISIBLE);
            } else {
                vh.imgVip.setVisibility(View.GONE);
            }
        }

        // Rows still sending show no time. The server string must match yyyy-MM-dd HH:mm:ss, and
        // if parsing fails the time is hidden instead of the bind failing.
        if (item.getCreated_at() != null && item.isSending() == false) {
            try {
                long time = Util.getMillisecondsFromString(item.getCreated_at(), "yyyy-MM-dd HH:mm:ss");
                Date date = new Date(time);
                String stringDate = sdf.format(date);
                vh.txtTime.setText(stringDate);
                vh.txtTime.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                vh.txtTime.setVisibility(View.GONE);
            }
        } else {
            vh.txtTime.setVisibility(View.GONE);
        }

        // iv_resend may be missing from the inflated layout, so its visibility is set only when
        // the view exists; it shows when isResend is true.
        if (vh.imageResend != null) {
            if (item.isResend()) {
                vh.imageResend.setVisibility(View.VISIBLE);
            } else {
                vh.imageResend.setVisibility(View.GONE);
            }
        }

        // The date is the text before the first space of created_at. It shows on a row whose date
        // differs from the next row's, and on the last row when it has a creation time, so each
        // day's label sits at the boundary with the next day's rows.
        if (position != getItemCount() - 1 && position + 1 < getItemCount() && getItem(position + 1) != null && item.getCreated_at() != null && getItem(position + 1).getCreated_at() != null && !item.getCreated_at().split(" ")[0].equals(getItem(position + 1).getCreated_at().split(" ")[0]) && !item.getCreated_at().equals("")) {
            vh.txtDate.setVisibility(View.VISIBLE);
            vh.txtDate.setText(item.getCreated_at().split(" ")[0]);
        } else if (position == getItemCount() - 1 && item.getCreated_at() != null) {
            vh.txtDate.setVisibility(View.VISIBLE);
            vh.txtDate.setText(item.getCreated_at().split(" ")[0]);
        } else {
            vh.txtDate.setVisibility(View.GONE);
        }

        // Incoming rows send content taps to onClick and avatar-overlay taps to onPersonalClick,
        // and load the other member's avatar. The member's own rows send content taps to
        // onSelfClick.
        if (getItemViewType(position) == LEFT_LAYOUT) {
            vh.layoutContent.setOnClickListener(view -> {
                if (callback == null) {
                    return;
                }
                callback.onClick(item);
            });
            vh.viewContent.setOnClickListener(view -> {
                if (callback == null) {
                    return;
                }
                callback.onPersonalClick(item);
            });
            Glide.with(vh.imageView).load(displayMemberAvatar).into(vh.imageView);
        } else {
            vh.layoutContent.setOnClickListener(view -> {
                if (callback == null) {
                    return;
                }
                callback.onSelfClick(item);
            });
            // Tapping resend hides the icon right away, before onResend runs with the item.
            vh.imageResend.setOnClickListener(view -> {
                if (callback == null) {
                    return;
                }
                vh.imageResend.setVisibility(View.GONE);
                callback.onResend(item);
            });
        }
    }

    /**
     * The next cursor wins: when a message has both cursors, only onApiNext fires. The check runs
     * on every bind, so a row that is bound again calls the callback again.
     */
    private void handlePageData(Message message) {
        if (apiLoadMoreCallback == null || message == null) return;
        if (message.isHasNextLastModifyCursor()) {
            apiLoadMoreCallback.onApiNext(message);

        } else if (message.isHasPreviousLastModifyCursor()) {
            apiLoadMoreCallback.onApiPrevious(message);
        }
    }

    /**
     * Builds an event card like the last branch of showContent, but its blur rule checks only
     * allow_view 1 with isSecret false and skips the subscription case.
     */
    private void showDefaultText(ChatViewHolder vh, Message messageBean) {
        vh.layoutEvent.setVisibility(View.VISIBLE);
        vh.txtEvent.setText(messageBean.getBody());
        if (messageBean.getMessage_type() == 3 || (messageBean.getMessage_type() == 2 && !isSecret && messageBean.getFeed_allow_view() == 1 && messageBean.getFeed_member_id() != SharedPreferenceUtil.getInstance(context).getMemberData().getMember_id())) {
            Glide.with(vh.imageEvent).load(messageBean.getFile_path()).apply(ImageUtil.getBlurImageSetting(10)).into(vh.imageEvent);
        } else {
            Glide.with(vh.imageEvent).load(messageBean.getFile_path()).into(vh.imageEvent);
        }

        if (messageBean.getMessage_type() == 2) {
            vh.layoutEvent.setClickable(true);
            vh.layoutEvent.setOnClickListener(view -> callback.onClick(messageBean));
        } else {
            vh.layoutEvent.setClickable(false);
        }
    }

    /**
     * Fields map to views in both row layouts, and an id missing from the inflated layout leaves
     * its field null.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public View layoutContent;
        public View viewContent;
        public TextView txtContent;
        public TextView txtPrivacy;
        public ImageView imageView;
        public ImageView imageContent;
        public ImageView imageLock;
        public TextView txtTime;
        public TextView txtDate;
        public ImageView imageResend;
        public View layoutEvent;
        public View layoutEventUnlock;
        public ImageView imageEvent;
        public ImageView imgVip;
        public TextView txtEvent;
        public Button btnAgree;
        public Button btnReject;
        public VoicePlayerView voicePlayerView;

        public ChatViewHolder(View view) {
            super(view);
            layoutContent = view.findViewById(R.id.fl_content);
            viewContent = view.findViewById(R.id.view_over_imageView);
            txtContent = view.findViewById(R.id.txt_content);
            txtPrivacy = view.findViewById(R.id.txt_privacy);
            imageView = view.findViewById(R.id.imageView);
            imageContent = view.findViewById(R.id.image_content);
            imageLock = view.findViewById(R.id.image_lock);
            txtTime = view.findViewById(R.id.txt_time);
            txtDate = view.findViewById(R.id.txt_date);
            imageResend = view.findViewById(R.id.iv_resend);
            layoutEvent = view.findViewById(R.id.layout_event);
            layoutEventUnlock = view.findViewById(R.id.layout_event_unlock);
            imageEvent = view.findViewById(R.id.image_event);
            imgVip = view.findViewById(R.id.imgVip);
            txtEvent = view.findViewById(R.id.txt_event);
            btnAgree = view.findViewById(R.id.btn_agree);
            btnReject = view.findViewById(R.id.btn_reject);
            voicePlayerView = view.findViewById(R.id.voiceView);
            // Each holder initialises its player once with 0, and each bind then sets the clip
            // with setVoice.
            voicePlayerView.initView(0);
        }
    }

    /**
     * Redraws every row so the event cards apply the blur rule again with the new flag.
     */
    public void setIsSecret(boolean isSecret) {
        this.isSecret = isSecret;
        notifyDataSetChanged();
    }

    public void setIsSubscription(boolean isSubscription) {
        this.isSubscription = isSubscription;
        notifyDataSetChanged();
    }

    /**
     * Rows match by message id. Contents compare only body, resend flag and message type, so a
     * change in another field such as created_at or the file path does not by itself rebind the
     * row.
     */
    private static DiffUtil.ItemCallback<Message> DIFF_CALLBACK = new DiffUtil.ItemCallback<Message>() {
        @Override
        public boolean areItemsTheSame(Message oldItem, Message newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Message oldItem, Message newItem) {
            return oldItem.getBody().equals(newItem.getBody()) && oldItem.isResend() == newItem.isResend()
                    && oldItem.getMessage_type() == newItem.getMessage_type();
        }
    };

    /**
     * Shows a copy label over the pressed view. Tapping the label puts the text on the clipboard
     * as plain text with an empty label and closes the popup; a touch outside also dismisses it.
     */
    private void showCopyPopupWindow(View targetView, String targetText) {
        TextView rootView = new TextView(context);
        rootView.setTextSize(14);
        rootView.setText(R.string.chat_copy);
        rootView.setTextColor(0xFFFFFFFF);
        rootView.setPadding(Util.dp2px(16), Util.dp2px(8), Util.dp2px(16), Util.dp2px(8));
        rootView.setBackgroundResource(R.drawable.chat_copy_popup);
        PopupWindow pw = new PopupWindow(rootView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        pw.setOutsideTouchable(true);
        // Offsets are measured from the target's bottom-left corner. x moves right to about its
        // centre less 15 dp, and y moves up by the target's height plus 40 dp, so the popup sits
        // above the target.
        pw.showAsDropDown(targetView, targetView.getWidth() / 2 - Util.dp2px(15), -(targetView.getHeight() + Util.dp2px(40)));

        rootView.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("", targetText);
            cm.setPrimaryClip(mClipData);
            pw.dismiss();
        });
    }


    /**
     * Limits the apply buttons to this message id and redraws every row; passing -1 brings the
     * buttons back on every incoming apply row.
     */
    public void setTheLastApplyMessageId(Long id) {
        this.id = id;
        notifyDataSetChanged();
    }


}
