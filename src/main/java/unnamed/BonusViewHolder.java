/*
 * Holds the views of a list row's bonus states. The constructor only passes the row view up, so
 * every public field stays null until other code assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BonusViewHolder extends RecyclerView.ViewHolder {
    public View contentView;
    public ImageView imgFans;
    public View layoutAlreadyGetBonus;
    public View layoutFansNotReach;
    public View layoutGetBonus;
    public View layoutNotGetMoney;
    public TextView txtFans;
    public TextView txtFansNotReach;
    public TextView txtGetBonus;
    public TextView txtHasGetBonus;
    public TextView txtNotGetMoney;

    public BonusViewHolder(View view) {
        super(view);
    }
}
