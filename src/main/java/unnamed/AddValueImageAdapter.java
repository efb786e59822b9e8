/*
 * Feeds a RecyclerView an almost endless strip of images from the activity's list: getItemCount
 * reports Integer.MAX_VALUE once the list exists, and onBindViewHolder maps each position back
 * onto the list with a modulo. Holders come from one layout with contentView and imageView filled
 * in at creation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.AddValueActivity;

public final class AddValueImageAdapter extends RecyclerView.Adapter {
    final AddValueActivity activity;

    public AddValueImageAdapter(AddValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // Returns 0 while the list is null, so nothing is bound before it exists; otherwise
        // 2147483647 rows let the user scroll almost without end.
        return AddValueActivity.bannerUrlsOf(this.activity) == null ? 0 : 2147483647;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder2 photoViewHolder = PhotoViewHolder2.class.cast(holder);
        // endless list: wrap the position around the image list
        int index = position % AddValueActivity.bannerUrlsOf(this.activity).size();

        // The tag holds the list index, not the adapter position.
        photoViewHolder.contentView.setTag(Integer.valueOf(index));
        // Entries are cast to Integer and used as drawable resource ids.
        photoViewHolder.imageView.setImageResource((Integer)AddValueActivity.bannerUrlsOf(this.activity).get(index));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = ViewInflater.inflate(parent, R.layout.adapter_item_add_value_image, parent, false);
       PhotoViewHolder2 photoViewHolder = new PhotoViewHolder2(view);
       photoViewHolder.contentView = view;
       photoViewHolder.imageView =  (ImageView)view.findViewById(R.id.imageView);

       return (photoViewHolder);
    }
}
