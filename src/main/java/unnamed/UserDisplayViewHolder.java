package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of adapter_user_display: avatar, VIP badge, name and age, area, a time line and the
 * accept/reject buttons. The adapter that creates it looks the views up.
 */
public final class UserDisplayViewHolder extends RecyclerView.ViewHolder {
    public View contentView;
    public ImageView imageView;
    public TextView txtTitle;
    public TextView txtSubTitle;
    public TextView txtContent;
    public Button btnSuccess;
    public Button btnFail;
    public View viewOverImageView;
    public ImageView imageVip;

    public UserDisplayViewHolder(View view) {
        super(view);
    }
}
