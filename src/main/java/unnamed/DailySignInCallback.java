/*
 * RxJava BiConsumer for the daily sign-in screen that receives a response and an error from a
 * request. kind 0 treats the response as a sign-in result and updates the sign-in progress; any
 * other kind treats it as a member result and stores the member in app preferences. Both branches
 * first hide the loading indicator, then let the activity's handleRequestError decide whether the
 * response can be used.
 */
package unnamed;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.DailySignInActivity;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.DailySignInResult;
import com.fenvador.ecapp.api.result.MemberResult;

import io.reactivex.functions.BiConsumer;

public final class DailySignInCallback
        implements BiConsumer {

    /**
     * kind must match the request this callback is subscribed to, because accept casts t to the
     * result type for that kind and a mismatch throws ClassCastException.
     */
    public DailySignInCallback(final DailySignInActivity activity,
                               final int kind) { this.activity = activity; this.kind = kind; }

    @Override
    public final void accept(final Object t,
                             final Object u) {
        switch (this.kind) {
            case 0: {
                final DailySignInResult locals = (DailySignInResult) t;
                final Throwable throwable = (Throwable) u;
                int localNum = DailySignInActivity.flag;
                // Loading is hidden before any check so it is cleared on every path, errors
                // included.
                this.activity.setLoadingVisible(false);
                // A true return means the response is usable; on false this branch shows nothing
                // itself, unlike the member branch, which shows the error dialog.
                if (this.activity.handleRequestError(throwable, locals)) {
                    final DailySignInResult.DailySignInInfo localinfo = locals.getData();
                    // Missing data is reported as the generic error instead of updating progress.
                    if (localinfo == null) {
                        this.activity.showErrorDialog(R.string.error_text);
                    } else {
                        this.activity.updateSignInProgress(localinfo);
                    }
                }
                return;
            }
            default: {
                final MemberResult localresult = (MemberResult) t;
                final Throwable locals2 = (Throwable) u;
                final int local2 = DailySignInActivity.flag;
                this.activity.setLoadingVisible(false);
                // A failed request, missing data or a missing member all end in the same generic
                // error dialog.
                if (!this.activity.handleRequestError(locals2, localresult)) {
                    this.activity.showErrorDialog(R.string.error_text);
                    return;
                } else if (localresult.getData() == null || ((MemberResult) localresult).getData().getMember() == null) {
                    this.activity.showErrorDialog(R.string.error_text);
                    return;
                } else {
                    final Member localmember = ((MemberResult) localresult).getData().getMember();
                    // The member is only saved to preferences; nothing on screen changes here.
                    AppPreferences.getInstance(this.activity).setMemberInfo(localmember);
                    return;
                }
            }
        }
    }

    public final int kind;

    public final DailySignInActivity activity;
}
