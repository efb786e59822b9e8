/*
 * A RecyclerView holder that exposes public view fields for a dialog item. The constructor only
 * stores the item view, so whoever creates the holder must assign these fields before they are
 * read.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DialogViewHolder extends RecyclerView.ViewHolder {
  public Button btnClose;
    public View contentView;

  public ImageView imageView;

  public RelativeLayout rlLock;

  public TextView txtTitle;

  public DialogViewHolder(View view) {
      super(view);
  }
}
