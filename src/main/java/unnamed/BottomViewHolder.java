package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Last row of the find list (item_find_member_bottom): the hours left until the next update.
 * FindMemberAdapter fills txtUpdateTime after construction.
 */
public final class BottomViewHolder extends RecyclerView.ViewHolder {
    TextView txtUpdateTime;

    public BottomViewHolder(View view) {
        super(view);
    }
}
