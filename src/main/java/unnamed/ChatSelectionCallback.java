/*
 * Serves two callbacks with one captured activity and flag. As an Rx BiConsumer it passes a
 * result-or-error pair to ChatActivity.onChatBonusToggled. As a single-choice dialog callback it
 * passes the chosen index to ChatActivity.applySortType.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.ChatActivity;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

public final class ChatSelectionCallback implements MaterialDialog.ListCallbackSingleChoice, BiConsumer {
    public final ChatActivity activity;
    public final boolean flag;

    public ChatSelectionCallback(ChatActivity chatActivity, boolean z) {
        this.activity = chatActivity;
        this.flag = z;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Rx gives either a result or a throwable and leaves the other null; both are passed on
        // without checks.
        EmptyDataResult emptyDataResult = (EmptyDataResult) obj;
        Throwable th = (Throwable) obj2;
        ChatActivity.onChatBonusToggled(this.activity, this.flag, emptyDataResult, th);
    }

    @Override
    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        ChatActivity.applySortType(this.activity, this.flag, i);
        return false;
    }
}
