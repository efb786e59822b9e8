/*
 * Receives dialog callbacks for a ChatDetailActivity: dismiss and cancel do nothing, while the
 * add-value choice opens AddValueActivity with one boolean extra set to true under
 * Constant.SHOW_ACTION_TYPE.
 */
package unnamed;

import android.os.Bundle;

import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.activity.AddValueActivity;
import com.fenvador.ecapp.activity.ChatDetailActivity;

public final class ChatDetailAddValueListener implements ActionCallback {

    final ChatDetailActivity chatDetailActivity;

    public ChatDetailAddValueListener(ChatDetailActivity chatDetailActivity) {
        this.chatDetailActivity = chatDetailActivity;
    }

    /**
     * Left empty, so closing the dialog leads to no navigation.
     */
    @Override
    public final void onDismiss() {

    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onAddValueClick() {
        Bundle args = new Bundle();
        args.putBoolean(Constant.SHOW_ACTION_TYPE, true);
        ActivityNavigator.startActivityWithExtras(chatDetailActivity, AddValueActivity.class, args);
    }
}
