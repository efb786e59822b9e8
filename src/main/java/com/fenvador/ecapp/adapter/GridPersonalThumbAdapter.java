/*
 * Shows a grid of photo thumbnails, or one placeholder row when the list is null or empty.
 * getItemCount then returns 1 and getItemViewType returns VIEW_TYPE_EMPTY, so onBindViewHolder
 * exits early for it. The privacy text and delete button flags are read only when a holder is
 * created, so their setters work only if called before holders exist. Each bind stores the
 * ItemImage as the tag of the root view, the privacy text and the close button, and their
 * listeners cast that tag back and pass it to the matching Callback method.
 */
package com.fenvador.ecapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.model.bean.ItemImage;

import java.util.ArrayList;

public class GridPersonalThumbAdapter extends RecyclerView.Adapter {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    public interface Callback {
        void onClick(ItemImage itemImage);

        void onLock(ItemImage itemImage);

        void onClose(ItemImage itemImage);
    }

    Callback callback;

    /**
     * Read only in onCreateViewHolder; when false, the privacy text is hidden for every holder
     * created after that.
     */
    boolean isShowPrivacyText = false;
    /**
     * Read only in onCreateViewHolder; when false, the close button is hidden for every holder
     * created after that.
     */
    boolean isShowDeleteButton = false;

    public void setCallback(Callback callback) {
        this.callback = callback;

    }

    /**
     * Calls no notify method, so holders that already exist keep the visibility they were created
     * with.
     */
    public void setDeleteButton(boolean show) {
        isShowDeleteButton = show;
    }

    public void setShowPrivacyText(boolean show) {
        isShowPrivacyText = show;
    }

    private static class ThumbViewHolder extends RecyclerView.ViewHolder {

        public View contentView;

        public ImageView imageView;
        public Button btnClose;
        public RelativeLayout rlLock;

        public TextView txtTitle;

        public ThumbViewHolder(View view) {
            super(view);

            contentView = view;
            imageView = (ImageView) view.findViewById(R.id.imageView);
            btnClose = (Button) view.findViewById(R.id.btn_close);
            rlLock = (RelativeLayout) view.findViewById(R.id.rl_lock);
            txtTitle = (TextView) view.findViewById(R.id.txt_date);
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public View contentView;

        public TextView txtNoDataDescription;

        public EmptyViewHolder(View view) {
            super(view);

            // The placeholder hides its picture but keeps its space, and shows the empty-photo
            // text at size 20, which setTextSize(float) treats as sp.
            view.findViewById(R.id.imageView24).setVisibility(View.INVISIBLE);

            txtNoDataDescription = (TextView) view.findViewById(R.id.txt_no_data_title);
            txtNoDataDescription.setText(R.string.personal_page_photo_empty);
            txtNoDataDescription.setTextSize(20);
        }
    }

    /**
     * May be set to null through update; getItemCount and getItemViewType then treat it like an
     * empty list.
     */
    ArrayList<ItemImage> mItemImages = new ArrayList<>();

    public void update(ArrayList<ItemImage> user) {
        // Keeps the caller's list object rather than a copy, so later changes to it show after the
        // next notify.
        mItemImages = user;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_data, parent, false);
            return new EmptyViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_grid_item_thumb, parent, false);
        ThumbViewHolder vh = new ThumbViewHolder(view);

        // Views are only ever hidden here, never shown again at bind time.
        if (!isShowPrivacyText) {
            vh.txtTitle.setVisibility(View.GONE);
        }

        if (!isShowDeleteButton) {
            vh.btnClose.setVisibility(View.GONE);
        }

        vh.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback == null) {
                    return;
                }

                // The tag is set at bind time, so the listener passes the ItemImage currently
                // shown in this holder.
                callback.onClick(ItemImage.class.cast(view.getTag()));
            }
        });

        vh.txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback == null) {
                    return;
                }

                // The privacy text works as the lock toggle, so tapping it calls onLock, not
                // onClick.
                callback.onLock(ItemImage.class.cast(view.getTag()));
            }
        });


        vh.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback == null) {
                    return;
                }

                callback.onClose(ItemImage.class.cast(view.getTag()));
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        //Empty view has nothing to bind
        if (viewHolder instanceof EmptyViewHolder) {
            return;
        }

        ItemImage itemData = mItemImages.get(position);
        // Writes the current adapter position into the ItemImage itself, so callback receivers can
        // find where it sits.
        itemData.setPosition(position);

        ThumbViewHolder vh = ThumbViewHolder.class.cast(viewHolder);
        vh.contentView.setTag(itemData);

        vh.txtTitle.setTag(itemData);
        vh.btnClose.setTag(itemData);

        // isLockClick picks the label and background of the toggle, while isLock alone decides
        // whether the lock overlay shows.
        if (itemData.isLockClick()) {
            vh.txtTitle.setText(R.string.personal_privacy_unlock);
            vh.txtTitle.setBackgroundResource(R.drawable.radius_circle_pink_1_less20);
        } else {
            vh.txtTitle.setText(R.string.personal_privacy_lock);
            vh.txtTitle.setBackgroundResource(R.drawable.radius_circle_50percent_less20);
        }

        if (itemData.isLock()) {
            vh.rlLock.setVisibility(View.VISIBLE);
        } else {
            vh.rlLock.setVisibility(View.GONE);
        }

        // Local images load from their file path and URL images from their URL; any other type
        // loads nothing, so the ImageView keeps its current drawable.
        switch (itemData.getItemType()) {
            case ITEM_TYPE_LOCAL_IMAGE:

                Glide.with(vh.imageView)
                        .load(itemData.getFilePath())
                        .into(vh.imageView);

                break;
            case ITEM_TYPE_URL_IMAGE:

                Glide.with(vh.imageView)
                        .load(itemData.getFileUrl())
                        .into(vh.imageView);
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Use the empty view type when there is no image
        if (mItemImages == null || mItemImages.size() == 0)
            return VIEW_TYPE_EMPTY;
        else
            return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Return one item to show the empty view when there is no image
        if (mItemImages == null || mItemImages.size() == 0)
            return 1;
        else
            return mItemImages.size();
    }
}
