/*
 * Holds up to maxCount attachment thumbnails followed by a trailing "add" placeholder item.
 * addImage inserts new items in front of the placeholder and drops the placeholder once the list
 * is full. removeImage and clearImages put the placeholder back. On bind, the placeholder shows
 * the upload icon, while real items load their picture through Glide from either a URL or a local
 * Uri. Each holder's close button and content view carry the bound item as their tag for the
 * listeners created in onCreateViewHolder.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.fenvador.appv2.R;

import java.util.ArrayList;

public final class ThumbUploadAdapter extends RecyclerView.Adapter {
    ArrayList<AttachmentItem> mItemImages = new ArrayList();
    /**
     * A single placeholder instance is created once, so removing it and re-adding it always works
     * on the same object.
     */
    AttachmentItem defaultItemImage;
    LoadCallback callback;
    /**
     * Counts real items only, not the placeholder; limitToSingle lowers it to 1.
     */
    int maxCount = 3;

    public final void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * The caller's list is kept, not copied, and the placeholder is appended to it, so the caller
     * sees that extra entry too.
     */
    public ThumbUploadAdapter(ArrayList<AttachmentItem> list) {
        mItemImages = list;
        defaultItemImage = new AttachmentItem();
        defaultItemImage.setType(ImageItemType.ITEM_TYPE_ADD);
        mItemImages.add(defaultItemImage);
        notifyDataSetChanged();
    }

    /**
     * Returns false when full and does not notify, so the caller must refresh after a true result.
     * Example with maxCount 3 and [A, B, add]: count is 2, C goes in at index 2 giving [A, B, C,
     * add], and then the placeholder is removed, leaving [A, B, C].
     */
    public final boolean addImage(AttachmentItem element) {
        int count = 0;
        // Counting skips the placeholder, so its presence never affects the limit.
        for (int i = 0; i < mItemImages.size(); i++) {
            if (mItemImages.get(i).getType() != ImageItemType.ITEM_TYPE_ADD) {
                count++;
            }
        }

        if (count >= maxCount) {
            return false;
        }

        // Insert before the trailing "add" placeholder
        mItemImages.add(mItemImages.size() - 1, element);

        // A size of maxCount + 1 means the real items have reached the limit, so there is no room
        // left for the add tile. With maxCount 1, [add] becomes [X, add] and then [X].
        if (mItemImages.size() >= (maxCount + 1)) {
            mItemImages.remove(defaultItemImage);
        }
        return true;
    }

    /**
     * Affects only later addImage calls; items already present are not trimmed.
     */
    public final void limitToSingle() {
        maxCount = 1;
    }

    public final void clearImages() {
        mItemImages.clear();
        mItemImages.add(defaultItemImage);
        notifyDataSetChanged();
    }

    /**
     * Restores the placeholder at the end when the list was full. For example, removing B from [A,
     * B, C] gives [A, C, add].
     */
    public final void removeImage(AttachmentItem item) {
        mItemImages.remove(item);
        if (!mItemImages.contains(defaultItemImage)) {
            mItemImages.add(defaultItemImage);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return mItemImages == null ? 0 : mItemImages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachmentItem item = mItemImages.get(position);
        UploadViewHolder uploadHolder = UploadViewHolder.class.cast(holder);
        // The item itself is the tag, so listeners get the data object directly instead of a
        // position.
        uploadHolder.btnClose.setTag(item);
        uploadHolder.contentView.setTag(item);
        RequestManager manager;
        // Visibilities are reset on every bind because holders are recycled; the placeholder case
        // then reverses them.
        uploadHolder.btnClose.setVisibility(View.VISIBLE);
        uploadHolder.imageUpload.setVisibility(View.GONE);
        uploadHolder.imageView.setVisibility(View.VISIBLE);

        final ImageItemType type = item.getType();
        switch (type) {
            case ITEM_TYPE_ADD:
                uploadHolder.btnClose.setVisibility(View.GONE);
                uploadHolder.imageUpload.setVisibility(View.VISIBLE);
                uploadHolder.imageView.setVisibility(View.GONE);
                return;
            case ITEM_TYPE_URL_IMAGE:
                // Glide.with(view) ties the request to the view's lifecycle, and loading into the
                // same ImageView replaces any earlier request for a recycled row.
                manager = com.bumptech.glide.Glide.with(uploadHolder.imageView);
                manager.load(item.getFileUrl()).into(uploadHolder.imageView);
                return;
            case ITEM_TYPE_LOCAL_IMAGE:
                manager = com.bumptech.glide.Glide.with(uploadHolder.imageView);
                Uri fileUri = item.getFileUri();
                // Local images are requested as a Drawable from the file Uri.
                manager.as(Drawable.class).load(fileUri).into(uploadHolder.imageView);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_item_thumb_upload, parent, false);
        UploadViewHolder holder = new UploadViewHolder(view);
        holder.contentView = view;
        // Child views are looked up once per holder here rather than on every bind.
        holder.imageView = (ImageView) view.findViewById(R.id.imageView);
        holder.btnClose = (Button) view.findViewById(R.id.btn_close);
        holder.imageUpload = (ImageView) view.findViewById(R.id.image_upload);
        holder.btnClose.setOnClickListener(new CloseClickListener(this));
        holder.contentView.setOnClickListener(new ThumbClickListener(this));
        return holder;
    }
}
