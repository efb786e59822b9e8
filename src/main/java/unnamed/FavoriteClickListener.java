package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.FindMember;

/**
 * The heart of a member card: hands the card's member (its position is the content view's tag)
 * to the adapter's callback, which toggles the favorite.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    final FindMemberAdapter adapter;
    final PersonCardViewHolder holder;

    public FavoriteClickListener(FindMemberAdapter adapter, PersonCardViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AdapterCallback callback = FindMemberAdapter.getCallback(adapter);
        if (callback != null) {
            int position = (Integer) holder.contentView.getTag();
            callback.onCallback((FindMember) FindMemberAdapter.getListFindMember(adapter).get(position));
        }
    }
}
