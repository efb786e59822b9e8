/*
 * BiConsumer that receives a result and a Throwable and hands both to a GuaranteedJoDetailFragment
 * handler. Kind 0 casts the result to AddFavoriteResult for handleBlockResult; any other kind
 * casts it to EmptyDataResult for handleSignUpResult.
 */
package unnamed;

import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

public final class ResultDispatcher implements BiConsumer {
    public final int kind;
    public final GuaranteedJoDetailFragment owner;

    public ResultDispatcher(GuaranteedJoDetailFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override // io.reactivex.functions.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GuaranteedJoDetailFragment.handleBlockResult(this.owner, (AddFavoriteResult) obj, (Throwable) obj2);
                break;
            default:
                GuaranteedJoDetailFragment.handleSignUpResult(this.owner, (EmptyDataResult) obj, (Throwable) obj2);
                break;
        }
    }
}
