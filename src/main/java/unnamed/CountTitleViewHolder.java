/*
 * Holds a list row's count and title TextViews; the constructor leaves both null, so whoever binds
 * the row must assign them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CountTitleViewHolder extends RecyclerView.ViewHolder {

    public TextView txtCount;
    public TextView txtTitle;

    public CountTitleViewHolder(View itemView) {
        super(itemView);
    }
}
