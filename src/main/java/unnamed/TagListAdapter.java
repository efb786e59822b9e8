/*
 * RecyclerView adapter that shows each tag as a hash-tag label and, on a tag click, opens
 * WallTagActivity with the tag serialized as JSON. setTags replaces the backing list and refreshes
 * every row, and onCreateViewHolder attaches a ViewClickListener of kind 9 that holds the adapter
 * and the new holder.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.activity.WallTagActivity;
import com.fenvador.ecapp.api.result.TagListResult;

import java.util.ArrayList;
import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter {
    private WallDetailCallback mCallback;
    private List<TagListResult.Tag> tags = new ArrayList();

    // Opens the tag wall for the clicked tag, passing the tag as JSON.
    public static void onTagClicked(TagListAdapter adapter, TagViewHolder tagViewHolder) {
        // mCallback must be set through setCallback before any click, because its activity is used
        // to navigate.
        WallDetailCallback callback = adapter.mCallback;
        // The position is read at click time because rows are rebound; NO_POSITION, for example
        // after the item was removed, makes the click do nothing.
        int position = tagViewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        TagListResult.Tag tag = adapter.tags.get(position);
        WallDetailCallback tagClickCallback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("tag_data", new Gson().toJson(tag));
        DateUtils.navigateTo(tagClickCallback.wallDetailActivity, WallTagActivity.class, bundle);
    }

    public final void setCallback(WallDetailCallback tagClickCallback) {
        this.mCallback = tagClickCallback;
    }

    public final void setTags(List<TagListResult.Tag> list) {
        // A null list becomes an empty one so getItemCount never sees null; a non-null list is
        // kept by reference, so later changes to it appear only after another notify call.
        if (list == null) {
            this.tags = new ArrayList();
        } else {
            this.tags = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.tags.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
        TagListResult.Tag tag = this.tags.get(i);
        TextView textView = tagViewHolder.txtTag;
        // Formats the tag's text into the hash_tag_input string using the application context.
        textView.setText(WejoApplication.context.getString(R.string.hash_tag_input, tag.getContext()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(WejoApplication.context).inflate(R.layout.item_wall_display_tag, viewGroup, false);
        TagViewHolder tagViewHolder = new TagViewHolder(inflate);
        TextView textView = (TextView) inflate.findViewById(R.id.txtTag);
        tagViewHolder.txtTag = textView;
        textView.setOnClickListener(new ViewClickListener(9, this, tagViewHolder));
        return tagViewHolder;
    }
}
