/*
 * RecyclerView holder with public contentView and txtValue fields that the constructor leaves null
 * for callers to fill.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ValueViewHolder extends RecyclerView.ViewHolder {

  public View contentView;
  public TextView txtValue;

  public ValueViewHolder(View v) {
    super(v);
  }
}
