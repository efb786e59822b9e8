/*
 * Shows a horizontal row of UploadImage thumbnails, or one empty-state row when the list is null
 * or empty. getItemCount and getItemViewType use the same empty test, so an empty list gives
 * exactly one VIEW_TYPE_EMPTY position and onBindViewHolder never indexes into the list for it.
 * The ids passed to setDisplayRule decide at each bind whether a lock icon or a blur is applied.
 * setRadius and the static text size only reach holders created after they are set. Taps pass the
 * bound UploadImage, kept as the row's view tag, to the optional Callback.
 */
package com.fenvador.ecapp.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.data.UploadImage;
import com.fenvador.ecapp.utils.ImageUtil;

import java.util.ArrayList;

public class ThumbHorizontalAdapter extends RecyclerView.Adapter {

    public final static int VIEW_TYPE_EMPTY = 0;
    public final static int VIEW_TYPE_ITEM = 1;

    /**
     * May be null, in which case thumbnail taps are ignored.
     */
    Callback callback;
    /**
     * -1 keeps the corner radius from the layout; any other value is applied in
     * onCreateViewHolder, so it must be set before holders are created.
     */
    int radius = -1;
    /**
     * update replaces this by reference and may make it null, which getItemCount and
     * getItemViewType treat as empty.
     */
    ArrayList<UploadImage> uploadImages = new ArrayList<>();

    /**
     * Compared with localMemberId and with -2 and -3 in onBindViewHolder; both ids start at 0, so
     * without setDisplayRule they match and the first branch is taken.
     */
    private int displayMemberId;
    private int localMemberId;
    /**
     * Static, so one value is shared by every adapter instance; it is read only when an
     * EmptyViewHolder is constructed.
     */
    private static int size = 16;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void update(ArrayList<UploadImage> list) {
        uploadImages = list;
        notifyDataSetChanged();
    }

    public void setDisplayRule(int displayMemberId,int localMemberId){
        this.displayMemberId = displayMemberId;
        this.localMemberId = localMemberId;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public TextView txtNoDataDescription;

        public EmptyViewHolder(View view) {
            super(view);
            // The layout's image is hidden so the empty row shows only its text.
            view.findViewById(R.id.imageView24).setVisibility(View.GONE);
            txtNoDataDescription = view.findViewById(R.id.txt_no_data_title);
            txtNoDataDescription.setText(R.string.personal_thumb_photo_empty);
            txtNoDataDescription.setTextSize(size);
            // At the default 16 the inflated typeface is kept; any other size drops the style to
            // Typeface.NORMAL.
            if(size!=16){
                txtNoDataDescription.setTypeface(Typeface.create(txtNoDataDescription.getTypeface(),Typeface.NORMAL));
            }
        }
    }

    private static class ThumbViewHolder extends RecyclerView.ViewHolder {
        public View contentView;

        public RoundedImageView imageView;
        public ImageView imageLock;

        public ThumbViewHolder(View view) {
            super(view);
            contentView = view;
            imageView = view.findViewById(R.id.imageView);
            imageLock = view.findViewById(R.id.image_lock);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_EMPTY) {
            View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_data, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view;
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_thumbnail_50, parent, false);
            final ThumbViewHolder holder = new ThumbViewHolder(view);
            if (radius != -1) {
                holder.imageView.setCornerRadius(radius);
            }
            // The listener is attached once per holder and reads the tag at tap time, so it
            // reports whichever UploadImage was last bound to the row.
            holder.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback == null) return;
                    callback.onClick(UploadImage.class.cast(v.getTag()));
                }
            });
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row needs no binding; its text was set when the holder was built.
        if (holder instanceof EmptyViewHolder) {
            return;
        } else {
            UploadImage uploadImage = uploadImages.get(position);
            ThumbViewHolder viewHolder = ThumbViewHolder.class.cast(holder);
            viewHolder.contentView.setTag(uploadImage);
            // Equal ids show the lock when getImage_private() is 0 and hide it otherwise; -2 and
            // -3 load plainly; any other id blurs images whose getImage_private() is 0 using
            // getBlurImageSetting(7).
            if(displayMemberId==localMemberId){
                // Own photos: show a lock on private ones
                if(uploadImage.getImage_private()==0){
                    viewHolder.imageLock.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.imageLock.setVisibility(View.GONE);
                }
                Glide.with(viewHolder.imageView).load(uploadImage.getImage_url()).into(viewHolder.imageView);
            }else if(-2==displayMemberId){
                Glide.with(viewHolder.imageView).load(uploadImage.getImage_url()).into(viewHolder.imageView);
            }else if(-3==displayMemberId){
                Glide.with(viewHolder.imageView).load(uploadImage.getImage_url()).into(viewHolder.imageView);
            }else{
                // Other members' private photos are blurred
                if(uploadImage.getImage_private()==0){
                    Glide.with(viewHolder.imageView).load(uploadImage.getImage_url()).apply(ImageUtil.getBlurImageSetting(7)).into(viewHolder.imageView);
                }else{
                    Glide.with(viewHolder.imageView).load(uploadImage.getImage_url()).into(viewHolder.imageView);
                }
            }

        }
    }

    public interface Callback {
        void onClick(UploadImage uploadImage);
    }

    /**
     * Writes the static field, so it changes empty rows of every adapter instance, and only empty
     * holders constructed afterwards use it.
     */
    public void setEmptyTextSize(int size){
        this.size=size;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 1, for the empty row; three images give 3.
        if (uploadImages == null || uploadImages.size() == 0) {
            return 1;
        } else {
            return uploadImages.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (uploadImages == null || uploadImages.size() == 0) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }
}
