/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target object and an integer action, and onClick switches on the action to cast the target to
 * the matching type and run its handler. Most cases open another activity through
 * ActivityNavigator; the others call a static helper or method on the target, such as a dialog
 * confirm or a playback toggle. The action and the target must agree, because each case casts the
 * target without checking and a mismatch throws ClassCastException. For example, PointsBackView
 * builds one with action 5, so its button click ends in PointsBackView.notifyConfirm.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.ApplyRewardActivity;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.DailySignInActivity;
import com.fenvador.ecapp.activity.FindDetailRefreshCallback;
import com.fenvador.ecapp.activity.IncreasingFansRewardsActivity;
import com.fenvador.ecapp.activity.ReachFansBonusActivity;
import com.fenvador.ecapp.activity.SettingPreferentialActivity;
import com.fenvador.ecapp.activity.SettingPreferentialDetail2Activity;
import com.fenvador.ecapp.activity.SettingPreferentialDetail3Activity;
import com.fenvador.ecapp.activity.WallTagActivity;
import com.fenvador.ecapp.controller.ThumbDisplayController;
import com.fenvador.ecapp.view.VoicePlayerView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Object whose handler runs on click; its runtime type must match what the case for action
     * casts it to.
     */
    public final Object target;
    public final int action;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        Object target = this.target;
        // Every case returns at once, so exactly one handler runs per click.
        switch (action) {
            case 0:
                // The target is the ThumbDisplayController whose unlock button was tapped. Its
                // reload callback is cast to FindDetailRefreshCallback. When it is null the click
                // does nothing.
                ReloadCallback callback = ThumbDisplayController.getReloadCallback((ThumbDisplayController) target);
                if (callback != null) {
                    ((FindDetailRefreshCallback) callback).onReload();
                    return;
                }
                return;
            case 1:
                ChatBonusDialog.confirmAndDismiss((ChatBonusDialog) target);
                return;
            case 2:
                DisabledChatBonusDialog.openRewardsPage((DisabledChatBonusDialog) target);
                return;
            case 3:
                // FindFragment is not a Context itself, so requireContext supplies one; it throws
                // IllegalStateException if the fragment is not attached.
                ActivityNavigator.open(((FindFragment) target).requireContext(), DailySignInActivity.class);
                return;
            case 4:
                int i = IncreasingFansRewardsActivity.DEFAULT_VALUE;
                // The activity itself serves as the Context used to start the next screen.
                ActivityNavigator.open((IncreasingFansRewardsActivity) target, ApplyRewardActivity.class);
                return;
            case 5:
                PointsBackView.notifyConfirm((PointsBackView) target);
                return;
            case 6:
                ActivityNavigator.open((BaseActivity) target, SettingPreferentialDetail3Activity.class);
                return;
            case 7:
                PopularWomanDialog.confirmAndDismiss((PopularWomanDialog) target);
                return;
            case 9:
                int i2 = ReachFansBonusActivity.DEFAULT_TYPE;
                ActivityNavigator.open((ReachFansBonusActivity) target, ApplyRewardActivity.class);
                return;
            case 10:
                int i3 = SettingPreferentialActivity.ZERO_VALUE;
                ActivityNavigator.open((SettingPreferentialActivity) target, SettingPreferentialDetail2Activity.class);
                return;
            case 11:
                VoicePlayerView.togglePlayback((VoicePlayerView) target);
                return;
            // Every action without its own case, including 8 and any negative or larger value,
            // lands here, so the target must then be a WallTagActivity.
            default:
                int i4 = WallTagActivity.DEFAULT_POSITION;
                ((WallTagActivity) target).navigateBack();
                return;
        }
    }
}
