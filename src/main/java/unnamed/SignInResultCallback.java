/*
 * Bridges an RxJava BiConsumer reply to DailySignInActivity.onSignInResult. It casts the untyped
 * response and error, then forwards them with the isTaskResult flag.
 */
package unnamed;

import com.fenvador.ecapp.activity.DailySignInActivity;
import com.fenvador.ecapp.api.result.DailySignInResult;

import io.reactivex.functions.BiConsumer;

/** Result of the daily sign-in request of DailySignInActivity (type 1). */
public final class SignInResultCallback implements BiConsumer {
    final DailySignInActivity activity;
    final boolean isTaskResult;
    final int type;

    public SignInResultCallback(DailySignInActivity activity, boolean isTaskResult, int type) {
        this.activity = activity;
        this.isTaskResult = isTaskResult;
        this.type = type;
    }

    @Override
    public final void accept(Object response, Object error) {
        // A null response or error passes through its cast as null. A response of another type
        // would throw ClassCastException.
        DailySignInActivity.onSignInResult(activity, isTaskResult, (DailySignInResult) response, (Throwable) error);
    }
}
