/*
 * Turns a date picked in the time picker into the profile birthday. The unpadded form goes into
 * registerBean, and a padded form into the birthday field's edit_content view.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.widget.EditText;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.fenvador.appv2.R;

import java.util.Calendar;
import java.util.Date;

import unnamed.StringFormatUtils;

public final class BirthdaySelectListener implements OnTimeSelectListener {
   final PersonalProfileEditActivity owner;

   public BirthdaySelectListener(PersonalProfileEditActivity activity) {
       this.owner = activity;
   }

   @Override
   public void onTimeSelect(Date date, View v) {
       Calendar cal = Calendar.getInstance();
       cal.setTime(date);
       // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and MONTH counts from zero,
       // hence the +1. For 7 March 2001 the bean gets "2001-3-7", while the field builds month and
       // day through prefix with "0" because both are below 10.
       int year = cal.get(1);
       int month = cal.get(2) + 1;
       int day = cal.get(5);
       this.owner.registerBean.setBirthday(year + "-" + month + "-" + day);
       // Shown with two-digit month and day
       ((EditText) this.owner.findViewById(R.id.layout_birthday).findViewById(R.id.edit_content))
               .setText(
                       year + "-" + (
                               month >= 10 ? String.valueOf(month) : StringFormatUtils.prefix(
                                       month, "0")) + "-" + (
                               day >= 10 ? String.valueOf(day) : StringFormatUtils.prefix(day, "0")));
   }

}
