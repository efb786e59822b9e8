/*
 * Holds the views of an upload item. The constructor looks none of them up, so all four public
 * fields stay null until a caller assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class UploadViewHolder extends RecyclerView.ViewHolder {
    public Button btnClose;
    public View contentView;
    public ImageView imageUpload;
    public ImageView imageView;

    public UploadViewHolder(View view) {
        super(view);
    }

}
