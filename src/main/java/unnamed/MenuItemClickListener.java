/*
 * Handles a tap on one of the five bottom menu tabs. It ignores the tab already showing, maps the
 * index to its screen and asks ActivityNavigator to switch to it.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.ChatActivity;
import com.fenvador.ecapp.activity.FansActivity;
import com.fenvador.ecapp.activity.FindActivity;
import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.activity.WallActivity;

/**
 * A bottom menu tab (BaseActivity.setupMenu): 0 chat, 1 find, 2 Jo, 3 fans, 4 wall. Tapping the
 * tab on show does nothing; any other tab replaces the current screen.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    final BaseActivity activity;
    final int menuIndex;

    public MenuItemClickListener(BaseActivity activity, int menuIndex) {
        this.activity = activity;
        this.menuIndex = menuIndex;
    }

    @Override
    public final void onClick(View view) {
        // Compared against the shared current index, so a second tap on the visible tab does not
        // restart its screen.
        if (BaseActivity.getCurrentDisplayIndex() == menuIndex) {
            return;
        }
        Class<?> target;
        switch (menuIndex) {
            case 0:
                target = ChatActivity.class;
                break;
            case 1:
                target = FindActivity.class;
                break;
            case 2:
                target = JoActivity.class;
                break;
            case 3:
                target = FansActivity.class;
                break;
            case 4:
                target = WallActivity.class;
                break;
            // An index outside 0 to 4 leaves the tap with no effect.
            default:
                return;
        }
        // For example, a tap on index 3 while index 1 is shown picks FansActivity and switches
        // away from the current activity.
        ActivityNavigator.switchToActivity(activity, target);
    }
}
