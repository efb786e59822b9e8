/*
 * Manages a horizontal picker of up to maxCount images followed by an add tile. The constructor's
 * list is used directly and gains the shared defaultItemImage placeholder. removeImage, clear and
 * addImage keep that placeholder in the list at most once, and addImage drops it when the image
 * count reaches maxCount. Each row shows the add icon, a remote URL or a local file according to
 * the item's type. The close button passes its bound item to the Callback, while a tap on the row
 * calls onAdd only for the placeholder.
 */
package com.fenvador.ecapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.model.bean.ItemImage;

import java.util.ArrayList;

public class ThumbUploadHorizontalAdapter extends RecyclerView.Adapter {

    /**
     * Counts only items that are not the add placeholder; addImage compares against it.
     */
    int maxCount = 3;
    Callback callback;
    ArrayList<ItemImage> mItemImages = new ArrayList<>();
    /**
     * The single placeholder instance; membership checks and removal use this reference.
     */
    ItemImage defaultItemImage = null;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Appends the placeholder to the caller's own list, so the caller sees it too; the list must
     * not be null.
     */
    public ThumbUploadHorizontalAdapter(ArrayList<ItemImage> itemImages) {
        mItemImages = itemImages;
        defaultItemImage = new ItemImage();
        defaultItemImage.setItemType(ItemImage.ITEM_TYPE.ITEM_TYPE_ADD);
        mItemImages.add(defaultItemImage);
        notifyDataSetChanged();
    }

    /**
     * If addImage had dropped the placeholder at the limit, removing an image re-adds it at the
     * end so the add tile comes back.
     */
    public void removeImage(ItemImage itemImage) {
        mItemImages.remove(itemImage);
        if (!mItemImages.contains(defaultItemImage)) {
            mItemImages.add(defaultItemImage);
        }
        notifyDataSetChanged();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Leaves only the placeholder, so the view shows just the add tile.
     */
    public void clear() {
        mItemImages.clear();
        mItemImages.add(defaultItemImage);
        notifyDataSetChanged();
    }

    /**
     * Returns false and leaves the list unchanged when full. Example with maxCount 3 and [A, B,
     * add]: count is 2, C is inserted at index 2 giving [A, B, C, add], then 2 + 1 reaches 3 so
     * the placeholder is removed, leaving [A, B, C]. Unlike removeImage and clear it does not
     * notify, so the caller refreshes the view.
     */
    public boolean addImage(ItemImage itemImage) {
        int count = 0;
        for (int i = 0; i < mItemImages.size(); i++) {
            if (mItemImages.get(i).getItemType() != ItemImage.ITEM_TYPE.ITEM_TYPE_ADD) {
                count++;
            }
        }
        if (count >= maxCount) return false;
        // Insert before the add placeholder, which is dropped once the limit is reached
        int index = mItemImages.indexOf(defaultItemImage);
        // When the placeholder is absent, the image is appended at the end.
        mItemImages.add(index >= 0 ? index : mItemImages.size(), itemImage);
        if (count + 1 >= maxCount) {
            mItemImages.remove(defaultItemImage);
        } else if (!mItemImages.contains(defaultItemImage)) {
            mItemImages.add(defaultItemImage);
        }
        return true;
    }

    private static class ThumbViewHolder extends RecyclerView.ViewHolder {
        public View contentView;

        public ImageView imageView;
        public Button btnClose;
        public ImageView imageUpload;

        public ThumbViewHolder(View view) {
            super(view);
            contentView = view;
            imageView = view.findViewById(R.id.imageView);
            btnClose = view.findViewById(R.id.btn_close);
            imageUpload = view.findViewById(R.id.image_upload);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_thumb_upload, parent, false);
        final ThumbViewHolder holder = new ThumbViewHolder(view);
        // Both listeners are attached once per holder and read the tag at tap time, so they act on
        // the item last bound to the row.
        holder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback == null) return;
                callback.onClose(ItemImage.class.cast(v.getTag()));
            }
        });

        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback == null) return;
                ItemImage itemImage = ItemImage.class.cast(v.getTag());
                // Taps on image rows are ignored; only the placeholder starts onAdd.
                if (itemImage.getItemType() == ItemImage.ITEM_TYPE.ITEM_TYPE_ADD) {
                    callback.onAdd();
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemImage itemImage = mItemImages.get(position);
        ThumbViewHolder viewHolder = ThumbViewHolder.class.cast(holder);
        viewHolder.btnClose.setTag(itemImage);
        viewHolder.contentView.setTag(itemImage);
        // Visibilities are reset before the switch because a recycled holder may last have shown
        // the add tile.
        viewHolder.btnClose.setVisibility(View.VISIBLE);
        viewHolder.imageUpload.setVisibility(View.GONE);
        viewHolder.imageView.setVisibility(View.VISIBLE);
        switch (itemImage.getItemType()) {
            case ITEM_TYPE_ADD:
                viewHolder.btnClose.setVisibility(View.GONE);
                viewHolder.imageUpload.setVisibility(View.VISIBLE);
                viewHolder.imageView.setVisibility(View.GONE);
                break;
            case ITEM_TYPE_URL_IMAGE:
                Glide.with(viewHolder.imageView).load(itemImage.getFileUrl()).into(viewHolder.imageView);
                break;
            case ITEM_TYPE_LOCAL_IMAGE:
                Glide.with(viewHolder.imageView).load(itemImage.getFilePath()).into(viewHolder.imageView);
                break;
        }
    }

    public interface Callback {
        void onClose(ItemImage itemImage);

        void onAdd();
    }

    @Override
    public int getItemCount() {
        if (mItemImages == null) return 0;
        return mItemImages.size();
    }
}
