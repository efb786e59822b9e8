package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

/**
 * The theme grid of JoEditFragment, one cell per MemberCardHelper.getThemes() entry. A tap
 * selects the theme and hands its position to the fragment (JoinCallback's owner) as the chosen
 * category; nothing is selected (-1) until the first tap.
 */
public final class JoCategoryAdapter2 extends RecyclerView.Adapter implements View.OnClickListener {
    private JoinResultHandler listener;
    private int selectedPosition = -1;

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setListener(JoinResultHandler listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return MemberCardHelper.getThemes().length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder viewHolder = (GridViewHolder) holder;
        String theme = MemberCardHelper.getThemes()[position];
        // The tag is reset on every bind because holders are reused across positions.
        viewHolder.contentView.setTag(position);
        viewHolder.imageView.setImageResource(MemberCardHelper.getCategoryIcon(theme));
        viewHolder.textView.setText(theme);
        // Background 0 clears a highlight left on a reused holder.
        if (position == selectedPosition) {
            viewHolder.textView.setBackgroundResource(R.drawable.radius_circle_line_white_less10);
        } else {
            viewHolder.textView.setBackgroundResource(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_item_jo_category_h60, parent, false);
        GridViewHolder vh = new GridViewHolder(view);
        vh.contentView = view;
        vh.imageView = view.findViewById(R.id.imageView);
        vh.textView = view.findViewById(R.id.txt_subject);
        vh.contentView.setOnClickListener(this);
        return vh;
    }

    /**
     * A cell was tapped: its position (the view's tag) becomes the selection.
     */
    @Override
    public final void onClick(View view) {
        if (!(view.getTag() instanceof Integer)) {
            return;
        }
        selectedPosition = (Integer) view.getTag();
        notifyDataSetChanged();
        // The listener must be a JoinCallback; its owner receives the position.
        if (listener != null) {
            JoEditFragment.getJoEditBean(((JoinCallback) listener).owner).setActiveCategoryId(selectedPosition);
        }
    }
}
