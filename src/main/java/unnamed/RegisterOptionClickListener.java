/*
 * Opens one of the four step-2 pickers for the tapped button, chosen by option. Each picker gets a
 * new callback bound to the activity, and that callback receives the pick.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.BirthdaySelectListener2;
import com.fenvador.ecapp.activity.CitySelectCallback;
import com.fenvador.ecapp.activity.EduSelectCallback;
import com.fenvador.ecapp.activity.RegisterGenderSelectCallback;
import com.fenvador.ecapp.activity.RegisterStep2Activity;

/** Register step 2 pickers: 0 gender, 1 birthday, 2 education, 3 city. */
public final class RegisterOptionClickListener implements View.OnClickListener {
    final RegisterStep2Activity activity;
    /**
     * Fixed at construction, so each button needs its own instance with its own code.
     */
    final int option;

    public RegisterOptionClickListener(RegisterStep2Activity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0:
                RegisterUtils.showGenderPicker(activity, new RegisterGenderSelectCallback(activity));
                break;
            case 1:
                // Unlike the other three, this one passes a time-picker listener, because
                // showBirthdayPicker takes an OnTimeSelectListener rather than a list callback.
                RegisterUtils.showBirthdayPicker(activity, new BirthdaySelectListener2(activity));
                break;
            case 2:
                RegisterUtils.showEduPicker(activity, new EduSelectCallback(activity));
                break;
            case 3:
                RegisterUtils.showCityPicker(activity, new CitySelectCallback(activity));
                break;
            // Values outside 0 to 3 end here, and the tap opens nothing.
            default:
                break;
        }
    }
}
