/*
 * RecyclerView adapter for the dialog's image attachments, reading the list through the dialog on
 * every call instead of keeping a copy. Each row loads the attachment's file URL into its image
 * view with Glide and shows or hides a lock overlay based on the item's lock flag, with the
 * overlay tagged with the item.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

public final class PersonalImageAdapter extends RecyclerView.Adapter {
    final PersonalPhotoDialog dialog;

    public PersonalImageAdapter(PersonalPhotoDialog personalPhotoDialog) {
        this.dialog = personalPhotoDialog;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // A null image list yields zero rows instead of an exception.
        return PersonalPhotoDialog.getItemImages(this.dialog) == null ? 0 : PersonalPhotoDialog.getItemImages(this.dialog).size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LockViewHolder lockViewHolder = LockViewHolder.class.cast(viewHolder);
        AttachmentItem attachmentItem = (AttachmentItem) PersonalPhotoDialog.getItemImages(this.dialog).get(i);
        // The item records its current position and is set as the overlay's tag, so code reading
        // that tag gets both the item and its index.
        attachmentItem.setPosition(i);
        lockViewHolder.rlLock.setTag(attachmentItem);
        if (attachmentItem.isLock()) {
            // 0 is View.VISIBLE and 8 is View.GONE: locked items show the overlay, and unlocked
            // ones drop it from layout.
            lockViewHolder.rlLock.setVisibility(0);
        } else {
            lockViewHolder.rlLock.setVisibility(8);
        }
        com.bumptech.glide.Glide.with(lockViewHolder.imageView).load(attachmentItem.getFileUrl()).into(lockViewHolder.imageView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, R.layout.imageview_personal, viewGroup, false);
        LockViewHolder holder = new LockViewHolder(view);
        holder.contentView = view;
        holder.imageView = (ImageView) view.findViewById(R.id.imageView);
        holder.btnUnlock = (Button) view.findViewById(R.id.btn_unlock);
        holder.rlLock = (RelativeLayout) view.findViewById(R.id.rl_lock);
        // The unlock button is hidden on every row this adapter creates.
        holder.btnUnlock.setVisibility(8);
        return holder;
    }
}
