/*
 * Shows ContactDetailActivity's attached images as thumbnails loaded with Glide, reading the
 * activity's list on each count and bind. Each thumbnail's position is stored as its tag, so the
 * one ContactTagClickListener created with the row can tell which image was tapped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ContactDetailActivity;
import com.fenvador.ecapp.api.data.UploadImage;

import java.util.ArrayList;

/**
 * The up to three images attached to a contact message; a tap opens the image viewer at that
 * image (ContactTagClickListener).
 */
public final class ContactImageAdapter extends RecyclerView.Adapter {
    final ContactDetailActivity activity;

    public ContactImageAdapter(ContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        ArrayList urls = ContactDetailActivity.getUrls(activity);
        // No list yet means no rows.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_grid_item_thumb, parent, false);
        view.findViewById(R.id.imageView).setOnClickListener(new ContactTagClickListener(this));
        // A plain anonymous ViewHolder is enough, because binding looks the image view up again by
        // id.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UploadImage image = (UploadImage) ContactDetailActivity.getUrls(activity).get(position);
        ImageView imageView = holder.itemView.findViewById(R.id.imageView);
        // The int position is updated on every bind, so a recycled thumbnail reports its current
        // index.
        imageView.setTag(position);
        Glide.with(imageView).load(image.getImage_url()).into(imageView);
    }
}
