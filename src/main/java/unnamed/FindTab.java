package unnamed;

import com.fenvador.ecapp.activity.AddValueActivity;
import com.fenvador.ecapp.api.result.MemberResult;

import io.reactivex.functions.BiConsumer;

/**
 * Reply of the member refresh of the top-up page (tag 0); shouldShowDialog tells
 * AddValueActivity.onMemberLoaded whether to follow up with a dialog.
 */
public final class FindTab implements BiConsumer {
    final AddValueActivity activity;
    final boolean shouldShowDialog;
    final int tag;

    public FindTab(AddValueActivity activity, boolean shouldShowDialog, int tag) {
        this.activity = activity;
        this.shouldShowDialog = shouldShowDialog;
        this.tag = tag;
    }

    @Override
    public final void accept(Object response, Object error) {
        AddValueActivity.onMemberLoaded(activity, shouldShowDialog, (MemberResult) response, (Throwable) error);
    }
}
