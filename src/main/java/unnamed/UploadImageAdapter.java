/*
 * Shows a member's uploaded images in a RecyclerView, or a single placeholder row when the list is
 * null or empty. Binding compares displayMemberId with localMemberId. For one's own images, rows
 * whose private flag is 0 show a lock. Another member's images with flag 0 are blurred, while ids
 * -2 and -3 load every image plain. Member ids take effect at bind time and the corner radius at
 * row creation, so both should be set before the list arrives. Thumb text size is static and
 * shared by all instances.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.UploadImage;

import java.util.ArrayList;

public class UploadImageAdapter extends RecyclerView.Adapter {
    public static final int VIEW_TYPE_ITEM = 1; // 正常数据
    public static final int VIEW_TYPE_EMPTY = 0; // 空数据
    ArrayList<UploadImage> uploadImages = new ArrayList<>(); // 当前UI中显示的已经上传的图片
    private int displayMemberId; // 显示的人的id
    private int localMemberId; // 存储本地自己的信息
    UploadCallback callback; // 上传图片的回调
    /**
     * Shared by every adapter and starts at 16. shrinkThumbSize lowers it to 14 for all of them,
     * and nothing here raises it back. It only affects placeholder rows created afterwards.
     */
    private static int size = 16;
    public static int getThumbSize(){
        return size;
    }
    public static void shrinkThumbSize(){
        size = 14;
    }
    public final void setCallback(UploadCallback callback){
        this.callback = callback;
    }

    public final void setMemberIds(int displayMemberId, int localMemberId){
        this.displayMemberId = displayMemberId;
        this.localMemberId = localMemberId;
    }
    /**
     * -1 means the layout's own corner radius is kept. Any other value, 0 included, is applied in
     * onCreateViewHolder, so it reaches only rows created after it is set.
     */
    int radius = -1;

    public final void setCornerRadius(int radius){
        this.radius = radius;
    }

    /**
     * The list reference is stored as given, and null is allowed and shows the placeholder. The
     * list is raw, so elements must be UploadImage or binding throws ClassCastException.
     */
    public final void setUploadImages(ArrayList uploadImages){
        this.uploadImages = uploadImages;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row appears. For example, 0 images
        // gives 1 row and 3 images gives 3 rows.
        if (uploadImages == null || uploadImages.size() == 0) {
            return 1;
        }
        return uploadImages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Only reached with a null or empty list for position 0, the single placeholder row.
        if (uploadImages == null || uploadImages.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The placeholder row has nothing to bind. Returning here also avoids calling get(0) on an
        // empty list.
        if(viewHolder instanceof EmptyViewHolder){
            return;
        }
        UploadImage uploadImage = uploadImages.get(i);
        ImageItemViewHolder holder = ImageItemViewHolder.class.cast(viewHolder);
        holder.contentView.setTag(uploadImage);
        // Viewing one's own images: the lock shows where getImage_private() is 0 and is hidden
        // otherwise. Both branches set the lock's visibility, so a recycled row never keeps a
        // stale lock. The image itself always loads plain.
        if(displayMemberId == localMemberId){
            if(uploadImage.getImage_private()==0){
                holder.imageLock.setVisibility(View.VISIBLE);
            }
            else
                holder.imageLock.setVisibility(View.GONE);
            Glide.with(holder.imageView).load(uploadImage.getImage_url()).into(holder.imageView);
        }else {
            // Ids -2 and -3 load every image without blur, whatever its private flag. For example,
            // display -2 with local 5 loads plain here, but display -2 with local -2 takes the
            // own-images branch above.
            if(displayMemberId == -2){
                Glide.with(holder.imageView).load(uploadImage.getImage_url()).into(holder.imageView);
            }else if(displayMemberId == -3){
                Glide.with(holder.imageView).load(uploadImage.getImage_url()).into(holder.imageView);
            }else {
                // Another member's image with a private flag of 0 is loaded blurred, and any other
                // flag value loads it plain.
                if (uploadImage.getImage_private() == 0) {
                    Glide.with(holder.imageView).load(uploadImage.getImage_url()).apply(ImageUtils.createBlurOptions(7)).into(holder.imageView);
                } else {
                    Glide.with(holder.imageView).load(uploadImage.getImage_url()).into(holder.imageView);
                }
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Builds the placeholder row. It hides imageView24 and sets the empty-photos text at the
        // shared thumb size. At any size other than 16 it resets the typeface to normal style,
        // keeping the same family.
        if (i == VIEW_TYPE_EMPTY) {
            View empty = ViewInflater.inflate(viewGroup, R.layout.item_no_data, viewGroup, false);
            EmptyViewHolder emptyHolder = new EmptyViewHolder(empty);
            ImageView imgEmpty = empty.findViewById(R.id.imageView24);
            imgEmpty.setVisibility(View.GONE);

            emptyHolder.txtNoDataDescription = empty.findViewById(R.id.txt_no_data_title);
            emptyHolder.txtNoDataDescription.setText(R.string.personal_thumb_photo_empty);
            emptyHolder.txtNoDataDescription.setTextSize(UploadImageAdapter.getThumbSize());
            if(UploadImageAdapter.getThumbSize()!=16){
                emptyHolder.txtNoDataDescription.setTypeface(emptyHolder.txtNoDataDescription.getTypeface(), Typeface.NORMAL);
            }
            return emptyHolder;
        }

        View view = ViewInflater.inflate(viewGroup, R.layout.adapter_thumbnail_50, viewGroup, false);
        ImageItemViewHolder holder = new ImageItemViewHolder(view);
        holder.contentView = view;
        holder.imageView = view.findViewById(R.id.imageView);
        holder.imageLock = view.findViewById(R.id.image_lock);
        // Only row holders created after setCornerRadius see a non-default radius. Rows already
        // created keep their old corners.
        if(radius != -1){
            holder.imageView.setCornerRadius(radius);
        }
        // Each item row gets its own UploadImageClickListener for this adapter. The UploadImage
        // tag set in onBindViewHolder identifies which image was tapped.
        holder.contentView.setOnClickListener(new UploadImageClickListener(this));

        return holder;
    }
}
