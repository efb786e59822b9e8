package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A feed row of the member's wall on the detail page (adapter_find_wall); FindWallAdapter fills
 * the views after construction.
 */
public final class FindWallViewHolder extends RecyclerView.ViewHolder {
    public View contentView;
    public ImageView imgPhoto;
    public TextView textView;
    public LinearLayout layoutVoice;
    public ImageView imgVoiceStatus;
    public TextView txtVoiceDuration;

    public FindWallViewHolder(View view) {
        super(view);
    }
}
