package unnamed;

import androidx.annotation.NonNull;

import com.fenvador.ecapp.api.data.FindMember;

/**
 * FindFragment's callback for its FindMemberAdapter. The heart toggles the favorite; the card
 * click (FindMemberClickListener) reaches the fragment through the fragment field.
 */
public final class AdapterCallbackImpl implements AdapterCallback {
    final FindFragment fragment;

    public AdapterCallbackImpl(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallback(@NonNull FindMember member) {
        FindFragment.toggleFavorite(fragment, member);
    }
}
