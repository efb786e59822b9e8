/*
 * View holder for a question row with public view fields. The constructor sets none of them, so
 * each stays null until something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {

    public View contentView;
    public ImageView imageQ1;
    public View llA1;
    public TextView txtA1;
    public TextView txtQ1;
    public TextView txtQTitle;

    public QuestionViewHolder(View view) {
        super(view);
    }
}
