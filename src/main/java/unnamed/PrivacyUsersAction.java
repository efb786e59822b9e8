/*
 * A Runnable that performs one of several invite or UI steps on the privacy-users settings screen.
 * The step is chosen by an action code fixed at construction, so a single class can serve as many
 * different posted tasks.
 */
package unnamed;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.SettingPrivacyUsersActivity;

public final class PrivacyUsersAction implements Runnable {
    /**
     * Codes 0 to 5 each select a specific step, and any other value falls through to showing the
     * loading indicator.
     */
    public final int action;
    public final SettingPrivacyUsersActivity activity;

    public PrivacyUsersAction(SettingPrivacyUsersActivity settingPrivacyUsersActivity, int i) {
        this.action = i;
        this.activity = settingPrivacyUsersActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // Codes 0 and 4 call static invite helpers on the activity, while codes 1 and 5 only
            // refresh the empty view.
            case 0:
                SettingPrivacyUsersActivity.removeExpiredInvites(this.activity);
                return;
            case 1:
                int i = SettingPrivacyUsersActivity.DEFAULT_TAB;
                this.activity.updateEmptyView();
                return;
            case 2:
                int i2 = SettingPrivacyUsersActivity.DEFAULT_TAB;
                this.activity.setLoadingVisible(false);
                return;
            case 3:
                // Code 3 shows the message that some applications were accepted and the rest need
                // manual handling, then refreshes the empty view.
                int i3 = SettingPrivacyUsersActivity.DEFAULT_TAB;
                SettingPrivacyUsersActivity settingPrivacyUsersActivity = this.activity;
                settingPrivacyUsersActivity.showMessage(settingPrivacyUsersActivity.getString(R.string.already_help_you_accept_applys_the_rest_need_manually));
                this.activity.updateEmptyView();
                return;
            case 4:
                SettingPrivacyUsersActivity.acceptRecentInvites(this.activity);
                return;
            case 5:
                int i4 = SettingPrivacyUsersActivity.DEFAULT_TAB;
                this.activity.updateEmptyView();
                return;
            default:
                // Every code outside 0 to 5, including negative values, lands here.
                int i5 = SettingPrivacyUsersActivity.DEFAULT_TAB;
                this.activity.setLoadingVisible(true);
                return;
        }
    }
}
