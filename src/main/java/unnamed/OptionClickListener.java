/*
 * One listener class serves four controls of the profile editor, picked by the type given at
 * construction. Each branch opens a dialog or picker on the activity and passes a callback built
 * with that activity, which gets the user's answer.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.BirthdaySelectListener;
import com.fenvador.ecapp.activity.EducationSelectCallback;
import com.fenvador.ecapp.activity.PersonalProfileAreaSelectListener;
import com.fenvador.ecapp.activity.PersonalProfileEditActivity;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final PersonalProfileEditActivity activity;


    public OptionClickListener(PersonalProfileEditActivity personalProfileEditActivity, int i) {
        this.type = i;
        this.activity = personalProfileEditActivity;
    }

    @Override
    public final void onClick(View view) {
        PersonalProfileEditActivity personalProfileEditActivity = this.activity;
        // 0 asks before leaving, 1 picks a birthday, 2 picks education, and any other value,
        // including 3 or a negative number, opens the area picker.
        switch (this.type) {
            case 0:
                int i = PersonalProfileEditActivity.DEFAULT_VALUE;
                PersonalProfileEditActivity personalProfileEditActivity2 = this.activity;
                // Warns that changes are lost unless Done is pressed and offers "continue editing"
                // and "confirm leave"; LeaveEditCallback receives the choice.
                personalProfileEditActivity2.showAlertDialog(false, "", personalProfileEditActivity2.getString(R.string.if_you_do_not_click_done_it_will_not_be_saved),
                personalProfileEditActivity2.getString(R.string.continue_editing),
                personalProfileEditActivity2.getString(R.string.confirm_leave),
                false, new LeaveEditCallback(personalProfileEditActivity2));
                return;
            case 1:
                int i2 = PersonalProfileEditActivity.DEFAULT_VALUE;
                // The chosen date goes to BirthdaySelectListener.
                RegisterUtils.showBirthdayPicker(personalProfileEditActivity, new BirthdaySelectListener(personalProfileEditActivity));
                return;
            case 2:
                int i3 = PersonalProfileEditActivity.DEFAULT_VALUE;
                // Lists the R.array.register_edu_choose entries; the picked item goes to
                // EducationSelectCallback.
                new MaterialDialog.Builder(personalProfileEditActivity)
                        .items(R.array.register_edu_choose)
                        .itemsCallback(new EducationSelectCallback(personalProfileEditActivity))
                        .show();
                return;
            // The chosen area goes to PersonalProfileAreaSelectListener.
            default:
                int i4 = PersonalProfileEditActivity.DEFAULT_VALUE;
                DialogUtils.showAreaPicker(personalProfileEditActivity, new PersonalProfileAreaSelectListener(personalProfileEditActivity));
        }
    }
}
