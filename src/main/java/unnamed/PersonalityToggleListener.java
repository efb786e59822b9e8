package unnamed;

import android.widget.CompoundButton;

/**
 * The "my favorites" switch of ChatSettingDialog: its state goes into the dialog's display filter.
 */
public final class PersonalityToggleListener implements CompoundButton.OnCheckedChangeListener {
    final ChatSettingDialog dialog;

    public PersonalityToggleListener(ChatSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // showDisplayFilter sets the filter before it sets the switch, so the filter exists here.
        ChatSettingDialog.getDisplayFilter(dialog).isFavorite = isChecked;
    }
}
