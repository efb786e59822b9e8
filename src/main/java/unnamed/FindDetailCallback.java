/*
 * Plays two roles in one class. As an RxJava BiConsumer it dispatches a reply to the
 * FindDetailActivity handler picked by kind, casting the response to that request's result type.
 * As a MaterialDialog button callback it finishes the activity, whatever kind it was built with.
 * Each request or dialog gets its own instance with a fixed kind.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.FindDetailActivity;
import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.FeedListResult;
import com.fenvador.ecapp.api.result.MemberResult;

import io.reactivex.functions.BiConsumer;

/**
 * Replies of the member detail page, chosen by kind: 0 liked, 2 the member, 3 unliked, 4 a page
 * of the member's feeds. Kind 1 is the button of the "no such member" dialog, which closes the
 * page.
 */
public final class FindDetailCallback implements BiConsumer, MaterialDialog.SingleButtonCallback {
    final FindDetailActivity activity;
    final int kind;

    public FindDetailCallback(FindDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * onClick ignores both kind and which, so any button of any dialog given this callback closes
     * the page.
     */
    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        activity.finish();
    }

    @Override
    public final void accept(Object response, Object error) {
        Throwable throwable = (Throwable) error;
        // Kind 1 and unknown kinds fall to default and drop the reply, error included; otherwise a
        // non-null response cast to the wrong result type would throw ClassCastException.
        switch (kind) {
            case 0:
                FindDetailActivity.onFavoriteResult(activity, (AddFavoriteResult) response, throwable);
                return;
            case 2:
                FindDetailActivity.onMemberLoaded(activity, (MemberResult) response, throwable);
                return;
            case 3:
                FindDetailActivity.onUnfavoriteResult(activity, (EmptyDataResult) response, throwable);
                return;
            case 4:
                FindDetailActivity.onFeedsLoaded(activity, (FeedListResult) response, throwable);
                return;
            default:
        }
    }
}
