/*
 * Holds an ad row's image view, looked up once when the holder is made; the static getter lets
 * callers reach the private field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

/**
 * Row of AdAdapter (adapter_item_ad): the ad image.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    final AdAdapter adapter;
    private final ImageView imgAd;

    public AdViewHolder(AdAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Null if the inflated row has no imgAd view.
        this.imgAd = itemView.findViewById(R.id.imgAd);
    }

    public static ImageView getImageView(AdViewHolder holder) {
        return holder.imgAd;
    }
}
