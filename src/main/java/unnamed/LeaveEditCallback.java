package unnamed;

import com.fenvador.ecapp.activity.PersonalProfileEditActivity;

/** "Leave without saving" alert of the profile form: confirming closes the form, unsaved edits are dropped. */
public final class LeaveEditCallback implements ActionCallback {
    final PersonalProfileEditActivity activity;

    public LeaveEditCallback(PersonalProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        this.activity.finish();
    }
}
