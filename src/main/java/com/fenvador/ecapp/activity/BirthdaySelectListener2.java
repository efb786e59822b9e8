/*
 * Turns the date chosen in a time picker into a year-month-day string and writes that same string
 * to the registration bean and to the birthday text view of RegisterStep2Activity.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public final class BirthdaySelectListener2 implements OnTimeSelectListener {
    final RegisterStep2Activity activity;

    public BirthdaySelectListener2(RegisterStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so January gives 0 and becomes 1; no zero padding is
        // added, so 5 January 2000 becomes 2000-1-5.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        activity.registerBean.setBirthday(year + "-" + month + "-" + day);
        activity.txtBirthday.setText(year + "-" + month + "-" + day);
    }
}
