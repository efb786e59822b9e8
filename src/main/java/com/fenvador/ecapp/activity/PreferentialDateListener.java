/*
 * Writes the date chosen in a date picker into the form's date text as year-month-day, with no
 * zero padding.
 */
package com.fenvador.ecapp.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class PreferentialDateListener implements DatePickerDialog.OnDateSetListener {
    final SettingPreferentialForm1Activity activity;

    public PreferentialDateListener(SettingPreferentialForm1Activity activity) {
        this.activity = activity;
    }

    /**
     * For month index 2 and day 5, the text ends in -3-5.
     */
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based
        activity.txtDate.setText((new StringBuilder()).append(year).append("-").append(month + 1).append("-").append(dayOfMonth).toString());
    }
}
