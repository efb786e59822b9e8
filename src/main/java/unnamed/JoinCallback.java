/*
 * Receives an Rx result-or-error pair for a join request, casts the two to JoinResult and
 * Throwable, and passes both, with the owning fragment, to JoEditFragment.onJoinResult.
 */
package unnamed;

import com.fenvador.ecapp.api.result.JoinResult;

import io.reactivex.functions.BiConsumer;

public final class JoinCallback implements BiConsumer, JoinResultHandler, ResultMarker {
    public final JoEditFragment owner;

    public JoinCallback(JoEditFragment joEditFragment) {
        this.owner = joEditFragment;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        JoinResult joinResult = (JoinResult) obj;
        Throwable th = (Throwable) obj2;
        JoEditFragment.onJoinResult(this.owner, joinResult, th);
    }
}
