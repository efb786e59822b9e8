/*
 * Carries the Jo and member of the tapped card into the asynchronous sign-up reply, so
 * RecommandActivity.handleSignResult knows which card the result is for.
 */
package unnamed;

import com.fenvador.ecapp.activity.RecommandActivity;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.JoSignMatchResult;

import io.reactivex.functions.BiConsumer;

/** Reply to signing up for the Jo of a recommended member's card. */
public final class SignUpObserver implements BiConsumer {
    final RecommandActivity activity;
    final Join join;
    final Member member;

    public SignUpObserver(RecommandActivity activity, Join join, Member member) {
        this.activity = activity;
        this.join = join;
        this.member = member;
    }

    @Override
    public final void accept(Object response, Object error) {
        // The casts keep nulls as null. A response of another type throws ClassCastException.
        RecommandActivity.handleSignResult(activity, join, member, (JoSignMatchResult) response, (Throwable) error);
    }
}
