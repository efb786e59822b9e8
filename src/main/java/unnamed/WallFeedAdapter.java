/*
 * RecyclerView adapter for a wall of feed posts. It shows a single empty-state row when the list
 * is empty, and otherwise one post row per Feed, either a photo post or a voice post.
 * onCreateViewHolder attaches click listeners once per holder, and onBindViewHolder tags the
 * clickable views with the current Feed so each click carries the right post. isMine switches
 * between the owner's view, with counts and unblurred media, and a visitor's view, where blur and
 * lock depend on allow_view and selectPageType. The adapter also tracks the one holder whose voice
 * player is playing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.TagListResult;
import com.fenvador.ecapp.view.VoicePlayerView;

import java.util.ArrayList;
import java.util.List;

public final class WallFeedAdapter extends RecyclerView.Adapter {
    public static final int VIEW_TYPE_EMPTY = 0;
    /**
     * Post rows do not use this value; getItemViewType returns the feed type, and any type other
     * than 0 builds a post holder.
     */
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * Post text longer than this many lines is cut so it ends on the seventh line with an ellipsis
     * and a more label.
     */
    private final int CONTENT_MAX_LINE_LIMIT = 7;
    private Context mContext;
    private ArrayList<Feed> mDatas;
    private boolean isMine;
    /**
     * Page mode: a value of 2 shows the lock icon on allow_view 1 and 2 posts, and any other value
     * hides it.
     */
    private int selectPageType = 0;
    /**
     * The viewer's own member; its gender value is compared with the author's to decide whether
     * the subscription lock is shown.
     */
    private Member localMember;
    /**
     * Null until setCallback2 is called; tag clicks and the getCallback accessor both go through
     * it.
     */
    private FeedActionListener mCallback;

    public WallFeedAdapter(BaseActivity activity, Member localMember) {
        this.mContext = activity;
        this.localMember = localMember;
    }

    /**
     * The holder whose voice player is currently playing, or null when none is.
     */
    private PostViewHolder playingHolder;

    /**
     * Throws NullPointerException if setCallback2 has not been called.
     */
    public static void onTagClick(WallFeedAdapter adapter, TagListResult.Tag tag) {
        adapter.mCallback.onTagClick(tag);
    }

    // Keeps only one voice player running: starting one resets the previously playing holder.
    public static void onVoicePlayStateChanged(WallFeedAdapter adapter, PostViewHolder holder, Boolean playing) {
        if (playing) {
            PostViewHolder current = adapter.playingHolder;
            if (current != null && holder != current) {
                PostViewHolder.getVoicePlayerView(current).resetPlayer();
            }
            adapter.playingHolder = holder;
            return;
        }
        // Any stop event clears the tracked holder, even one reported by a holder other than the
        // current one.
        adapter.playingHolder = null;
    }

    public static FeedActionListener getCallback(WallFeedAdapter adapter) {
        return adapter.mCallback;
    }

    /**
     * The player is reset, but playingHolder itself is left as it is.
     */
    public final void stopPlaying() {
        if (this.playingHolder != null) {
            PostViewHolder.getVoicePlayerView(this.playingHolder).resetPlayer();
        }
    }


    public final void setCallback2(FeedActionListener callback) {
        this.mCallback = callback;
    }

    /**
     * The list is stored by reference and nothing is notified. setData must run before the first
     * layout, because getItemCount reads mDatas.
     */
    public final void setData(ArrayList<Feed> feeds, boolean mine) {
        this.mDatas = feeds;
        this.isMine = mine;
    }

    /**
     * position must be within the list, since set throws otherwise.
     */
    public final void updateItem(int position, Feed feed) {
        this.mDatas.set(position, feed);
        this.notifyItemChanged(position);
    }

    public final int getItemCount() {
        // An empty list still yields one row, the placeholder; for example, size 0 gives 1 and
        // size 3 gives 3.
        if (mDatas.size() == 0) {
            return 1;
        }
        return mDatas.size();
    }

    public final int getItemViewType(int position) {
        if (mDatas.size() == 0) return VIEW_TYPE_EMPTY;
        // The feed type becomes the view type, so a feed whose type is 0 gets the empty-state
        // holder.
        return this.mDatas.get(position).getFeed_type();
    }

    public final void setSelectPageType(int selectPageType) {
        this.selectPageType = selectPageType;
        // Every row is rebound, because the lock icon depends on this value.
        notifyDataSetChanged();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 gets the empty layout; every other type shares the post layout, and
        // type-specific setup happens in bind.
        if (viewType == VIEW_TYPE_EMPTY) {
            View noDataView = ViewInflater.inflate(parent, R.layout.item_no_data, parent, false);
            EmptyViewHolder emptyViewHolder = new EmptyViewHolder(noDataView);
            emptyViewHolder.contentView = noDataView.findViewById(R.id.layout);
            emptyViewHolder.txtNoDataDescription = noDataView.findViewById(R.id.txt_no_data_title);
            emptyViewHolder.txtNoDataDescription.setText(R.string.wall_no_data_description);
            emptyViewHolder.contentView.setOnClickListener(new WallEmptyClickListener(this));
            return emptyViewHolder;
        }
        View view = ViewInflater.inflate(parent, R.layout.adapter_item_wall, parent, false);
        PostViewHolder postViewHolder = new PostViewHolder(view);
        // Listeners are created once per holder, not per bind. The Feed tags set in
        // onBindViewHolder let one listener serve whatever position the holder is reused for.
        postViewHolder.contentView.setOnClickListener(new FeedClickListener(this));
        postViewHolder.imageOption.setOnClickListener(new FeedClickListener2(this));
        postViewHolder.viewOverImage.setOnClickListener(new FeedClickListener3(this));
        postViewHolder.clLike.setOnClickListener(new WallLikeClickListener(this));
        postViewHolder.clComment.setOnClickListener(new WallCommentClickListener(this));
        return postViewHolder;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = EmptyViewHolder.class.cast(holder);
            // The empty prompt is shown only on the owner's wall; visitors see a blank row.
            if (isMine) {
                emptyViewHolder.contentView.setVisibility(View.VISIBLE);
            } else {
                emptyViewHolder.contentView.setVisibility(View.GONE);
            }
        } else {
            PostViewHolder viewHolder = PostViewHolder.class.cast(holder);
            final Feed feed = this.mDatas.get(position);
            // Tags are set again on every bind so a reused holder's views carry the Feed for this
            // position.
            viewHolder.imageOption.setTag(feed);
            viewHolder.clLike.setTag(feed);
            viewHolder.clComment.setTag(feed);
            viewHolder.contentView.setTag(feed);
            viewHolder.viewOverImage.setTag(feed);
            // Title
            Member member = feed.getMember();
            if (member == null) {
                // Cleared so a recycled row keeps no earlier avatar or name. Later steps also
                // allow a null member.
                com.bumptech.glide.Glide.with(viewHolder.imageView).clear(viewHolder.imageView);
                viewHolder.imageView.setImageResource(0);
                viewHolder.txtTitle.setText("");
            } else {
                int age = DateTimeUtils.getAge(DateTimeUtils.parseDate(member.getBirthday(), "yyyy-MM-dd"));
                // The title reads name, " . ", age; for example, a member named Ann aged 25 gives
                // "Ann . 25".
                viewHolder.txtTitle.setText(member.getMember_name() + " . " + age);
                com.bumptech.glide.Glide.with(viewHolder.imageView).load(member.getMember_avatar()).placeholder(R.mipmap.pic_nophoto).into(viewHolder.imageView);
            }
            viewHolder.txtSubtitle.setText(DateTimeUtils.formatTime(this.mContext, feed.getCreated_at(), true, true, false));

            ConstraintLayout clContainer = (ConstraintLayout) viewHolder.txtContent.getParent();
            // Removes any child with ImageUtils.TEMP_ID from the text's container, so a recycled
            // row starts without it.
            clContainer.removeView(clContainer.findViewById(ImageUtils.TEMP_ID));

            // The owner sees like and comment counts, while visitors see a message label and the
            // author's area instead.
            if (isMine) {
                viewHolder.txtLike.setVisibility(View.VISIBLE);
                // Concatenating with "" turns the count into text, because an int passed to
                // setText would be read as a resource id.
                viewHolder.txtLike.setText("" + feed.getFavorite_counts());
                viewHolder.txtLike.setTextColor(Color.WHITE);
                viewHolder.txtComment.setText("" + feed.getComment_counts());
                viewHolder.txtArea.setVisibility(View.GONE);
            } else {
                viewHolder.txtLike.setVisibility(View.GONE);
                viewHolder.txtComment.setText(R.string.wall_personal_message);
                viewHolder.txtArea.setVisibility(View.VISIBLE);
                viewHolder.txtArea.setText(member == null ? "" : member.getMember_live_area());
            }

            viewHolder.txtSubscriptionText.setVisibility(feed.getAllow_view() == 2 ? View.VISIBLE : View.GONE);

            // The comment action is tinted with percent_50 when comments are off or the author's
            // is_chat_bonus is 1, and white otherwise.
            if (feed.getIs_allow_comment() == 0 || (member != null && member.getIs_chat_bonus() == 1)) {
                viewHolder.txtComment.setTextColor(mContext.getColor(R.color.percent_50));
                viewHolder.imageComment.setColorFilter(ContextCompat.getColor(this.mContext, R.color.percent_50), PorterDuff.Mode.MULTIPLY);
            } else {
                viewHolder.txtComment.setTextColor(Color.WHITE);
                viewHolder.imageComment.setColorFilter(ContextCompat.getColor(this.mContext, android.R.color.white), PorterDuff.Mode.MULTIPLY);
            }
            // Content
            final TextView txtContent = viewHolder.txtContent;
            String feedContent = feed.getFeed_content();
            txtContent.setText(feedContent);
            // getLayout can be null when the view has not been laid out yet; then no truncation
            // happens and the full text set above stays.
            Layout layout = txtContent.getLayout();
            if (layout != null) {
                int lineCount = layout.getLineCount();
                if (lineCount > 0) {
                    if (lineCount > CONTENT_MAX_LINE_LIMIT) {
                        int ellipsisCount = 1;
                        // PARSING LINE
                        int pos = txtContent.getLayout().getLineStart(CONTENT_MAX_LINE_LIMIT - 1);
                        int removeEndPosition;

                        String seeMore = this.mContext.getString(R.string.wall_more_text);
                        String ellipsis = "...  ";

                        removeEndPosition = txtContent.getLayout().getLineEnd(CONTENT_MAX_LINE_LIMIT - 1);

                        String displayContent = txtContent.getText().toString().substring(pos, removeEndPosition);

                        float widthOfMoreText = txtContent.getPaint().measureText(displayContent + ellipsis + seeMore);

                        // Each pass trims more characters than the one before: 2, then 4, then 6.
                        // After n passes n(n+1) characters are gone, so three passes remove 12.
                        // ellipsisCount ends one above the number of passes.
                        while (widthOfMoreText > layout.getWidth()) {
                            removeEndPosition = removeEndPosition - 2 * ellipsisCount;

                            displayContent = txtContent.getText().toString().substring(pos, removeEndPosition);

                            widthOfMoreText = txtContent.getPaint().measureText(displayContent + ellipsis + seeMore);
                            ellipsisCount++;
                        }

                        if (ellipsisCount <= 1) {
                            // With no shrinking, the cut is removeEndPosition - 2 + 1, which is
                            // the end of the seventh line minus one character.
                            displayContent = txtContent.getText().subSequence(0, removeEndPosition - (2 * ellipsisCount) + 1).toString();
                        } else {
                            // After shrinking, the end becomes removeEndPosition +
                            // seeMore.length() - 4; for example, a 4-character label keeps exactly
                            // the shrunk end.
                            displayContent = txtContent.getText().subSequence(0, removeEndPosition - 5 + seeMore.length() + 1).toString();
                        }
                        // Trailing newlines are stripped before the text, ellipsis and label go to
                        // ViewInflater.appendMore.
                        displayContent = ViewInflater.appendMore(displayContent.replaceAll("\\n+$", ""), ellipsis, seeMore);

                        SpannableString ss = new SpannableString(displayContent);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.percent_50));
                        // The color span covers the first occurrence of the label text in the
                        // final string.
                        int p = displayContent.indexOf(seeMore);
                        ss.setSpan(colorSpan, p, p + seeMore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtContent.setText(ss);
                    } else {
                        txtContent.setText(feedContent);
                    }
                }
            }

            // allow_view 0 hides the lock icon. Values 1 and 2 set the password or money icon,
            // which is visible only when selectPageType is 2. Any other value leaves the icon as
            // the recycled row had it.
            switch (feed.getAllow_view()) {
                case 0:
                    viewHolder.imageLock.setVisibility(View.GONE);
                    break;
                case 1:
                    if (this.selectPageType == 2) {
                        viewHolder.imageLock.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.imageLock.setVisibility(View.GONE);
                    }
                    viewHolder.imageLock.setImageResource(R.mipmap.icon_password);
                    break;
                case 2:
                    if (this.selectPageType == 2) {
                        viewHolder.imageLock.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.imageLock.setVisibility(View.GONE);
                    }
                    viewHolder.imageLock.setImageResource(R.mipmap.icon_money);
                    break;
            }

            if (feed.isIs_my_like()) {
                viewHolder.imageLike.setImageResource(R.mipmap.icon_heart_32_hover);
            } else {
                viewHolder.imageLike.setImageResource(R.mipmap.icon_heart_32);
            }

            if (feed.getIs_sent_reward() == 1) {
                viewHolder.txtPopularPost.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtPopularPost.setVisibility(View.GONE);
            }

            // Feed type 1 is handled as a photo post; every other type is handled as a voice post.
            switch (feed.getFeed_type()) {
                case 1:
                    viewHolder.imageContent.setVisibility(View.VISIBLE);
                    viewHolder.imageSubscriptionLock.setVisibility(View.GONE);
                    PostViewHolder.getVoicePlayerView(viewHolder).setVisibility(View.GONE);
                    // The owner, or anyone viewing a secret post, gets the plain photo. Otherwise
                    // allow_view decides: 0 loads it plainly, 1 and 2 load it blurred with
                    // createBlurOptions(7), and other values load nothing.
                    if (!feed.getIs_secret() && !isMine) {
                        switch (feed.getAllow_view()) {
                            case 0:
                                com.bumptech.glide.Glide.with(viewHolder.imageContent).load(feed.getFeed_photo_url()).into(viewHolder.imageContent);
                                break;
                            case 1:
                                com.bumptech.glide.Glide.with(viewHolder.imageContent).load(feed.getFeed_photo_url()).apply(ImageUtils.createBlurOptions(7)).into(viewHolder.imageContent);
                                break;
                            case 2:
                                com.bumptech.glide.Glide.with(viewHolder.imageContent).load(feed.getFeed_photo_url()).apply(ImageUtils.createBlurOptions(7)).into(viewHolder.imageContent);
                                // The subscription lock appears only when the author's gender
                                // value differs from the viewer's, so localMember must be non-null
                                // here.
                                if (member != null && localMember.getMember_male() != member.getMember_male()) {
                                    viewHolder.imageSubscriptionLock.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                    } else {
                        com.bumptech.glide.Glide.with(viewHolder.imageContent).load(feed.getFeed_photo_url()).into(viewHolder.imageContent);
                    }
                    break;
                default:
                    // Privacy is off for the owner or a secret post and on for every other voice
                    // post.
                    if (isMine || feed.getIs_secret()) {
                        PostViewHolder.getVoicePlayerView(viewHolder).setPrivacy(false);
                    } else {
                        PostViewHolder.getVoicePlayerView(viewHolder).setPrivacy(true);
                    }
                    viewHolder.imageContent.setVisibility(View.GONE);
                    viewHolder.imageSubscriptionLock.setVisibility(View.GONE);
                    PostViewHolder.getVoicePlayerView(viewHolder).setVisibility(View.VISIBLE);
                    VoicePlayerView voicePlayerView = PostViewHolder.getVoicePlayerView(viewHolder);
                    String voiceUrl = feed.getFeed_voice_url();
                    voicePlayerView.setVoice(TimeFormatUtils.parseDuration(feed.getFeed_voice_duration()), voiceUrl);
                    // Each bind installs a fresh callback carrying this adapter and holder,
                    // replacing the one from the holder's previous position.
                    PostViewHolder.getVoicePlayerView(viewHolder).setCallback(new ResultHandler(20, this, viewHolder));
                    break;
            }

            List<TagListResult.Tag> tagList = feed.getTags();
            // Tag views are rebuilt from scratch on each bind, so a recycled row shows no tags
            // from its earlier post.
            viewHolder.layoutTagContainer.removeAllViews();
            if (tagList != null && tagList.size() != 0) {
                TextView txtTag;
                for (TagListResult.Tag tag : tagList) {
                    txtTag = new TextView(WejoApplication.context);
                    txtTag.setText(WejoApplication.context.getString(R.string.hash_tag_input, tag.getContext()));
                    txtTag.setTextSize(13);
                    // setPadding takes pixels here, while setTextSize(13) above is in sp.
                    txtTag.setPadding(8, 4, 8, 4);
                    txtTag.setMaxLines(1);
                    txtTag.setEllipsize(TextUtils.TruncateAt.END);
                    txtTag.setTextColor(WejoApplication.context.getColor(R.color.yellow_ffc400));
                    txtTag.setOnClickListener(new SwitchClickListener(7, this, tag));
                    viewHolder.layoutTagContainer.addView(txtTag);
                }
            }
        }
    }
}
