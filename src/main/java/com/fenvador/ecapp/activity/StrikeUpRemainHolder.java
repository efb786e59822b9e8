/*
 * Carries the menu listener from the remaining-times request to StrikeUpAgeListener, which reads
 * listener.host.
 */
package com.fenvador.ecapp.activity;

public final class StrikeUpRemainHolder {
    public StrikeUpRemainHolder(SettingMenuSelectionListener listener) {
        this.listener = listener;
    }

    final SettingMenuSelectionListener listener;
}
