package unnamed;

import android.os.Bundle;

import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.activity.AddValueActivity;
import com.fenvador.ecapp.activity.ChatDetailActivity;

/**
 * Confirm of "not enough stars to chat": opens the top-up page on its star tab.
 */
public final class ChatDetailTopUpListener implements ActionCallback {
    final ChatDetailActivity activity;

    public ChatDetailTopUpListener(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constant.SHOW_ACTION_TYPE, false);
        ActivityNavigator.startActivityWithExtras(activity, AddValueActivity.class, bundle);
    }
}
