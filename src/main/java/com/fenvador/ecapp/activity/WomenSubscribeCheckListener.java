/*
 * Checkbox listener that keeps the send button enabled exactly while the box is checked, so
 * unchecking it disables sending again.
 */
package com.fenvador.ecapp.activity;

import android.widget.CompoundButton;

public final class WomenSubscribeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final WomenSubscribeActivity activity;
    public WomenSubscribeCheckListener(WomenSubscribeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.btnSend.setEnabled(checked);
    }
}
