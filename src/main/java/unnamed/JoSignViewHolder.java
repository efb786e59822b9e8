package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of JoSignAdapter (adapter_jo_user): one sign-up of a Join. The adapter looks up and fills
 * the fields after construction.
 */
public final class JoSignViewHolder extends RecyclerView.ViewHolder {
    View contentView;
    ImageView imageView;
    TextView txtTitle;
    TextView txtContent;
    ImageView imageVip;
    TextView txtDate;
    Button btnHeart;
    View viewUnderline;

    public JoSignViewHolder(View view) {
        super(view);
    }
}
