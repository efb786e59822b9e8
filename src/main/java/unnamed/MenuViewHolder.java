package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

/**
 * Row holder of the drawer menu (MenuAdapter, layout item_menu): the clickable row, its icon, its
 * title and the small text under the title used as the unread badge.
 */
public final class MenuViewHolder extends RecyclerView.ViewHolder {

    final MenuAdapter adapter;

    private ConstraintLayout container;
    private ImageView icon;
    private TextView title;
    private TextView badge;

    public MenuViewHolder(MenuAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        container = (ConstraintLayout) itemView.findViewById(R.id.layoutItem);
        icon = (ImageView) itemView.findViewById(R.id.imgIcon);
        title = (TextView) itemView.findViewById(R.id.txtTitle);
        badge = (TextView) itemView.findViewById(R.id.txtContent);
    }

    /**
     * These static accessors take the holder explicitly so the adapter can read the private views.
     */
    public static ConstraintLayout getContainer(MenuViewHolder holder) {
        return holder.container;
    }

    public static ImageView getIcon(MenuViewHolder holder) {
        return holder.icon;
    }

    public static TextView getTitle(MenuViewHolder holder) {
        return holder.title;
    }

    public static TextView getBadge(MenuViewHolder holder) {
        return holder.badge;
    }
}
