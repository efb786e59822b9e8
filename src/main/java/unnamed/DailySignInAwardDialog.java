/*
 * Award dialog whose confirm button dismisses it. getLayoutId picks the women layout when the
 * stored member's male value is 1, and the men layout for any other value.
 */
package unnamed;

import android.app.Activity;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;

public final class DailySignInAwardDialog extends BaseDialog {

    public DailySignInAwardDialog(Activity context) {
        super(context);

        mView.findViewById(R.id.btn_confirm).setOnClickListener((view) -> {
            dialog.dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        int gender = AppPreferences.getInstance(WejoApplication.context).getMemberInfo().getMember_male();
        if (gender == 1)
            return R.layout.layout_daily_sign_in_award_women;
        else
            return R.layout.layout_daily_sign_in_award_men;
    }
}
