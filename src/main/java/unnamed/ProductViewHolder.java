/*
 * RecyclerView holder with public slots for a product row's background, title, month count,
 * prices, unit, origin, note layout and root view; the constructor binds none of them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public View clBackground;
    public TextView txtTitle;
    public TextView txtNumMonth;
    public TextView txtPrice;
    public TextView txtUnit;
    public TextView txtTotalPrice;
    public TextView txtOrigin;
    public LinearLayout llNote;
    public View contentView;

    public ProductViewHolder(View view) {
        super(view);
    }

}
