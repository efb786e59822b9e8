/*
 * RxJava BiConsumer that routes a result-or-error pair to one of two static handlers on a detail
 * fragment, selected by the constructor's type.
 */
package unnamed;

import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

public final class FavoriteResultConsumer2 implements BiConsumer {

    public final int type;
    public final JoDetailFragment owner;

    // Constructor
    public FavoriteResultConsumer2(JoDetailFragment fragment, int type) {
        this.type = type;
        owner = fragment;
    }

    @Override
    public final void accept(Object obj1, Object obj2) {
        // Type 0 expects an AddFavoriteResult and goes to onBlockResult, and any other type
        // expects an EmptyDataResult and goes to onCancelResult. A result of the wrong class
        // throws ClassCastException at the cast.
        switch (type) {
            case 0:
                AddFavoriteResult result1 = (AddFavoriteResult) obj1;
                // As with RxJava's subscribe(BiConsumer), one of the pair is normally null. Both
                // are forwarded as they are, for the handler to tell apart.
                Throwable error1 = (Throwable) obj2;
                JoDetailFragment.onBlockResult(owner, result1, error1);
                break;
            default:
                EmptyDataResult result2 = (EmptyDataResult) obj1;
                Throwable error2 = (Throwable) obj2;
                JoDetailFragment.onCancelResult(owner, result2, error2);
                break;
        }
    }
}
