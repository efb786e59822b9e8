/*
 * Looks up the five views of a search result row once, when the holder is created, and exposes
 * them through static getters. The holder stores no row data and binds nothing itself.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

/**
 * Row holder of SearchResultAdapter (layout adapter_item_search_chat_message): avatar, name, area,
 * time and the matched message text.
 */
public final class SearchMessageViewHolder extends RecyclerView.ViewHolder {

    private ImageView avatarView;
    private TextView nameView;
    private TextView areaView;
    private TextView timeView;
    private TextView messageView;

    /**
     * findViewById runs only here, so binding a recycled row reuses these references. The casts
     * assume each id names that widget type; otherwise construction throws ClassCastException.
     */
    public SearchMessageViewHolder(View itemView) {
        super(itemView);
        avatarView = (ImageView) itemView.findViewById(R.id.imgAvatar);
        nameView = (TextView) itemView.findViewById(R.id.txtName);
        areaView = (TextView) itemView.findViewById(R.id.txtArea);
        // The time is shown in the view whose id is txtDate.
        timeView = (TextView) itemView.findViewById(R.id.txtDate);
        messageView = (TextView) itemView.findViewById(R.id.txtMessage);
    }

    /**
     * These static accessors take the holder explicitly so the adapter can read the private views.
     */
    public static ImageView getAvatarView(SearchMessageViewHolder holder) {
        return holder.avatarView;
    }

    public static TextView getNameView(SearchMessageViewHolder holder) {
        return holder.nameView;
    }

    public static TextView getAreaView(SearchMessageViewHolder holder) {
        return holder.areaView;
    }

    public static TextView getTimeView(SearchMessageViewHolder holder) {
        return holder.timeView;
    }

    public static TextView getMessageView(SearchMessageViewHolder holder) {
        return holder.messageView;
    }
}
