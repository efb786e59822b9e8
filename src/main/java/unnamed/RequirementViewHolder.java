/*
 * RecyclerView holder whose package-private view slots are left unset by the constructor, so only
 * code in this package can fill them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RequirementViewHolder extends RecyclerView.ViewHolder {

    TextView txtTitle;
    TextView txtContent;
    TextView txtRequiredLevel;
    TextView txtBtn;
    ImageView imgIcon;

    public RequirementViewHolder(View view) {
        super(view);
    }

}
