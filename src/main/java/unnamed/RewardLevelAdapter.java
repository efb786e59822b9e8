/*
 * Binds LevelCardData items to card rows and ranks the member's current FansLevel against each
 * card's required level by enum ordinal. The list is kept as passed in, with no copy made. The
 * screen supplies the list and level at construction, may swap the level through setLevel, and
 * receives start-button taps through the one OnItemClickListener it registers.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

import java.util.List;

/**
 * The reward cards of the fans rewards screen. A card is unlocked once the member's fans level
 * reaches the card's level; locked cards are dimmed and hide their start button.
 */
public final class RewardLevelAdapter extends RecyclerView.Adapter<RewardLevelAdapter.LevelCardHolder> {

    /** Told which card's start button was tapped. */
    public interface OnItemClickListener {
        void onItemClick(LevelCardData item);
    }

    private final Context context;
    private final List<LevelCardData> items;
    private FansLevel level;
    /**
     * This may stay null, and taps are then ignored. It is read at click time, so a listener set
     * after binding still gets the taps.
     */
    private OnItemClickListener listener;

    public RewardLevelAdapter(Context context, FansLevel level, List<LevelCardData> items) {
        this.context = context;
        this.level = level;
        this.items = items;
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Every card is rebound, since any of them may change between locked and unlocked. */
    public final void setLevel(FansLevel level) {
        this.level = level;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final LevelCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_item_level_card, parent, false);
        return new LevelCardHolder(view);
    }

    @Override
    public final void onBindViewHolder(LevelCardHolder holder, int position) {
        LevelCardData item = items.get(position);
        // A card is unlocked when the member's ordinal is at least the card's. For example, a card
        // at ordinal 2 opens for ordinals 2 and up, so the declaration order of the FansLevel
        // constants sets the ranking.
        boolean unlocked = level.ordinal() >= item.levelBean.ordinal();

        holder.imgIcon.setImageResource(item.iconResId);
        holder.txtTitle.setText(item.title);
        holder.txtContent.setText(item.content);
        holder.txtLevel.setText(item.levelBean.getNameRes());
        holder.txtLevel.setTextColor(context.getColor(item.levelBean.getColorRes()));
        holder.itemView.setAlpha(unlocked ? 1f : 0.5f);

        // A card that offers a start button still hides it until the card is unlocked.
        holder.btnStart.setVisibility(item.isShowStartBtn && unlocked ? View.VISIBLE : View.GONE);
        // A new listener is made on each bind and captures this position's item, so a recycled
        // holder reports the card it now shows.
        holder.btnStart.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    static final class LevelCardHolder extends RecyclerView.ViewHolder {
        final ImageView imgIcon;
        final TextView txtTitle;
        final TextView txtContent;
        final TextView txtLevel;
        final Button btnStart;

        LevelCardHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.img_icon);
            txtTitle = view.findViewById(R.id.txt_title);
            txtContent = view.findViewById(R.id.txt_content);
            txtLevel = view.findViewById(R.id.txt_level);
            btnStart = view.findViewById(R.id.btn_start);
        }
    }
}
