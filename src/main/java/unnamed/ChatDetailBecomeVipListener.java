package unnamed;

import android.os.Bundle;

import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.activity.AddValueActivity;
import com.fenvador.ecapp.activity.ChatDetailActivity;

/**
 * Confirm of "only VIP members can chat": opens the top-up page on its VIP tab.
 */
public final class ChatDetailBecomeVipListener implements ActionCallback {
    final ChatDetailActivity activity;

    public ChatDetailBecomeVipListener(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constant.SHOW_ACTION_TYPE, true);
        ActivityNavigator.startActivityWithExtras(activity, AddValueActivity.class, bundle);
    }
}
