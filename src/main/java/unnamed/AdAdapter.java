/*
 * Shows a list of AdBean entries as rounded-corner images in a RecyclerView. setData supplies the
 * list and setCallback supplies the ActivityCallback whose activity openAd uses to launch an
 * entry's url. onCreateViewHolder inflates each row and builds the shared Glide options.
 * onBindViewHolder loads the entry's file_url into the row image and attaches an
 * AdItemClickListener holding this adapter and the row position.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.AdBean;

import java.util.ArrayList;
import java.util.List;

public class AdAdapter extends RecyclerView.Adapter {
    private RequestOptions requestOptions;
    private ActivityCallback callback;
    /**
     * Starts empty, so getItemCount is 0 before setData; setData may also store null, which
     * getItemCount reads as 0.
     */
    private List<AdBean> data = new ArrayList<>();

    /**
     * Opens the entry's url with ACTION_VIEW. A null or empty url does nothing. The callback must
     * be an ActivityCallback.
     */
    public static void openAd(AdAdapter adapter, int position) {
        if (!TextUtils.isEmpty(adapter.data.get(position).getUrl())) {
            ActivityCallback callback = adapter.callback;
            String url = adapter.data.get(position).getUrl();
            ActivityCallback clickCallback = (ActivityCallback) callback;
            clickCallback.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public final void setCallback(ActivityCallback callback) {
        this.callback = callback;
    }

    /**
     * Keeps the caller's list by reference and does not notify, so callers must notify the adapter
     * after a change.
     */
    public final void setData(List<AdBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Rounds corners with a 10-pixel radius; onBindViewHolder relies on this field having been
        // set here first.
        RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(10));

        this.requestOptions = requestOptions;

        View itemView = ViewInflater.inflate(parent, R.layout.adapter_item_ad, parent, false);

        return new AdViewHolder(this, itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AdViewHolder holder = (AdViewHolder) viewHolder;
        com.bumptech.glide.Glide.with(AdViewHolder.getImageView(holder))
                .load(data.get(position).getFile_url())
                .apply(requestOptions)
                .into(AdViewHolder.getImageView(holder));

        // The listener keeps the position from bind time, so it stays correct only until the list
        // changes without a rebind.
        holder.itemView.setOnClickListener(new AdItemClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
