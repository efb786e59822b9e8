package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of adapter_item_notification: the other member's avatar (with a tap area over it), title,
 * message and date. WallNotificationAdapter looks the views up.
 */
public final class WallNotificationViewHolder extends RecyclerView.ViewHolder {
    public View contentView;
    public View viewOverImage;
    public ImageView imageView;
    public TextView txtTitle;
    public TextView txtSubtitle;
    public TextView txtDate;

    public WallNotificationViewHolder(View view) {
        super(view);
    }
}
