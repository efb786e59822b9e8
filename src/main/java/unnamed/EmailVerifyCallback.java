/*
 * RxJava BiConsumer that routes a result and error pair to one of two EmailVerifyActivity
 * handlers, chosen by the type given at construction. Type 0 goes to onSendCodeResult with an
 * EmptyDataResult; any other value goes to onMailVerifyResult with a GetMailVerifyCodeResult. The
 * second argument is passed on as the Throwable, and a result of the wrong class throws
 * ClassCastException.
 */
package unnamed;

import com.fenvador.ecapp.activity.EmailVerifyActivity;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.GetMailVerifyCodeResult;

import io.reactivex.functions.BiConsumer;

public final class EmailVerifyCallback implements BiConsumer {
    public final int type;
    public final EmailVerifyActivity activity;

    public EmailVerifyCallback(EmailVerifyActivity emailVerifyActivity, int type) {
        this.type = type;
        this.activity = emailVerifyActivity;
    }

    @Override // io.reactivex.functions.BiConsumer
    public final void accept(Object t, Object t2) {
        switch (this.type) {
            case 0:
                EmailVerifyActivity.onSendCodeResult(this.activity, (EmptyDataResult) t, (Throwable) t2);
                return;
            default:
                EmailVerifyActivity.onMailVerifyResult(this.activity, (GetMailVerifyCodeResult) t, (Throwable) t2);
                return;
        }
    }
}
