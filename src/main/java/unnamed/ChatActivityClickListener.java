/*
 * Dispatches a click to one of seven ChatActivity actions, chosen by the integer code fixed at
 * construction, so one listener class can serve several buttons.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.ChatActivity;
import com.fenvador.ecapp.activity.ChatRoomSearchResultActivity;
import com.fenvador.ecapp.activity.DailySignInActivity;
import com.fenvador.ecapp.activity.SettingRadarActivity;

public final class ChatActivityClickListener implements View.OnClickListener {
    /**
     * Read on every click and never changed after the constructor.
     */
    public final int action;
    public final ChatActivity activity;

    public ChatActivityClickListener(ChatActivity chatActivity, int action) {
        this.action = action;
        activity = chatActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 and 1 open the search-result and daily sign-in screens, and 2 to 5 call
        // ChatActivity's static helpers. Any other value, including a negative one, falls to
        // default and opens the radar settings screen.
        switch (action) {
            case 0:
                ActivityNavigator.startActivity(activity, ChatRoomSearchResultActivity.class);
                return;
            case 1:
                ActivityNavigator.startActivity(activity, DailySignInActivity.class);
                return;
            case 2:
                ChatActivity.showChatBonusTips(activity);
                return;
            case 3:
                ChatActivity.hideChatBonusTips(activity);
                return;
            case 4:
                ChatActivity.showSortDialog(activity);
                return;
            case 5:
                ChatActivity.showChatSettings(activity);
                return;
            default:
                ActivityNavigator.startActivity(activity, SettingRadarActivity.class);
                return;
        }
    }
}
