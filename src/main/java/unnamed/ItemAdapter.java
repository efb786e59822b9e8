/*
 * Shows members in a grid with a like or unlike layer on each card, driven by a list of selection
 * flags that setData fills with one true per member. Each bind installs a PositionClickListener
 * for its position; toggleSelection flips one flag and rebinds that card, and getSelectedMembers
 * walks both lists together to collect the members still flagged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.utils.Util;

import java.util.ArrayList;

/**
 * Grid of the daily recommended members. Every member starts selected; a tap toggles one through
 * the PositionListener, and getSelectedMembers returns those still selected.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MemberViewHolder> {
    PositionListener callback;
    private ArrayList<Member> members = new ArrayList<>();
    /**
     * Index i holds the flag of members.get(i), so the list given to setData must not grow or
     * shrink unless setData is called again.
     */
    private final ArrayList<Boolean> selected = new ArrayList<>();

    public final void setCallback(PositionListener callback) {
        this.callback = callback;
    }

    /**
     * Shows the given list (kept, not copied) and marks every member as selected.
     */
    public final void setData(ArrayList<Member> members) {
        // A null list becomes an empty one, so getItemCount returns 0 and no card is bound.
        this.members = members != null ? members : new ArrayList<>();
        selected.clear();
        for (int i = 0; i < this.members.size(); i++) {
            selected.add(Boolean.TRUE);
        }
        notifyDataSetChanged();
    }

    public final void toggleSelection(int position) {
        // Positions outside the flag list, such as -1, are ignored.
        if (position < 0 || position >= selected.size()) {
            return;
        }
        selected.set(position, !selected.get(position));
        // Only the tapped card is rebound, which swaps its like and unlike layers.
        notifyItemChanged(position);
    }

    public final ArrayList<Member> getSelectedMembers() {
        ArrayList<Member> result = new ArrayList<>();
        for (int i = 0; i < members.size(); i++) {
            // With three members and the second toggled off, the flags are true, false, true and
            // the result holds the first and third members.
            if (selected.get(i)) {
                result.add(members.get(i));
            }
        }
        return result;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_item_women_recommand, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        Member member = members.get(position);
        // A new listener on each bind captures this bind's position, because holders are reused.
        holder.itemView.setOnClickListener(new PositionClickListener(this, position));
        Glide.with(holder.imgPersonal).load(member.getMember_avatar()).into(holder.imgPersonal);
        // The caption is the name, a period, then what Util.toYear gives for the birthday parsed
        // as yyyy-MM-dd.
        holder.txtNameAge.setText(member.getMember_name() + ". "
                + Util.toYear(Util.getMillisecondsFromString(member.getBirthday(), "yyyy-MM-dd")));
        boolean isSelected = selected.get(position);
        // Exactly one of the two layers shows: like when selected, unlike otherwise.
        holder.layoutLike.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        holder.layoutUnlike.setVisibility(isSelected ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    static final class MemberViewHolder extends RecyclerView.ViewHolder {
        final View layoutLike;
        final View layoutUnlike;
        final ImageView imgPersonal;
        final TextView txtNameAge;

        MemberViewHolder(View view) {
            super(view);
            layoutLike = view.findViewById(R.id.layout_like);
            layoutUnlike = view.findViewById(R.id.layout_unlike);
            imgPersonal = view.findViewById(R.id.image_personal);
            txtNameAge = view.findViewById(R.id.txt_name_age);
        }
    }
}
