package unnamed;

import com.fenvador.ecapp.activity.SettingMenuSelectionListener;

/** The new-member alert of the settings menu: it only informs, so every button just closes it. */
public final class FeatureAlertCallback implements ActionCallback {
    final SettingMenuSelectionListener listener;

    public FeatureAlertCallback(SettingMenuSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }
}
