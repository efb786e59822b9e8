/*
 * Shows a grid of photo attachments, or one placeholder row with an empty-photo message when the
 * list is null or empty. On each bind the item gets its position, and the item is set as the tag
 * of the cell, the title and the close button. Glide loads the picture from a local Uri or a
 * remote URL, depending on the item type. The delete button and the privacy title stay hidden
 * unless their show methods run before the holders are created.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.fenvador.appv2.R;

import java.util.ArrayList;

public class PhotoGridAdapter extends RecyclerView.Adapter {
    /**
     * Chosen by getItemViewType; the empty type only appears as the single row of an empty or null
     * list.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    PhotoActionListener callback;
    /**
     * Both flags are read only in onCreateViewHolder, so holders that already exist keep these
     * views hidden after a later show call.
     */
    boolean isShowPrivacyText = false;
    boolean isShowDeleteButton = false;
    ArrayList<AttachmentItem> mItemImages = new ArrayList<>();

    public final void setCallback(PhotoActionListener callback) {
        this.callback = callback;
    }

    public final void showDeleteButton() {
        this.isShowDeleteButton = true;
    }

    public final void showPrivacyText() {
        this.isShowPrivacyText = true;
    }

    /**
     * Keeps the given list itself, not a copy, and rebinds everything; null is allowed and yields
     * the placeholder.
     */
    public final void setItemImages(ArrayList itemImages) {
        this.mItemImages = itemImages;
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Example: null or zero items gives 1, the placeholder; four items gives 4.
        return this.mItemImages != null && this.mItemImages.size() != 0 ? this.mItemImages.size() : 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return this.mItemImages == null || this.mItemImages.size() == 0 ? VIEW_TYPE_EMPTY: VIEW_TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder has nothing item-specific to bind, and the list may be null at this
        // point.
        if (holder instanceof EmptyViewHolder) {
            return;
        }

        AttachmentItem item = this.mItemImages.get(position);
        // Stores the current adapter position on the item, since the same item can sit at another
        // position after the list changes.
        item.setPosition(position);
        DialogViewHolder dialogViewHolder = DialogViewHolder.class.cast(holder);
        // Tags are set again on every bind because a holder is reused for other items, while its
        // listeners are attached only once.
        dialogViewHolder.contentView.setTag(item);
        dialogViewHolder.txtTitle.setTag(item);
        dialogViewHolder.btnClose.setTag(item);
        // isLockClick picks the title's label and pill background: the unlock text on pink when
        // true, the lock text otherwise.
        boolean condition = item.isLockClick();
        if (condition) {
            dialogViewHolder.txtTitle.setText(R.string.personal_privacy_unlock);
            dialogViewHolder.txtTitle.setBackgroundResource(R.drawable.radius_circle_pink_1_less20);
        } else {
            dialogViewHolder.txtTitle.setText(R.string.personal_privacy_lock);
            dialogViewHolder.txtTitle.setBackgroundResource(R.drawable.radius_circle_50percent_less20);
        }

        condition = item.isLock();
        // isLock separately shows or removes the lock overlay; GONE also frees its layout space.
        if (condition) {
            dialogViewHolder.rlLock.setVisibility(View.VISIBLE);
        } else {
            dialogViewHolder.rlLock.setVisibility(View.GONE);
        }

        // Items of any other type get no image request.
        switch(item.getType()) {
            case ITEM_TYPE_LOCAL_IMAGE: {
                RequestManager requestManager = com.bumptech.glide.Glide.with(dialogViewHolder.imageView);
                Uri uri = item.getFileUri();
                RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
                requestBuilder.load(uri);
                requestBuilder.into(dialogViewHolder.imageView);
                break;
            }
            case ITEM_TYPE_URL_IMAGE: {
                RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(dialogViewHolder.imageView).load(item.getFileUrl());
                requestBuilder.into(dialogViewHolder.imageView);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_EMPTY) {
            // The empty layout's icon is made INVISIBLE, so it keeps its space, and its title
            // shows the empty-photo text at 20sp.
            view = ViewInflater.inflate(parent, R.layout.item_no_data, parent, false);
            EmptyViewHolder emptyViewHolder = new EmptyViewHolder(view);
            view.findViewById(R.id.imageView24).setVisibility(View.INVISIBLE);
            emptyViewHolder.txtNoDataDescription = (TextView)view.findViewById(R.id.txt_no_data_title);
            TextView txtNoDataDescription = emptyViewHolder.txtNoDataDescription;
            txtNoDataDescription.setText(R.string.personal_page_photo_empty);
            txtNoDataDescription.setTextSize(20.0F);
            return emptyViewHolder;
        } else {
            view = ViewInflater.inflate(parent, R.layout.adapter_grid_item_thumb, parent, false);
            DialogViewHolder dialogViewHolder = new DialogViewHolder(view);
            dialogViewHolder.contentView = view;
            dialogViewHolder.imageView = (ImageView)view.findViewById(R.id.imageView);
            dialogViewHolder.btnClose = (Button)view.findViewById(R.id.btn_close);
            dialogViewHolder.rlLock = (RelativeLayout)view.findViewById(R.id.rl_lock);
            dialogViewHolder.txtTitle = (TextView)view.findViewById(R.id.txt_date);

            if (!this.isShowPrivacyText) {
                dialogViewHolder.txtTitle.setVisibility(View.GONE);
            }

            if (!this.isShowDeleteButton) {
                dialogViewHolder.btnClose.setVisibility(View.GONE);
            }

            // Each listener gets only the adapter; the item behind a click is on the view tags
            // that onBindViewHolder refreshes.
            dialogViewHolder.contentView.setOnClickListener(new TaggedClickListener(this));
            dialogViewHolder.txtTitle.setOnClickListener(new TitleClickListener(this));
            dialogViewHolder.btnClose.setOnClickListener(new CallbackClickListener(this));
            return dialogViewHolder;
        }
    }
}
