package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of adapter_guaranteed_jo_user: an applicant of a guaranteed Jo with avatar, VIP badge,
 * name, time line, heart and status. GuaranteedSignAdapter looks the views up.
 */
public final class GuaranteedSignViewHolder extends RecyclerView.ViewHolder {
    public View contentView;
    public ImageView imageView;
    public TextView txtTitle;
    public TextView txtContent;
    public ImageView imageVip;
    public TextView txtTime;
    public View btnHeart;
    public View viewUnderline;
    public TextView txtStatus;

    public GuaranteedSignViewHolder(View view) {
        super(view);
    }
}
