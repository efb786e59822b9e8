package unnamed;

import com.fenvador.ecapp.api.data.FindMember;
import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

/**
 * Result of a favorite toggle in FindFragment: kind 0 expects the AddFavoriteResult of addFans,
 * any other kind the EmptyDataResult of deleteFans.
 */
public final class FavoriteResultConsumer implements BiConsumer {
    final FindFragment fragment;
    final FindMember member;
    final int kind;

    public FavoriteResultConsumer(FindFragment fragment, FindMember member, int kind) {
        this.fragment = fragment;
        this.member = member;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result, Object error) {
        if (kind == 0) {
            FindFragment.onFavoriteAdded(fragment, member, (AddFavoriteResult) result, (Throwable) error);
        } else {
            FindFragment.onFavoriteRemoved(fragment, member, (EmptyDataResult) result, (Throwable) error);
        }
    }
}
