package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Person card row holder. Its view fields start null and are package-private, so only code in this
 * package can fill them after construction.
 */
public final class PersonCardViewHolder extends RecyclerView.ViewHolder {
    View contentView;
    ImageView imgPersonal, imgOnline, imgVip, imgFavorite, imgFavoriteBigHeart;
    LinearLayout llPersonality;
    TextView txtNameAge, txtCity, txtDateRate, txtPhotoNum;

    public PersonCardViewHolder(View view) {
        super(view);
    }
}
