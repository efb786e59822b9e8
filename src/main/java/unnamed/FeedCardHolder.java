/*
 * Holds the views of one feed card in a recycler list.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FeedCardHolder extends RecyclerView.ViewHolder {
    public View contentView;
    public TextView txtTitle;
    public TextView txtSubTitle;
    public TextView txtContent;
    public ImageView imageView;
    public ImageView imageVip;
    public TextView txtTag1;
    public TextView txtTag2;
    public TextView txtTag3;
    public View viewOverImageView;
    public Button btnHeart;
    public Button btnFail;
    public Button btnSuccess;

    /**
     * The constructor assigns none of the view fields, so each one stays null until code outside
     * this class sets it.
     */
    public FeedCardHolder(View itemView) {
        super(itemView);
    }
}
