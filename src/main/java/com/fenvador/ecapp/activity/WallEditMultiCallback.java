/*
 * Serves WallEditActivity as several callbacks in one class: a result consumer, a tag-list setter,
 * a completion hook and a recording-finished hook. In accept, type 1 handles the subscription info
 * result and any other type handles the tag list. The other methods ignore type entirely. onFinish
 * moves the last recording's path and duration onto the activity and swaps the recorder view for a
 * player loaded with them.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.ecapp.api.result.SubscriptionInfoResult;
import com.fenvador.ecapp.api.result.TagListResult;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;

import unnamed.CompletionCallback;
import unnamed.PostTagItem;
import unnamed.PostTagsCallback;
import unnamed.RecordFinishCallback;
import unnamed.VoiceManager;

public final class WallEditMultiCallback implements RecordFinishCallback, BiConsumer, PostTagsCallback, CompletionCallback
{
    final public int type;
    final public WallEditActivity activity;

    public WallEditMultiCallback(final WallEditActivity activity, final int type)
    {
        this.type = type;
        this.activity = activity;
    }

    /**
     * The list goes to the tag adapter unchanged, without the PostTagItem wrapping that accept
     * applies.
     */
    public void setPostTags(final ArrayList data)
    {
        activity.postTagAdapter.setTags(data);
    }

    @Override
    public void accept(final Object t1, final Object t2)
    {
        // This list is created on every call but is filled only by the tag branch.
        final ArrayList<PostTagItem> multiTags = new ArrayList<PostTagItem>();

        switch(type)
        {
            case 1:
                final SubscriptionInfoResult result = (SubscriptionInfoResult)t1;
                final Throwable throwable = (Throwable)t2;

                activity.setLoadingVisible(false);

                if(activity.handleRequestError(throwable, result))
                {
                    activity.subInfo = result.getData();

                    // subInfo is stored before updatePermissionViews is called, so the views are
                    // rebuilt from the new data.
                    activity.updatePermissionViews();
                }
                break;
            default:
                final TagListResult tagListResult = (TagListResult)t1;
                final Throwable error = (Throwable)t2;

                activity.setLoadingVisible(false);

                if(activity.handleRequestError(error, tagListResult))
                {
                    final ArrayList<TagListResult.Tag> tags = tagListResult.getData();

                    if(tags != null)
                    {
                        for(final TagListResult.Tag tag : tags)
                        {
                            // Each server tag is wrapped in a PostTagItem before it reaches the
                            // adapter.
                            multiTags.add(new PostTagItem(tag));
                        }

                        activity.postTagAdapter.setTags(multiTags);

                        // When editing an existing post that has tags, those tags are preselected.
                        // The adapter gets a copy, not the feed's own list, and getTags() must not
                        // be null for this check.
                        if(activity.feed != null && activity.feed.getTags().size() > 0)
                        {
                            final ArrayList currentTags = new ArrayList<>(activity.feed.getTags());

                            activity.postTagAdapter.setSelectedTags(currentTags);
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void done()
    {
        // Completion only reveals the recorder view.
        activity.voiceRecorderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish()
    {
        int duration;
        WallEditActivity activity;
        String voicePath;

        activity = this.activity;
        // The path and duration come from VoiceManager's most recent recording and are stored on
        // the activity before the player receives them.
        voicePath = VoiceManager.getRecordingPath();
        activity.voicePath = voicePath;
        activity.imageMic.setVisibility(View.GONE);
        activity.duration = VoiceManager.getRecordingDuration();
        voicePath = activity.voicePath;
        duration = VoiceManager.getRecordingDuration();
        activity.voiceRecorderView.setVisibility(View.GONE);
        activity.layoutVoicePlayer.setVisibility(View.VISIBLE);
        // Clearing this listener means tapping the add-voice area no longer reacts once a
        // recording is attached.
        activity.layoutAddVoice.setOnClickListener(null);
        activity.voicePlayerView.setVoice(duration, voicePath);
    }
}
