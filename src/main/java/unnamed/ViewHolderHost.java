package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Tag;
import com.fenvador.ecapp.api.result.TagListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The tag list of the wall editor: every tag of tag/list as a "#name" chip, tapped to pick it for
 * the post. The picked tags are sent as tags[i] by their ids (getPostTags), in the order of
 * getSelectedTags(true).
 */
public final class ViewHolderHost extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PostTagsCallback {

    /** Request code under which the editor opens SelectTagActivity. */
    public static final int TAG_REQUEST_CODE = 10104;

    /** Told about changes of the picked tags. */
    public interface OnTagChangeListener {
        /** The last picked tag was dropped, so there is nothing left to show. */
        void onClose();

        /** Whether the list holds any tag at all, after a new tag list was set. */
        void onHostTagStateChange(boolean isHost);

        void onSelectedTagsCountChange(int count);
    }

    private final Context context;
    private final boolean selectable;
    private final ArrayList<SelectableTag> tags = new ArrayList<>();
    private OnTagChangeListener listener;

    /**
     * selectable false shows the chips without letting a tap change them.
     */
    public ViewHolderHost(Context context, boolean selectable) {
        this.context = context;
        this.selectable = selectable;
    }

    public final void setOnTagChangeListener(OnTagChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list by allTags; the tags of selected (matched by tag_id) start picked, a null
     * selected picks none.
     */
    public final void setSelectedTags(List<TagListResult.Tag> allTags, List<TagListResult.Tag> selected) {
        tags.clear();
        if (allTags != null) {
            for (TagListResult.Tag tag : allTags) {
                SelectableTag item = new SelectableTag(tag);
                if (selected != null) {
                    for (TagListResult.Tag picked : selected) {
                        if (picked.getTag_id() == tag.getTag_id()) {
                            item.setSelected(true);
                        }
                    }
                }
                tags.add(item);
            }
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onHostTagStateChange(!tags.isEmpty());
        }
        notifySelectionChanged();
    }

    /**
     * The tags whose picked state equals selected, in list order: true gives the tags of the post.
     */
    public final ArrayList<TagListResult.Tag> getSelectedTags(boolean selected) {
        ArrayList<TagListResult.Tag> result = new ArrayList<>();
        for (SelectableTag item : tags) {
            if (item.isSelected() == selected) {
                result.add(item.getData());
            }
        }
        return result;
    }

    /**
     * The ids of the picked tags, in the order of getSelectedTags(true). This is what the post sends
     * as tags[i].
     */
    public final ArrayList<Integer> getPostTags() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (TagListResult.Tag tag : getSelectedTags(true)) {
            ids.add(tag.getTag_id());
        }
        return ids;
    }

    /**
     * Picks exactly the tags of data (matched by tag_id), as SelectTagActivity answers them in
     * "selected_tags"; the list itself stays.
     */
    @Override
    public final void setPostTags(ArrayList data) {
        ArrayList<TagListResult.Tag> all = new ArrayList<>();
        for (SelectableTag item : tags) {
            all.add(item.getData());
        }
        setSelectedTags(all, data);
    }

    /**
     * Flips the picked state of the given tag, which must be one of this list's own tag objects
     * (as handed out by getSelectedTags). The tag pager uses it to drop a tag from the post.
     */
    public final void setSelectedTag(Tag tag) {
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getData() == tag) {
                toggleTag(i);
                return;
            }
        }
    }

    public final void toggleTag(int position) {
        SelectableTag item = tags.get(position);
        item.setSelected(!item.isSelected());
        notifyItemChanged(position);
        notifySelectionChanged();
    }

    private void notifySelectionChanged() {
        if (listener == null) {
            return;
        }
        int count = getSelectedTags(true).size();
        listener.onSelectedTagsCountChange(count);
        if (count == 0) {
            listener.onClose();
        }
    }

    @Override
    public final int getItemCount() {
        return tags.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_item_tag, parent, false);
        TagViewHolder holder = new TagViewHolder(view);
        holder.contentView = view;
        holder.txtItem = view.findViewById(R.id.txtItem);
        // The position is read at tap time, so the listener can stay with the holder.
        holder.contentView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (selectable && position != RecyclerView.NO_POSITION) {
                toggleTag(position);
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TagViewHolder holder = (TagViewHolder) viewHolder;
        SelectableTag item = tags.get(position);
        holder.txtItem.setText(context.getString(R.string.hash_tag_input, item.getContextText()));
        // Both branches set background and colour, so a recycled chip never keeps the old look.
        if (item.isSelected()) {
            holder.txtItem.setBackground(context.getDrawable(R.drawable.bg_color_white_radius_2));
            holder.txtItem.setTextColor(context.getColor(R.color.black));
        } else {
            holder.txtItem.setBackground(context.getDrawable(R.drawable.bg_percent50_radius_2_stroke_1));
            holder.txtItem.setTextColor(context.getColor(R.color.colorWhite));
        }
    }
}
