/*
 * RecyclerView holder for a photo item; the constructor leaves imagePhoto null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
  ImageView imagePhoto;
  public PhotoViewHolder(View v) {
    super(v);
  }

}
