package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.DailySignInActivity;

/**
 * Taps on the daily sign-in screen. 0 (men's button) and 3 (women's button) sign in for today;
 * 1 ("today's task not done") shows the tip; 2 (finish the last task) and 4 (collect the gift)
 * sign in as a task result, which reloads the member afterwards.
 */
public final class SignInClickListener implements View.OnClickListener {
    final DailySignInActivity activity;
    final int action;

    public SignInClickListener(DailySignInActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            case 3:
                activity.requestDailySignIn(false);
                break;
            case 1:
                DailySignInActivity.showSignInTips(activity);
                break;
            case 2:
            case 4:
                activity.requestDailySignIn(true);
                break;
            default:
                break;
        }
    }
}
