/*
 * RecyclerView holder for a feed row; the constructor only stores the item view, so the public
 * view fields stay null until code assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FeedViewHolder extends RecyclerView.ViewHolder {
  public TextView txtTitle;
  public TextView txtSubtitle;
  public TextView txtDate;
  public ImageView imageView;
  public View viewOverImageView;
  public View contentView;

  public FeedViewHolder(@NonNull View itemView) {
    super(itemView);
  }
}
