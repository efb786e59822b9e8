/*
 * RecyclerView view holder with public slots for a content view, image, unlock button and lock
 * layout. The constructor leaves all four null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LockViewHolder extends RecyclerView.ViewHolder {

    public View contentView;
    public ImageView imageView;
    public Button btnUnlock;
    public RelativeLayout rlLock;

    public LockViewHolder(View view) {
        super(view);
    }
}
