/*
 * Binds the feeds list held by FindDetailActivity into RecyclerView rows, reading the list from
 * the activity on every call so it reflects the activity's current contents. Each row shows the
 * feed text plus a photo, a voice strip or neither, chosen by the feed type. One click listener is
 * created per holder and handles taps on the whole row.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Feed;

import unnamed.FindWallViewHolder;
import unnamed.ImageUtils;
import unnamed.ViewInflater;

public final class FindWallAdapter extends RecyclerView.Adapter {
    final FindDetailActivity activity;

    public FindWallAdapter(FindDetailActivity findDetailActivity) {
        this.activity = findDetailActivity;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the activity has any
        // feeds.
        return activity.feeds != null ? activity.feeds.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FindWallViewHolder findWallViewHolder = FindWallViewHolder.class.cast(viewHolder);
        Feed feed = activity.feeds.get(i);
        // The feed is stored as the row's tag, so the listener set in onCreateViewHolder can read
        // the tapped feed from the view rather than from a position.
        findWallViewHolder.contentView.setTag(feed);
        findWallViewHolder.textView.setText(feed.getFeed_content());
        int feed_type = feed.getFeed_type();
        // Every branch sets the visibility of both imgPhoto and layoutVoice, because holders are
        // recycled and would otherwise keep the previous row's state. Type 1 is a photo, type 2 is
        // a voice clip, and any other value, for example 0, shows text only.
        if (feed_type != 1) {
            if (feed_type == 2) {
                findWallViewHolder.imgPhoto.setVisibility(View.GONE);
                findWallViewHolder.layoutVoice.setVisibility(View.VISIBLE);
                findWallViewHolder.txtVoiceDuration.setText(feed.getFeed_voice_duration());
                // A secret voice feed shows ic_play, and any other voice feed shows icon_password.
                findWallViewHolder.imgVoiceStatus.setBackgroundResource(feed.getIs_secret() ? R.drawable.ic_play : R.drawable.icon_password);
                return;
            }
            findWallViewHolder.imgPhoto.setVisibility(View.GONE);
            findWallViewHolder.layoutVoice.setVisibility(View.GONE);
            return;
        }
        findWallViewHolder.imgPhoto.setVisibility(View.VISIBLE);
        findWallViewHolder.layoutVoice.setVisibility(View.GONE);
        // When is_secret is true the photo loads as is; when it is false the photo loads through
        // ImageUtils.createBlurOptions(7).
        if (feed.getIs_secret()) {
            com.bumptech.glide.Glide.with(findWallViewHolder.imgPhoto).load(feed.getFeed_photo_url()).into(findWallViewHolder.imgPhoto);
        } else {
            com.bumptech.glide.Glide.with(findWallViewHolder.imgPhoto).load(feed.getFeed_photo_url()).apply(ImageUtils.createBlurOptions(7)).into(findWallViewHolder.imgPhoto);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewInflater.inflate(viewGroup, R.layout.adapter_find_wall, viewGroup, false);
        FindWallViewHolder findWallViewHolder = new FindWallViewHolder(inflate);
        findWallViewHolder.contentView = inflate;
        findWallViewHolder.imgPhoto = (ImageView) inflate.findViewById(R.id.imgPhoto);
        findWallViewHolder.textView = (TextView) inflate.findViewById(R.id.textView);
        findWallViewHolder.layoutVoice = (LinearLayout) inflate.findViewById(R.id.layoutVoice);
        findWallViewHolder.imgVoiceStatus = (ImageView) inflate.findViewById(R.id.imgVoiceStatus);
        findWallViewHolder.txtVoiceDuration = (TextView) inflate.findViewById(R.id.txtVoiceDuration);
        findWallViewHolder.contentView.setOnClickListener(new FeedMemberClickListener(this));
        return findWallViewHolder;
    }
}
