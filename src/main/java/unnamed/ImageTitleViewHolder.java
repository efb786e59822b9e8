/*
 * Both fields stay null until assigned from outside the class; the constructor only passes the
 * item view to the superclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// 包含图片及标题的 ViewHolder.
public final class ImageTitleViewHolder
        extends RecyclerView.ViewHolder {

    ImageView imageView;

    TextView  txtTitle;

    public ImageTitleViewHolder(final View view) { super(view); }
}
