package unnamed;

import com.fenvador.ecapp.activity.SettingRadarActivity;

/** The "not for new members yet" notice of the radar screen: its only button closes it. */
public final class NewUserDialogListener implements ActionCallback {
    final SettingRadarActivity activity;
    final MessageDialog dialog;

    public NewUserDialogListener(SettingRadarActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }
}
