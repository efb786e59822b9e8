package unnamed;

import com.fenvador.ecapp.activity.PersonalQaEditActivity;

/**
 * The "leave without saving?" question of the Q&A editor: confirming leaves, cancelling keeps
 * editing.
 */
public final class LeaveConfirmListener implements ActionCallback {
    final PersonalQaEditActivity activity;

    public LeaveConfirmListener(PersonalQaEditActivity activity) {
        this.activity = activity;
    }

    public final void onConfirm() {
        activity.finish();
    }

    public final void onCancel() {
    }

    public final void onNeutral() {
    }
}
